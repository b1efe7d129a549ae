/*
 * getD returns the raw status text, and callers compare it with "Success" themselves.
 */
package com.norravo.myhr.Retrofit.DeleteVehicleRequestService;

/**
 * Reply of deleteVehicleDetailsList: {"d": "Success"} when the journey was removed.
 */
public class DeleteVehicleRequestRespondObject {
    private String d;

    public String getD() {
        return d;
    }
}

/*
 * The modes arrive as JSON text inside d, and this class only hands that text on.
 */
package com.norravo.myhr.Retrofit.VehicleBookingModesService;

/**
 * Reply of selectModeOfTravel: {"d": "[{TravelMode}, ...]"} (a JSON array in a string).
 */
public class VehicleBookingModesRequestRespondObject {
    private String d;

    public String getD() {
        return d;
    }
}

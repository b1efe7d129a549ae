/*
 * Holds the integer SCID sent by the shift change, weekly off and getWFHDetails lookups; it is 0
 * until set.
 */
package com.norravo.myhr.Retrofit.MyRequestDetailsService;

public class reqRegularisationShiftChangeRequestObject {

    private int SCID;

    public int getSCID() {
        return SCID;
    }

    public void setSCID(int SCID) {
        this.SCID = SCID;
    }
}

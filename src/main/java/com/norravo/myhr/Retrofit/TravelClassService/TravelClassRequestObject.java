/*
 * Holds the single travel mode type value sent by getTravelClass; it stays null unless
 * setTrvaelModeType is called.
 */
package com.norravo.myhr.Retrofit.TravelClassService;

public class TravelClassRequestObject {
  private   String trvaelModeType;

    public String getTrvaelModeType() {
        return trvaelModeType;
    }

    public void setTrvaelModeType(String trvaelModeType) {
        this.trvaelModeType = trvaelModeType;
    }
}

/*
 * Gson reads the JSON array under the ShiftChange key into a list of ShiftChange entries. The list
 * stays null if that key is absent.
 */
package com.norravo.myhr.entity.regularisation.shiftchange;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseShiftChange {

    @SerializedName("ShiftChange")
    private List<ShiftChange> mShiftChange;

    public List<ShiftChange> getShiftChange() {
        return mShiftChange;
    }

    public void setShiftChange(List<ShiftChange> shiftChange) {
        mShiftChange = shiftChange;
    }

}

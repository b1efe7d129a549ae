/*
 * Outermost Gson wrapper whose single key d holds the D envelope; getD returns null if the key is
 * absent, and toString nests D's own output.
 */
package com.norravo.myhr.entity.regularisation.weeklyoff.myrequest;

import com.google.gson.annotations.SerializedName;

public class ResponseWO{
    @SerializedName("d")
    private D detail;

    public void setD(D detail){
        this.detail = detail;
    }

    public D getD(){
        return detail;
    }

    @Override
    public String toString(){
        return
                "ResponseWO{" +
                        "d = '" + detail + '\'' +
                        "}";
    }
}

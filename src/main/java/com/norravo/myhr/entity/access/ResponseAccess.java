/*
 * Read only through getAcessMaster; with no setter, only reflective parsing fills the list.
 */
package com.norravo.myhr.entity.access;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Top level of the access response; getAcessMaster() is null if "AcessMaster" is absent.
 */
public class ResponseAccess{

    @SerializedName("AcessMaster")
    private List<AcessMasterItem> acessMaster;

    public List<AcessMasterItem> getAcessMaster(){
        return acessMaster;
    }
}

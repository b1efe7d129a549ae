/*
 * Because the text is itself JSON-encoded, its quotes must be removed or decoded before comparing
 * it with a plain word.
 */
package com.norravo.myhr.Retrofit.ResignationService;

/**
 * Reply of ApproveResignationRequest: "d" holds the JSON-encoded result text, e.g. "\"Approved\"".
 */
public class ApproveResignationRequestRespondObject {
    private String d;

    public String getD() {
        return d;
    }
}

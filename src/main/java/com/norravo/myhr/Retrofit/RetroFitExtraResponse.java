/*
 * Second listener pair, SuccessExtra and ErrorExtra, each taking any Object.
 */
package com.norravo.myhr.Retrofit;

public interface RetroFitExtraResponse {
    public void SuccessExtra(Object data);
    public void ErrorExtra(Object data);
}

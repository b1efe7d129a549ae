/*
 * Listener for service results: Success gets the decoded data and Error gets the failure.
 */
package com.norravo.myhr.Retrofit;

public interface RetroFItResponse {
    public void Success(Object data);
    public void Error(Object data);
}

/*
 * Listener pair, SuccessOnChange and ErrorOnChange, each receiving an untyped Object.
 */
package com.norravo.myhr.Retrofit;

public interface RetrofitResponseOnChange {
    public void SuccessOnChange(Object data);
    public void ErrorOnChange(Object data);
}

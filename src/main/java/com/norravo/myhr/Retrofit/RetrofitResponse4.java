/*
 * Another result listener pair, Success4 and Error4, each taking any Object.
 */
package com.norravo.myhr.Retrofit;

public interface RetrofitResponse4 {
    public void Success4(Object data);
    public void Error4(Object data);
}

/*
 * Callers parse getD into a JSON array to read the code, name and id of each currency.
 */
package com.norravo.myhr.Retrofit.CurrancyService;

/**
 * Reply of getAllCurrencies: {"d": "[{CurrencyCode, Currency1, CurrencyID}, ...]"} (a JSON array in a string).
 */
public class CurrancyRespondObject {
    private String d;

    public String getD() {
        return d;
    }
}

/*
 * Request type with no fields, passed as-is to the currency list call.
 */
package com.norravo.myhr.Retrofit.CurrancyService;

public class CurrancyRequestObject {
}

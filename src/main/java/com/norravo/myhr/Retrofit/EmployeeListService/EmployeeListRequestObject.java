/*
 * Empty request type that holds no data, so Gson writes it as {}.
 */
package com.norravo.myhr.Retrofit.EmployeeListService;

public class EmployeeListRequestObject {
}

/*
 * Callers parse getD into a JSON array to read the events of the requested month.
 */
package com.norravo.myhr.Retrofit.MyCalendarService;

/**
 * Reply of getAllEventsByEmpId: {"d": "[...]"}, the events as the text of a JSON array.
 */
public class MyCalendarRespondObject {
    private String d;

    public String getD() {
        return d;
    }
}

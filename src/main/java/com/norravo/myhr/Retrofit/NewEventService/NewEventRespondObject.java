/*
 * getD returns the status text for the caller to compare.
 */
package com.norravo.myhr.Retrofit.NewEventService;

/**
 * Reply of addNewEvent: {"d": "success"} when the event is stored.
 */
public class NewEventRespondObject {
    private String d;

    public String getD() {
        return d;
    }
}

/*
 * Holds one event, set once through the constructor and read through getters. There are no
 * setters, so a changed event means building a new object. The day is kept as text beside the full
 * Date.
 */
package com.norravo.myhr;

import java.util.Date;

/**
 * One calendar event: its id, subject (the message), start date, day of month and description.
 */
public class EventObjects {
    private int id;
    private String message;
    private Date date;
    private String day;
    private String description;

    public EventObjects(int id, String message, Date date, String day, String description) {
        this.id = id;
        this.message = message;
        this.date = date;
        this.day = day;
        this.description = description;
    }

    public Date getDate() {
        return date;
    }

    public String getMessage() {
        return message;
    }

    public String getDescription() {
        return description;
    }

    public String getDay() {
        return day;
    }
}

/*
 * Serializable so it can travel as an intent extra; message is a public, mutable field.
 */
package com.norravo.myhr.fcm;

import java.io.Serializable;

/**
 * The text of a push message, carried in the local broadcast and the HomeNew intent extra.
 */
public class NotificationInfo implements Serializable {
    public String message;

    public NotificationInfo(String message) {
        this.message = message;
    }
}

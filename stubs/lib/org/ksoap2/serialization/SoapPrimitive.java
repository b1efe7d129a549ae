/*
 * Stand-in for the ksoap2-android library (org.ksoap2.serialization.SoapPrimitive), written for
 * this app. A simple value read from a SOAP reply; toString() gives its text.
 */
package org.ksoap2.serialization;

public class SoapPrimitive {

    private final String value;

    SoapPrimitive(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}

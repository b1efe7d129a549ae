/*
 * Stand-in for the ksoap2-android library (org.ksoap2.serialization.PropertyInfo), written for
 * this app. One named parameter of a SOAP call: the name becomes the element name and the value
 * (any object, written with String.valueOf) its text. The type is kept but, in the .NET style this
 * app uses, no xsi:type is written.
 */
package org.ksoap2.serialization;

public class PropertyInfo {

    private String name;
    private Object value;
    private Object type;

    public void setName(String name) {
        this.name = name;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    public void setType(Object type) {
        this.type = type;
    }

    String getName() {
        return name;
    }

    Object getValue() {
        return value;
    }
}

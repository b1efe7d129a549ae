/*
 * Stand-in for the ksoap2-android library (org.ksoap2.serialization.SoapObject), written for this
 * app. The request of one SOAP call: the method name, its namespace and the parameters in the
 * order they were added.
 */
package org.ksoap2.serialization;

import java.util.ArrayList;
import java.util.List;

public class SoapObject {

    private final String namespace;
    private final String name;
    private final List<PropertyInfo> properties = new ArrayList<PropertyInfo>();

    public SoapObject(String namespace, String name) {
        this.namespace = namespace;
        this.name = name;
    }

    /**
     * Only the PropertyInfo form is here; ksoap2 also has addProperty(name, value).
     */
    public SoapObject addProperty(PropertyInfo propertyInfo) {
        properties.add(propertyInfo);
        return this;
    }

    String getName() {
        return name;
    }

    String getNamespace() {
        return namespace;
    }

    List<PropertyInfo> getProperties() {
        return properties;
    }
}

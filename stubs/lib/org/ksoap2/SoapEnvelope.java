/*
 * Stand-in for the ksoap2-android library (org.ksoap2), written for this app because no registry
 * serves it. SoapEnvelope names the SOAP version and is what HttpTransportSE sends: a subclass
 * writes the request document and reads the reply.
 */
package org.ksoap2;

import java.io.IOException;

public abstract class SoapEnvelope {

    /** SOAP 1.1, the only version this stand-in speaks. */
    public static final int VER11 = 110;

    /** Namespace of the SOAP 1.1 envelope elements. */
    public static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";

    public final int version;

    /**
     * Any version other than VER11 throws here, while ksoap2 also accepts VER10 and VER12.
     */
    protected SoapEnvelope(int version) {
        if (version != VER11) {
            throw new IllegalArgumentException("only SoapEnvelope.VER11 is supported: " + version);
        }
        this.version = version;
    }

    /** The request document as UTF-8 bytes. */
    public abstract byte[] createRequestData() throws IOException;

    /** Reads a reply document; throws an IOException carrying the fault string for a SOAP Fault. */
    public abstract void parseResponse(byte[] data) throws IOException;

    /** The faultstring of a SOAP Fault in data, or null if data holds no fault (or is not XML). */
    public abstract String findFault(byte[] data);
}

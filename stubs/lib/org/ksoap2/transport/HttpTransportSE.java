/*
 * Stand-in for the ksoap2-android library (org.ksoap2.transport.HttpTransportSE), written for this
 * app. call() POSTs the envelope's SOAP 1.1 request to the URL with HttpURLConnection
 * (Content-Type text/xml; charset=utf-8 and a quoted SOAPAction header) and hands the reply to the
 * envelope. A SOAP Fault or an HTTP status other than 200 throws an IOException that carries the
 * fault string or the status.
 */
package org.ksoap2.transport;

import org.ksoap2.SoapEnvelope;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpTransportSE {

    private static final int TIMEOUT_MS = 20000;

    private final String url;

    public HttpTransportSE(String url) {
        this.url = url;
    }

    public void call(String soapAction, SoapEnvelope envelope) throws IOException {
        byte[] request = envelope.createRequestData();
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setUseCaches(false);
            connection.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
            connection.setRequestProperty("SOAPAction", "\"" + (soapAction == null ? "" : soapAction) + "\"");
            connection.setFixedLengthStreamingMode(request.length);
            OutputStream out = connection.getOutputStream();
            try {
                out.write(request);
            } finally {
                out.close();
            }

            int status = connection.getResponseCode();
            byte[] reply = readAll(status >= 400 ? connection.getErrorStream() : connection.getInputStream());
            if (status != HttpURLConnection.HTTP_OK) {
                String fault = reply.length == 0 ? null : envelope.findFault(reply);
                // Here any non-200 reply, a fault included, is thrown from call as an IOException.
                // In ksoap2's own HttpTransportSE, a status-500 fault is parsed into the envelope
                // instead, and it surfaces as a SoapFault from the envelope rather than from call.
                throw new IOException(fault != null ? "SOAP Fault: " + fault
                        : "HTTP request failed, HTTP status: " + status);
            }
            envelope.parseResponse(reply);
        } finally {
            connection.disconnect();
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        if (in == null) {
            return bytes.toByteArray();
        }
        try {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, n);
            }
        } finally {
            in.close();
        }
        return bytes.toByteArray();
    }
}

/*
 * Stand-in for the ksoap2-android library (org.ksoap2.serialization.SoapSerializationEnvelope),
 * written for this app. Writes the SOAP 1.1 request for the SoapObject set with
 * setOutputSoapObject and reads the reply: the text of the first <methodResult> element becomes
 * the SoapPrimitive that getResponse() returns. With dotNet set (as this app does) the method
 * element carries its namespace as the default namespace, .NET style; otherwise it uses a prefix.
 * Parameters are unqualified child elements whose text is the XML-escaped value.
 */
package org.ksoap2.serialization;

import org.ksoap2.SoapEnvelope;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import javax.xml.parsers.DocumentBuilderFactory;

public class SoapSerializationEnvelope extends SoapEnvelope {

    public boolean dotNet;

    private SoapObject request;
    private Object response;

    public SoapSerializationEnvelope(int version) {
        super(version);
    }

    public void setOutputSoapObject(Object soapObject) {
        request = (SoapObject) soapObject;
    }

    /** The value read by the last call, a SoapPrimitive; null before a successful call. */
    public Object getResponse() {
        return response;
    }

    @Override
    public byte[] createRequestData() throws IOException {
        if (request == null) {
            throw new IllegalStateException("setOutputSoapObject was not called");
        }
        StringBuilder xml = new StringBuilder();
        xml.append("<?xml version=\"1.0\" encoding=\"utf-8\"?>");
        xml.append("<soap:Envelope xmlns:soap=\"").append(ENV).append("\"")
                .append(" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"")
                .append(" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\">");
        xml.append("<soap:Body>");
        String method = dotNet ? request.getName() : "n0:" + request.getName();
        xml.append('<').append(method)
                .append(dotNet ? " xmlns=\"" : " xmlns:n0=\"")
                .append(escape(request.getNamespace())).append("\">");
        for (PropertyInfo property : request.getProperties()) {
            Object value = property.getValue();
            if (value == null) {
                xml.append('<').append(property.getName()).append(" xsi:nil=\"true\" />");
            } else {
                xml.append('<').append(property.getName()).append('>')
                        .append(escape(String.valueOf(value)))
                        .append("</").append(property.getName()).append('>');
            }
        }
        xml.append("</").append(method).append('>');
        xml.append("</soap:Body></soap:Envelope>");
        return xml.toString().getBytes("UTF-8");
    }

    @Override
    public void parseResponse(byte[] data) throws IOException {
        response = null;
        Document document = parse(data);
        String fault = faultOf(document);
        // A fault becomes a plain IOException with code and text joined; ksoap2 throws SoapFault,
        // an IOException subclass with faultcode and faultstring fields.
        if (fault != null) {
            throw new IOException("SOAP Fault: " + fault);
        }
        // The result is found by the .NET name <method>Result and kept as text only; ksoap2 takes
        // the first element under the response and can also build nested SoapObjects. For a
        // request named GetUser, the first GetUserResult element in any namespace is read.
        String resultName = request.getName() + "Result";
        NodeList results = document.getElementsByTagNameNS("*", resultName);
        if (results.getLength() == 0) {
            throw new IOException("no <" + resultName + "> element in the SOAP reply");
        }
        response = new SoapPrimitive(results.item(0).getTextContent());
    }

    @Override
    public String findFault(byte[] data) {
        try {
            return faultOf(parse(data));
        } catch (IOException e) {
            return null;
        }
    }

    private static String faultOf(Document document) {
        NodeList faults = document.getElementsByTagNameNS(ENV, "Fault");
        if (faults.getLength() == 0) {
            return null;
        }
        Element fault = (Element) faults.item(0);
        String code = childText(fault, "faultcode");
        String text = childText(fault, "faultstring");
        if (text == null) {
            text = fault.getTextContent().trim();
        }
        return code == null ? text : code + ": " + text;
    }

    private static String childText(Element parent, String localName) {
        NodeList nodes = parent.getElementsByTagNameNS("*", localName);
        if (nodes.getLength() == 0) {
            nodes = parent.getElementsByTagName(localName);
        }
        return nodes.getLength() == 0 ? null : nodes.item(0).getTextContent();
    }

    private static Document parse(byte[] data) throws IOException {
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            return factory.newDocumentBuilder().parse(new ByteArrayInputStream(data));
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException("unreadable SOAP reply: " + e.getMessage(), e);
        }
    }

    private static String escape(String text) {
        StringBuilder out = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '&':
                    out.append("&amp;");
                    break;
                case '<':
                    out.append("&lt;");
                    break;
                case '>':
                    out.append("&gt;");
                    break;
                case '"':
                    out.append("&quot;");
                    break;
                case '\'':
                    out.append("&apos;");
                    break;
                default:
                    out.append(c);
            }
        }
        return out.toString();
    }
}

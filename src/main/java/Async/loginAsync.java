/*
 * Posts a user name and password as the SOAP parameters uname and pass to a method named by the
 * caller, and returns the service's reply as text. A failure comes back as the string "Error
 * occured" instead of an exception, so the caller has to compare the text to detect it.
 */
package Async;

import com.norravo.myhr.constant.Globals;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class loginAsync {


    private static String URL = Globals.webServiceURL;

    private static String NAMESPACE = "http://tempuri.org/";

    private static String SOAP_ACTION = "http://tempuri.org/";


    /**
     * Returns only the raw reply; the caller decides what that text means for the login.
     */
    public static String invokeHelloWorldWS(String uname, String pass,
                                            String methodName) {

        SoapObject request = new SoapObject(NAMESPACE, methodName);

        PropertyInfo unamePI = new PropertyInfo();
        unamePI.setName("uname");
        unamePI.setValue(uname);
        request.addProperty(unamePI);

        PropertyInfo passPI = new PropertyInfo();
        passPI.setName("pass");
        passPI.setValue(pass);
        passPI.setType(String.class);
        request.addProperty(passPI);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                SoapEnvelope.VER11);
        envelope.dotNet = true;

        envelope.setOutputSoapObject(request);

        HttpTransportSE httpTransport = new HttpTransportSE(URL);

        String resTxt = null;

        try {
            // Synchronous network I/O, so it has to be called from a background thread on Android.
            httpTransport
                    .call(SOAP_ACTION + methodName, envelope);

            Object response = envelope.getResponse();

            resTxt = ((SoapPrimitive) response).toString();

        } catch (Exception exception) {
            exception.printStackTrace();
            resTxt = "Error occured";
        }

        return resTxt;
    }

}

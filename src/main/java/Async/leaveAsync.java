/*
 * Sends an employee ID to a SOAP method named by the caller and returns the reply text unparsed.
 * If the call or the cast to a primitive fails, it returns "Error occured" instead.
 */
package Async;

import com.norravo.myhr.constant.Globals;

import org.json.JSONObject;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class leaveAsync {

    private static String URL = Globals.webServiceURL;

    private static String NAMESPACE = "http://tempuri.org/";

    private static String SOAP_ACTION = "http://tempuri.org/";

    static JSONObject jObj = null;

    /**
     * Callers must parse the returned string themselves and check it against the "Error occured"
     * placeholder, because failure is reported in the text rather than by an exception or null.
     */
    public static String getAllLEeaveTypes(Long empId, String methodName) {
        SoapObject request = new SoapObject(NAMESPACE, methodName);
        PropertyInfo cityCode = new PropertyInfo();
        cityCode.setName("EmpID");
        cityCode.setValue(empId);
        request.addProperty(cityCode);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                SoapEnvelope.VER11);
        envelope.dotNet = true;

        envelope.setOutputSoapObject(request);

        HttpTransportSE httpTransport = new HttpTransportSE(URL);

        String resTxt = null;

        try {
            httpTransport
                    .call(SOAP_ACTION + methodName, envelope);

            Object response = envelope.getResponse();

            resTxt = ((SoapPrimitive) response).toString();

        } catch (Exception exception) {
            exception.printStackTrace();
            resTxt = "Error occured";
        }

        // On the failure path this is the placeholder. On success it is whatever text the service
        // returned.
        return resTxt;
    }
}

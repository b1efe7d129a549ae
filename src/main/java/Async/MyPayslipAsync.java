/*
 * Requests a payslip for a month, year and employee ID from the SOAP service. It returns the
 * reply, parsed as a JSON array, under "data". The result sits in static fields that each call
 * clears before parsing, so a failed call returns null rather than an earlier payslip.
 */
package Async;

import android.util.Log;

import com.norravo.myhr.constant.Globals;

import org.json.JSONArray;
import org.json.JSONObject;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class MyPayslipAsync {

    /**
     * Shared across calls; cleared at the start of each parse, so a failed parse returns null.
     */
    static JSONObject jObj = null;
    static JSONArray jarray = null;

    private static String URL = Globals.webServiceURL;

    private static String NAMESPACE = "http://tempuri.org/";

    private static String SOAP_ACTION = "http://tempuri.org/";

    /**
     * Example: a reply of [{...}] yields {"data":[{...}]}. An empty reply array [] still parses,
     * so callers get an empty list rather than null.
     */
    public static JSONObject generatePaySlip(String month, String year, long emp_ID, String methodName) {

        SoapObject request = new SoapObject(NAMESPACE, methodName);
        PropertyInfo monthcode = new PropertyInfo();
        monthcode.setName("Month");
        monthcode.setValue(month);
        request.addProperty(monthcode);

        PropertyInfo yearcode = new PropertyInfo();
        yearcode.setName("Year");
        yearcode.setValue(year);
        yearcode.setType(String.class);
        request.addProperty(yearcode);

        PropertyInfo empidcode = new PropertyInfo();
        empidcode.setName("EmpID");
        empidcode.setValue(emp_ID);
        empidcode.setType(String.class);
        request.addProperty(empidcode);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                SoapEnvelope.VER11);
        envelope.dotNet = true;

        envelope.setOutputSoapObject(request);

        HttpTransportSE httpTransport = new HttpTransportSE(URL);

        String resTxt = null;

        try {
            // Blocks until the service answers, so it must not run on the Android main thread.
            httpTransport
                    .call(SOAP_ACTION + methodName, envelope);

            Object response = envelope.getResponse();

            // A non-primitive reply fails this cast and follows the same placeholder path as a
            // network error.
            resTxt = ((SoapPrimitive) response).toString();

        } catch (Exception exception) {
            exception.printStackTrace();
            // This marker is not a JSON array, so the parse below throws and jObj stays
            // null.
            resTxt = "Error occured";
        }

        jObj = null;
        jarray = null;
        try {
            jarray = new JSONArray(resTxt);

            jObj = new JSONObject();

            jObj.put("data", jarray);

        } catch (Exception e) {
            Log.e("Error", "error" + e.toString());
        }

        return jObj;
    }

}

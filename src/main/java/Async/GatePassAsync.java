/*
 * Sends requests to one SOAP service at Globals.webServiceURL through two static calls. The first
 * fetches a list and wraps the parsed JSON array under "data". The second posts one gate pass as
 * named parameters and returns the raw reply under "data". Each call builds a SoapObject named
 * after the caller's method name, wraps it in a SOAP 1.1 envelope and sends it with a SOAPAction
 * made of the namespace plus that method name. A transport or cast failure becomes the text "Error
 * occured" rather than an exception. The list call keeps its result in static fields shared by
 * every caller.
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

public class GatePassAsync {

    /**
     * Holds the result of the latest guest type or meeting place fetch; set to null when parsing
     * fails.
     */
    static JSONObject jObj = null;
    static JSONArray jarray = null;

    /**
     * Copied when the class is initialized, so a later reassignment of Globals.webServiceURL does
     * not reach this class.
     */
    private static String URL = Globals.webServiceURL;

    private static String NAMESPACE = "http://tempuri.org/";

    /**
     * Joined with the method name to form the SOAPAction, so a method name M gives this string
     * followed directly by M.
     */
    private static String SOAP_ACTION = "http://tempuri.org/";

    /**
     * The reply text must be a JSON array. A JSON object or any other text fails the parse below,
     * and the method returns null.
     */
    public static JSONObject getGuestTypeAndMeetingPlaces(String methodName) {

        SoapObject request = new SoapObject(NAMESPACE, methodName);



        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                SoapEnvelope.VER11);
        // Switches ksoap2 to its .NET-compatible encoding for this request.
        envelope.dotNet = true;

        envelope.setOutputSoapObject(request);

        HttpTransportSE httpTransport = new HttpTransportSE(URL);

        String resTxt = null;

        try {
            // Does blocking HTTP I/O, so this method must be called off the Android main thread.
            httpTransport
                    .call(SOAP_ACTION + methodName, envelope);

            Object response = envelope.getResponse();

            // The cast expects a simple-typed result. A complex reply throws ClassCastException,
            // which the catch below handles like a network error.
            resTxt = ((SoapPrimitive) response).toString();

        } catch (Exception exception) {
            exception.printStackTrace();
            // This placeholder is not a JSON array, so the parse that follows throws and the
            // method ends up returning null.
            resTxt = "Error occured";
        }

        try {
            // Replaces the shared array from any earlier call.
            jarray = new JSONArray(resTxt);

            // A new object is built only after the array parses; a failed parse leaves jObj null.
            jObj = new JSONObject();

            jObj.put("data", jarray);

        } catch (Exception e) {
            Log.e("Error", "error" + e.toString());
            jObj = null;
        }

        return jObj;

    }

    /**
     * Sends one gate pass as named SOAP parameters and stores the raw reply text under "data" in
     * a new object.
     */
    public static JSONObject SaveGatePassDetails(String guestType, String guestName, String address, String city, long mobile, String meetingPlace, String visitDate, String timeFrom, String timeTo, String assets, String anyOthers, boolean approveWalkins, long emp_ID, String methodName) {

        // Properties are written into the request in the order they are added here.
        SoapObject request = new SoapObject(NAMESPACE, methodName);
        PropertyInfo guestTypeCode = new PropertyInfo();
        guestTypeCode.setName("GuestType");
        guestTypeCode.setValue(guestType);
        request.addProperty(guestTypeCode);

        PropertyInfo guestNameCode = new PropertyInfo();
        guestNameCode.setName("GuestName");
        guestNameCode.setValue(guestName);
        guestNameCode.setType(String.class);
        request.addProperty(guestNameCode);

        PropertyInfo addressCode = new PropertyInfo();
        addressCode.setName("Address");
        addressCode.setValue(address);
        addressCode.setType(String.class);
        request.addProperty(addressCode);

        PropertyInfo cityCode = new PropertyInfo();
        cityCode.setName("City");
        cityCode.setValue(city);
        cityCode.setType(String.class);
        request.addProperty(cityCode);

        PropertyInfo mobileCode = new PropertyInfo();
        mobileCode.setName("Mobile");
        mobileCode.setValue(mobile);
        mobileCode.setType(String.class);
        request.addProperty(mobileCode);

        PropertyInfo meetingCode = new PropertyInfo();
        meetingCode.setName("MeetingPlace");
        meetingCode.setValue(meetingPlace);
        meetingCode.setType(String.class);
        request.addProperty(meetingCode);

        PropertyInfo visitdatecode = new PropertyInfo();
        visitdatecode.setName("VisitDate");
        visitdatecode.setValue(visitDate);
        visitdatecode.setType(String.class);
        request.addProperty(visitdatecode);

        PropertyInfo fromcode = new PropertyInfo();
        fromcode.setName("TimeFrom");
        fromcode.setValue(timeFrom);
        fromcode.setType(String.class);
        request.addProperty(fromcode);

        PropertyInfo tocode = new PropertyInfo();
        tocode.setName("TimeTo");
        tocode.setValue(timeTo);
        tocode.setType(String.class);
        request.addProperty(tocode);

        PropertyInfo assetsCode = new PropertyInfo();
        assetsCode.setName("Assets");
        assetsCode.setValue(assets);
        assetsCode.setType(String.class);
        request.addProperty(assetsCode);

        PropertyInfo anyothercode = new PropertyInfo();
        anyothercode.setName("AnyOthers");
        anyothercode.setValue(anyOthers);
        anyothercode.setType(String.class);
        request.addProperty(anyothercode);

        PropertyInfo akproceedwalkinscode = new PropertyInfo();
        akproceedwalkinscode.setName("ApproveWalkins");
        akproceedwalkinscode.setValue(approveWalkins);
        akproceedwalkinscode.setType(String.class);
        request.addProperty(akproceedwalkinscode);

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
            httpTransport
                    .call(SOAP_ACTION + methodName, envelope);

            Object response;
            response = envelope.getResponse();

            resTxt = ((SoapPrimitive) response).toString();

        } catch (Exception exception) {
            exception.printStackTrace();
            resTxt = "Error occured";
        }

        // No parse is attempted here. A real reply and the "Error occured" placeholder both come
        // back under "data", so callers must inspect the string to tell them apart.
        JSONObject result = new JSONObject();
        try {
            // Writes the reply text under "data" in an object of its own.
            result.put("data", resTxt);

        } catch (Exception e) {
            Log.e("Error", "error" + e.toString());
        }
        // A fresh object on each call; it is not stored in the shared static fields.
        return result;
    }

}

package hrserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Vehicle booking: the booking modes (seed vehicle.json), a draft booking header ("vehicleBookings",
 * saveContactDetails), its journeys ("vehicleBookingDetails": add, list, view, delete; the detail
 * row's id is VehicleBookingRequestID, its booking's VehicleBookingID), the employee list for
 * "travelling with", the submit that sends the draft to the manager as an "Employee Vehicle Booking
 * Request", the My Request detail call, and car pooling: others' submitted upcoming journeys and the
 * "tag along" requests recorded for a booking ("carPoolRequests").
 */
public class VehicleApi {
    static final String BOOKINGS = "vehicleBookings";
    static final String DETAILS = "vehicleBookingDetails";
    static final String CAR_POOL = "carPoolRequests";
    static final String REQUEST_NAME = "Employee Vehicle Booking Request";

    public static void register(HrServer s) {
        Store st = s.store;
        st.seed("vehicle.json");
        for (JsonObject d : st.table(DETAILS)) {
            if (d.has("TravelDateInDays")) {
                d.addProperty("TravelDate", TravelApi.inDays(d.remove("TravelDateInDays").getAsInt()));
            }
        }
        for (JsonObject b : st.table(BOOKINGS)) {
            if (!"Draft".equals(Api.str(b, "Status"))) {
                JsonObject r = st.addRequest(REQUEST_NAME, BOOKINGS, b.get("VehicleBookingID").getAsLong(),
                        b.get("EmpID").getAsLong(), Api.str(b, "ResonForTravel"));
                r.addProperty("EntityIdField", "VehicleBookingID");
                r.add("Status", b.get("Status"));
            }
        }

        s.json("selectModeOfTravel", body -> {
            JsonArray rows = new JsonArray();
            for (JsonObject m : st.table("vehicleModes")) {
                JsonObject row = new JsonObject();
                row.add("TravelMode", m.get("TravelMode"));
                rows.add(row);
            }
            return Api.d(rows.toString());
        });

        s.json("saveContactDetails", body -> {
            long emp = Api.num(body, "EmpID");
            String mode = Api.str(body, "travelMode");
            if (st.employee(emp) == null || st.find("vehicleModes", "TravelMode", mode) == null) {
                return Api.d("");
            }
            JsonObject b = new JsonObject();
            b.addProperty("EmpID", emp);
            b.addProperty("TravelTypeMode", mode);
            b.addProperty("ResonForTravel", Api.str(body, "reason").trim());
            b.addProperty("Remark", Api.str(body, "remark").trim());
            b.addProperty("Status", "Draft");
            return Api.d(String.valueOf(st.insert(BOOKINGS, "VehicleBookingID", b)));
        });

        s.json("submitVehicleRequestDetails", body -> Api.d(addJourney(st, body)));

        s.json("getVihiceleDetailsByVehicleID", body -> {
            JsonArray rows = new JsonArray();
            for (JsonObject d : details(st, Api.num(body, "vehicleBookingRequestID"))) {
                JsonObject row = new JsonObject();
                row.add("VehicleBookingRequestID", d.get("VehicleBookingRequestID"));
                row.add("TravelFrom", d.get("TravelFrom"));
                row.add("TravelTo", d.get("TravelTo"));
                row.add("strTravelDate", d.get("TravelDate"));
                row.addProperty("strPickupTime", pickup(d));
                rows.add(row);
            }
            return Api.d(rows.toString());
        });

        s.json("SelectVehicleBookingDetailsByVehicleBookingRequestID", body -> {
            JsonArray rows = new JsonArray();
            JsonObject d = st.find(DETAILS, "VehicleBookingRequestID", Api.num(body, "vehicleBookingRequestID"));
            if (d != null) {
                JsonObject row = new JsonObject();
                row.add("travellingWithEmployee", d.get("TravellingWithEmployee"));
                row.add("EmployeeName", d.get("EmployeeName"));
                row.addProperty("strTravelDate", TravelApi.show(d.get("TravelDate").getAsString()));
                row.addProperty("strPickupTime", pickup(d));
                row.add("TravelFrom", d.get("TravelFrom"));
                row.add("TravelTo", d.get("TravelTo"));
                row.add("Mobileno", d.get("Mobileno"));
                rows.add(row);
            }
            return Api.d(rows.toString());
        });

        s.json("deleteVehicleDetailsList", body -> {
            JsonObject d = st.find(DETAILS, "VehicleBookingRequestID", Api.num(body, "vehicleBookingRequestID"));
            JsonObject b = d == null ? null : st.find(BOOKINGS, "VehicleBookingID", d.get("VehicleBookingID").getAsLong());
            if (b == null || !"Draft".equals(Api.str(b, "Status"))) {
                return Api.d("Failed");
            }
            st.table(DETAILS).remove(d);
            return Api.d("Success");
        });

        s.json("submitVehicleBokkingDetailsList", body -> {
            long emp = Api.num(body, "empId");
            JsonObject b = draft(st, Api.num(body, "vehicleBookingRequestID"), emp);
            if (b == null || details(st, b.get("VehicleBookingID").getAsLong()).isEmpty()) {
                return Api.d("failure");
            }
            b.addProperty("Status", "Pending");
            st.addRequest(REQUEST_NAME, BOOKINGS, b.get("VehicleBookingID").getAsLong(), emp, Api.str(b, "ResonForTravel"))
                    .addProperty("EntityIdField", "VehicleBookingID");
            return Api.d("success");
        });

        // [[header], [journeys]]
        s.json("selectMyRequestAndApprovalDetailsByVehicleBookingID", body -> {
            JsonArray header = new JsonArray();
            JsonArray legs = new JsonArray();
            JsonObject b = st.find(BOOKINGS, "VehicleBookingID", Api.num(body, "vehicleBookingRequestID"));
            if (b != null) {
                JsonObject row = new JsonObject();
                row.add("TravelTypeMode", b.get("TravelTypeMode"));
                row.add("ResonForTravel", b.get("ResonForTravel"));
                row.add("Remark", b.get("Remark"));
                row.add("Status", b.get("Status"));
                header.add(row);
                for (JsonObject d : details(st, b.get("VehicleBookingID").getAsLong())) {
                    JsonObject leg = new JsonObject();
                    leg.addProperty("strPickupTime", pickup(d));
                    leg.addProperty("strTravelDate", TravelApi.show(d.get("TravelDate").getAsString()));
                    leg.add("TravelFrom", d.get("TravelFrom"));
                    leg.add("TravelTo", d.get("TravelTo"));
                    leg.add("VehicleBookingRequestID", d.get("VehicleBookingRequestID"));
                    legs.add(leg);
                }
            }
            JsonArray both = new JsonArray();
            both.add(header);
            both.add(legs);
            return Api.d(both.toString());
        });

        s.json("selectAllEmployees", body -> {
            JsonArray rows = new JsonArray();
            for (JsonObject e : st.table("employees")) {
                JsonObject row = new JsonObject();
                row.add("EmpID", e.get("EmpID"));
                row.add("Name", e.get("Name"));
                row.add("EmployeeCode", e.get("EmployeeCode"));
                rows.add(row);
            }
            return Api.d(rows.toString());
        });

        // others' journeys of submitted (pending or approved) bookings, from today on
        s.json("fetchCarPoolingDetailsTableList", body -> {
            long emp = Api.num(body, "EmpID");
            String today = TravelApi.inDays(0);
            List<JsonObject> legs = new ArrayList<>();
            for (JsonObject d : st.table(DETAILS)) {
                JsonObject b = st.find(BOOKINGS, "VehicleBookingID", d.get("VehicleBookingID").getAsLong());
                if (b != null && b.get("EmpID").getAsLong() != emp && open(b) && d.get("TravelDate").getAsString().compareTo(today) >= 0) {
                    legs.add(d);
                }
            }
            legs.sort(Comparator.comparing((JsonObject d) -> d.get("TravelDate").getAsString())
                    .thenComparing(d -> d.get("PickupTime").getAsString()));
            JsonArray rows = new JsonArray();
            for (JsonObject d : legs) {
                JsonObject b = st.find(BOOKINGS, "VehicleBookingID", d.get("VehicleBookingID").getAsLong());
                JsonObject owner = st.employee(b.get("EmpID").getAsLong());
                JsonObject row = new JsonObject();
                row.add("TravelDate", d.get("TravelDate"));
                row.add("EmployeeName", owner.get("Name"));
                row.add("TravelFrom", d.get("TravelFrom"));
                row.add("TravelTo", d.get("TravelTo"));
                row.add("Mobile", d.get("Mobileno"));
                row.add("OfficialEmailID", owner.get("OfficialEmailID"));
                row.add("VehicleBookingID", b.get("VehicleBookingID"));
                rows.add(row);
            }
            return Api.d(rows.toString());
        });

        // records that EmpID asks the owner of the booking (mailAddress) to take them along
        s.json("sendMailForCarPooling", body -> {
            long emp = Api.num(body, "EmpID");
            long booking = Api.num(body, "EntityKey");
            JsonObject b = st.find(BOOKINGS, "VehicleBookingID", booking);
            JsonObject owner = b == null ? null : st.employee(b.get("EmpID").getAsLong());
            if (owner == null || st.employee(emp) == null || owner.get("EmpID").getAsLong() == emp || !open(b)
                    || !Api.str(owner, "OfficialEmailID").equalsIgnoreCase(Api.str(body, "mailAddress"))) {
                return Api.d("failure");
            }
            if (!st.where(CAR_POOL, c -> c.get("VehicleBookingID").getAsLong() == booking && c.get("EmpID").getAsLong() == emp).isEmpty()) {
                return Api.d("alreadysent");
            }
            JsonObject c = new JsonObject();
            c.addProperty("VehicleBookingID", booking);
            c.addProperty("EmpID", emp);
            c.add("MailAddress", owner.get("OfficialEmailID"));
            c.addProperty("CreatedDate", TravelApi.inDays(0));
            st.insert(CAR_POOL, "CarPoolRequestID", c);
            return Api.d("success");
        });
    }

    /**
     * Adds a journey to the employee's draft booking: a real date, an HH:mm pick-up time, from and
     * to, a 10-digit mobile and, when travelling with an employee, a known employee code, whose name
     * is kept for display.
     */
    static String addJourney(Store st, JsonObject body) {
        JsonObject b = draft(st, Api.num(body, "vehicleBookingID"), Api.num(body, "EmpID"));
        String date = Api.str(body, "travelDate");
        String time = Api.str(body, "pickupTime").trim();
        String from = Api.str(body, "travelFrom").trim();
        String to = Api.str(body, "travelTo").trim();
        String mobile = Api.str(body, "mobileNo").trim();
        boolean withEmp = "true".equalsIgnoreCase(Api.str(body, "isTravelingwithEmp"));
        JsonObject mate = withEmp ? st.find("employees", "EmployeeCode", Api.str(body, "employeeCode")) : null;
        if (b == null || TravelApi.date(date) == null || !time.matches("([01]\\d|2[0-3]):[0-5]\\d")
                || from.isEmpty() || to.isEmpty() || !mobile.matches("\\d{10}") || (withEmp && mate == null)) {
            return "failed";
        }
        JsonObject d = new JsonObject();
        d.add("VehicleBookingID", b.get("VehicleBookingID"));
        d.addProperty("TravelDate", date);
        d.addProperty("PickupTime", time);
        d.addProperty("TravelFrom", from);
        d.addProperty("TravelTo", to);
        d.addProperty("Mobileno", mobile);
        d.addProperty("TravellingWithEmployee", withEmp ? "true" : "false");
        d.addProperty("EmployeeCode", withEmp ? mate.get("EmployeeCode").getAsString() : "0");
        d.addProperty("EmployeeName", withEmp ? mate.get("Name").getAsString() : "");
        st.insert(DETAILS, "VehicleBookingRequestID", d);
        return "success";
    }

    /** The employee's booking of that id while it is still a draft, or null. */
    static JsonObject draft(Store st, long id, long emp) {
        JsonObject b = st.find(BOOKINGS, "VehicleBookingID", id);
        return b != null && b.get("EmpID").getAsLong() == emp && "Draft".equals(Api.str(b, "Status")) ? b : null;
    }

    /** A submitted booking that is not rejected. */
    static boolean open(JsonObject b) {
        String status = Api.str(b, "Status");
        return "Pending".equals(status) || "Approved".equals(status);
    }

    /** The booking's journeys by date and pick-up time. */
    static List<JsonObject> details(Store st, long bookingId) {
        List<JsonObject> rows = new ArrayList<>(st.where(DETAILS, d -> d.get("VehicleBookingID").getAsLong() == bookingId));
        rows.sort(Comparator.comparing((JsonObject d) -> d.get("TravelDate").getAsString())
                .thenComparing(d -> d.get("PickupTime").getAsString()));
        return rows;
    }

    /** "yyyy-MM-dd HH:mm", the one form every reader of strPickupTime takes. */
    static String pickup(JsonObject d) {
        return d.get("TravelDate").getAsString() + " " + d.get("PickupTime").getAsString();
    }
}

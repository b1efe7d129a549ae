package hrserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * Travel requests: the employee's travel policies (types, limit, assignment types), travel modes and
 * classes (seed travel.json), a draft request header ("travelRequests", saveEmpTravelDetails), its
 * journeys ("travelJourneys": save, list, view, delete) and the submit that sends the draft to the
 * manager as an "Employee Travel Request"; plus the two detail calls of the My Request screens.
 * travel.json also holds the currency master that TourPlanApi serves.
 */
public class TravelApi {
    static final String REQUESTS = "travelRequests";
    static final String JOURNEYS = "travelJourneys";
    static final String REQUEST_NAME = "Employee Travel Request";

    public static void register(HrServer s) {
        Store st = s.store;
        st.seed("travel.json");

        s.json("getEmployeeTravelPolicyByEmpID", body -> {
            JsonArray rows = new JsonArray();
            for (JsonObject p : st.where("travelPolicies", p -> p.get("EmpID").getAsLong() == Api.num(body, "EmpID"))) {
                JsonObject row = new JsonObject();
                row.add("PolicyTypeName", p.get("PolicyTypeName"));
                rows.add(row);
            }
            return Api.d(rows.toString());
        });

        // [[{amount}], [the policy], [{assignemtType}, ...]]; an unknown type has no amount row
        s.json("getEmpPolicyAmount", body -> {
            JsonObject p = policy(st, Api.num(body, "EmpID"), Api.str(body, "travelType"));
            JsonArray amount = new JsonArray();
            JsonArray policy = new JsonArray();
            JsonArray types = new JsonArray();
            if (p != null) {
                JsonObject row = new JsonObject();
                row.addProperty("amount", money(p.get("Amount").getAsDouble()));
                amount.add(row);
                JsonObject pol = new JsonObject();
                pol.add("PolicyTypeName", p.get("PolicyTypeName"));
                pol.add("Amount", p.get("Amount"));
                policy.add(pol);
                for (JsonElement t : p.getAsJsonArray("AssignmentTypes")) {
                    JsonObject type = new JsonObject();
                    type.add("assignemtType", t);
                    types.add(type);
                }
            }
            JsonArray all = new JsonArray();
            all.add(amount);
            all.add(policy);
            all.add(types);
            return Api.d(all.toString());
        });

        s.json("saveEmpTravelDetails", body -> Api.d(save(st, body)));

        // [[modes], [journeys of the request]]
        s.json("getTravelModes", body -> {
            JsonArray modes = new JsonArray();
            for (JsonObject m : st.table("travelModes")) {
                JsonObject row = new JsonObject();
                row.add("CodeDescription", m.get("CodeDescription"));
                modes.add(row);
            }
            JsonArray legs = new JsonArray();
            for (JsonObject j : journeys(st, Api.num(body, "travelReqID"))) {
                JsonObject row = new JsonObject();
                row.add("TravelJourneyID", j.get("TravelJourneyID"));
                row.add("DepartureFrom", j.get("DepartureFrom"));
                row.add("DepartureTo", j.get("DepartureTo"));
                row.add("TravelMode", j.get("TravelMode"));
                row.add("strDepartureDate", j.get("DepartureDate"));
                row.add("DeptTime", j.get("DeptTime"));
                legs.add(row);
            }
            JsonArray both = new JsonArray();
            both.add(modes);
            both.add(legs);
            return Api.d(both.toString());
        });

        s.json("getTravelClass", body -> {
            JsonArray rows = new JsonArray();
            for (JsonObject c : st.where("travelClasses", c -> c.get("TravelMode").getAsString().equals(Api.str(body, "trvaelModeType")))) {
                JsonObject row = new JsonObject();
                row.add("CodeID", c.get("CodeID"));
                row.add("Code", c.get("Code"));
                rows.add(row);
            }
            return Api.d(rows.toString());
        });

        s.json("saveJourneyDetails", body -> Api.d(saveJourney(st, body)));

        s.json("getJourneyDetailsByJourneyID", body -> {
            JsonArray rows = new JsonArray();
            JsonObject j = st.find(JOURNEYS, "TravelJourneyID", Api.num(body, "journeyID"));
            if (j != null) {
                JsonObject row = new JsonObject();
                row.add("IsOverNight", j.get("IsOverNight"));
                row.addProperty("strDepartureDate", show(j.get("DepartureDate").getAsString()));
                row.add("DepartureFrom", j.get("DepartureFrom"));
                row.add("DepartureTo", j.get("DepartureTo"));
                row.add("strDeparturetime", j.get("DeptTime"));
                row.add("TravelMode", j.get("TravelMode"));
                row.add("TravelClass", j.get("TravelClass"));
                row.add("Recommended", j.get("Recommended"));
                row.add("Remark", j.get("Remark"));
                rows.add(row);
            }
            return Api.d(rows.toString());
        });

        s.json("deletejouneryreq", body -> {
            JsonObject j = st.find(JOURNEYS, "TravelJourneyID", Api.num(body, "journeyID"));
            JsonObject r = j == null ? null : st.find(REQUESTS, "TravelRequestID", j.get("TravelRequestID").getAsLong());
            if (r == null || !"Draft".equals(Api.str(r, "Status"))) {
                return Api.d("Failed");
            }
            st.table(JOURNEYS).remove(j);
            return Api.d("Success");
        });

        s.json("submitjounerydetails", body -> {
            long emp = Api.num(body, "empID");
            JsonObject r = draft(st, Api.num(body, "travelReqID"), emp);
            if (r == null || journeys(st, r.get("TravelRequestID").getAsLong()).isEmpty()) {
                return Api.d("Failed");
            }
            r.addProperty("Status", "Pending");
            st.addRequest(REQUEST_NAME, REQUESTS, r.get("TravelRequestID").getAsLong(), emp, Api.str(r, "ResonForTravel"))
                    .addProperty("EntityIdField", "TravelRequestID");
            return Api.d("Success");
        });

        // the only reply whose d is an object: {"d": {"DATA": [header]}}
        s.json("selectMyTravelRequestDetailsByTravelID", body -> {
            JsonArray data = new JsonArray();
            JsonObject r = st.find(REQUESTS, "TravelRequestID", Api.num(body, "TravelRequestID"));
            if (r != null) {
                JsonObject row = new JsonObject();
                for (String f : new String[]{"IsAdvanceReq", "AdvanceAmount", "ExtraAdvanceAmount", "AssignmentType",
                        "ResonForTravel", "RequestForPickUp", "RequestForAccomodation", "TravelType", "Status"}) {
                    row.add(f, r.get(f));
                }
                data.add(row);
            }
            return Api.d(Api.result("SUCCESS", 1, data));
        });

        s.json("selectMyTravelRequestDetailedDetailsByTravelID", body -> {
            JsonArray rows = new JsonArray();
            for (JsonObject j : journeys(st, Api.num(body, "TravelRequestID"))) {
                JsonObject row = new JsonObject();
                row.add("strDepartureDate", j.get("DepartureDate"));
                row.add("DeptTime", j.get("DeptTime"));
                row.add("DepartureFrom", j.get("DepartureFrom"));
                row.add("DepartureTo", j.get("DepartureTo"));
                row.add("TravelMode", j.get("TravelMode"));
                row.add("TravelClass", j.get("TravelClass"));
                row.add("IsOverNight", j.get("IsOverNight"));
                rows.add(row);
            }
            return Api.d(rows.toString());
        });
    }

    /**
     * Stores a draft header and answers its id, or "" when the employee, the policy type, the
     * assignment type, the reason or an amount is not right. howMuchyouNeed is stored as
     * AdvanceAmount and additionalAmount as ExtraAdvanceAmount (the names the detail screen reads).
     */
    static String save(Store st, JsonObject body) {
        long emp = Api.num(body, "EmpID");
        JsonObject p = policy(st, emp, Api.str(body, "travelType"));
        String assignment = Api.str(body, "assignmentType");
        String reason = Api.str(body, "reasonForTravel").trim();
        String advance = Api.str(body, "howMuchyouNeed").trim();
        String extra = Api.str(body, "additionalAmount").trim();
        if (st.employee(emp) == null || p == null || reason.isEmpty() || !amount(advance) || !amount(extra)) {
            return "";
        }
        boolean allowed = false;
        for (JsonElement t : p.getAsJsonArray("AssignmentTypes")) {
            allowed |= t.getAsString().equals(assignment);
        }
        if (!allowed) {
            return "";
        }
        JsonObject r = new JsonObject();
        r.addProperty("EmpID", emp);
        r.add("TravelType", p.get("PolicyTypeName"));
        r.addProperty("IsAdvanceReq", flag(Api.str(body, "checkBoxYes")));
        r.addProperty("AdvanceAmount", advance);
        r.addProperty("ExtraAdvanceAmount", extra);
        r.addProperty("AssignmentType", assignment);
        r.addProperty("ResonForTravel", reason);
        r.addProperty("RequestForPickUp", flag(Api.str(body, "requestForPickUp")));
        r.addProperty("RequestForAccomodation", flag(Api.str(body, "requestForAccomodation")));
        r.addProperty("Status", "Draft");
        r.addProperty("CreatedDate", ymd().format(new Date()));
        return String.valueOf(st.insert(REQUESTS, "TravelRequestID", r));
    }

    /** Adds a journey to the employee's draft request: a real date, known mode and class, from and to. */
    static String saveJourney(Store st, JsonObject body) {
        JsonObject r = draft(st, Api.num(body, "travelReqID"), Api.num(body, "empId"));
        String mode = Api.str(body, "txtTravelMode");
        String travelClass = Api.str(body, "txtTravelClass");
        String time = Api.str(body, "tmDepartureTime").trim();
        String from = Api.str(body, "txtDepartureFrom").trim();
        String to = Api.str(body, "txtDepartureTo").trim();
        boolean classOfMode = !st.where("travelClasses", c -> c.get("TravelMode").getAsString().equals(mode)
                && c.get("Code").getAsString().equals(travelClass)).isEmpty();
        if (r == null || date(Api.str(body, "dtDepartureDate")) == null || !classOfMode
                || from.isEmpty() || to.isEmpty() || !(time.isEmpty() || time.matches("([01]\\d|2[0-3]):[0-5]\\d"))) {
            return "Failed";
        }
        JsonObject j = new JsonObject();
        j.add("TravelRequestID", r.get("TravelRequestID"));
        j.addProperty("DepartureDate", Api.str(body, "dtDepartureDate"));
        j.addProperty("DeptTime", time);
        j.addProperty("DepartureFrom", from);
        j.addProperty("DepartureTo", to);
        j.addProperty("TravelMode", mode);
        j.addProperty("TravelClass", travelClass);
        j.addProperty("IsOverNight", flag(Api.str(body, "isOverNight")));
        j.addProperty("Recommended", Api.str(body, "txtRecommended").trim());
        j.addProperty("Remark", Api.str(body, "txtRemark").trim());
        st.insert(JOURNEYS, "TravelJourneyID", j);
        return "Success";
    }

    static JsonObject policy(Store st, long emp, String type) {
        for (JsonObject p : st.table("travelPolicies")) {
            if (p.get("EmpID").getAsLong() == emp && p.get("PolicyTypeName").getAsString().equals(type)) {
                return p;
            }
        }
        return null;
    }

    /** The employee's request of that id while it is still a draft, or null. */
    static JsonObject draft(Store st, long id, long emp) {
        JsonObject r = st.find(REQUESTS, "TravelRequestID", id);
        return r != null && r.get("EmpID").getAsLong() == emp && "Draft".equals(Api.str(r, "Status")) ? r : null;
    }

    /** The request's journeys by departure date and time. */
    static List<JsonObject> journeys(Store st, long requestId) {
        List<JsonObject> rows = new ArrayList<>(st.where(JOURNEYS, j -> j.get("TravelRequestID").getAsLong() == requestId));
        rows.sort(Comparator.comparing((JsonObject j) -> j.get("DepartureDate").getAsString())
                .thenComparing(j -> j.get("DeptTime").getAsString()));
        return rows;
    }

    static boolean amount(String text) {
        return text.isEmpty() || text.matches("\\d+(\\.\\d{1,2})?");
    }

    static String flag(String text) {
        return "true".equalsIgnoreCase(text) ? "true" : "false";
    }

    static String money(double amount) {
        return String.format(java.util.Locale.ROOT, "%.2f", amount);
    }

    static SimpleDateFormat ymd() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        f.setLenient(false);
        return f;
    }

    /** A yyyy-MM-dd date, or null. */
    static Date date(String text) {
        try {
            return text.matches("\\d{4}-\\d{2}-\\d{2}") ? ymd().parse(text) : null;
        } catch (ParseException e) {
            return null;
        }
    }

    /** yyyy-MM-dd as dd-MM-yyyy, the way the forms show dates. */
    static String show(String ymd) {
        Date d = date(ymd);
        return d == null ? ymd : new SimpleDateFormat("dd-MM-yyyy").format(d);
    }

    /** Today plus that many days, as yyyy-MM-dd (for seed rows dated relative to today). */
    static String inDays(int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, days);
        return ymd().format(c.getTime());
    }
}

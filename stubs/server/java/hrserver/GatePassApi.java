package hrserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Gate passes: an employee's own gate pass (JSON sendGatePassRequest, stored in "gatePasses" and
 * registered as "Employee Gate Pass Request"; getGatePassDetails for the detail screen) and the
 * visitor pass (SOAP fetchAllguestTypes and sentForSaveGuestPassRequest, stored in "visitorPasses").
 */
public class GatePassApi {
    static final String GATE_PASSES = "gatePasses";

    public static void register(HrServer s) {
        Store st = s.store;
        st.seed("gatepass.json");

        s.json("sendGatePassRequest", body -> Api.d(send(st, body)));

        s.json("getGatePassDetails", body -> {
            JsonObject g = st.find(GATE_PASSES, "GatePassID", Api.num(body, "ODDetailsId"));
            JsonArray data = new JsonArray();
            if (g != null) {
                JsonObject row = new JsonObject();
                row.addProperty("strFromDate", LeaveApi.show(g.get("FromDate").getAsString()));
                row.addProperty("strToDate", LeaveApi.show(g.get("ToDate").getAsString()));
                row.addProperty("strFromTime", clock(g.get("FromTime").getAsString()));
                row.addProperty("strToTime", clock(g.get("ToTime").getAsString()));
                row.addProperty("IsHalfDayOnFromDate", g.get("IsHalfDayOnFromDate").getAsString());
                row.addProperty("IsHalfDayOnToDate", g.get("IsHalfDayOnToDate").getAsString());
                row.add("NoOfDays", g.get("NoOfDays"));
                row.add("ODType", g.get("Type"));
                row.add("ReasonForOD", g.get("Reason"));
                row.addProperty("Status", status(st, g));
                data.add(row);
            }
            return Api.d(Api.result("SUCCESS", 1, data));
        });

        s.soap("fetchAllguestTypes", params -> {
            JsonArray guests = new JsonArray();
            for (JsonObject g : st.table("guestTypes")) {
                JsonObject row = new JsonObject();
                row.add("GuestType", g.get("GuestType"));
                guests.add(row);
            }
            JsonArray places = new JsonArray();
            for (JsonObject m : st.table("meetingPlaces")) {
                JsonObject row = new JsonObject();
                row.add("GuestTypeMeeting", m.get("GuestTypeMeeting"));
                places.add(row);
            }
            JsonArray both = new JsonArray();
            both.add(guests);
            both.add(places);
            return both.toString();
        });

        s.soap("sentForSaveGuestPassRequest", params -> saveVisitor(st, params));
    }

    /** Stores an employee gate pass unless one of the employee's live passes already covers that time. */
    static String send(Store st, JsonObject body) {
        long emp = Api.num(body, "EmpID");
        if (st.employee(emp) == null) {
            return "fail";
        }
        Date from;
        Date to;
        try {
            from = LeaveApi.ymd().parse(Api.str(body, "FromDate"));
            to = LeaveApi.ymd().parse(Api.str(body, "ToDate"));
        } catch (ParseException e) {
            return "fail";
        }
        if (from.after(to)) {
            return "From date should not be after to date.";
        }
        String fromTime = Api.str(body, "FromTime");
        String toTime = Api.str(body, "ToTime");
        if (!fromTime.isEmpty() && !toTime.isEmpty() && from.equals(to) && fromTime.compareTo(toTime) >= 0) {
            return "From time should be before to time.";
        }
        for (JsonObject g : st.where(GATE_PASSES, g -> g.get("EmpID").getAsLong() == emp)) {
            if (!LeaveApi.isVoid(status(st, g)) && LeaveApi.overlaps(g, from, to) && timesOverlap(g, fromTime, toTime)) {
                return "You already have a gate pass from " + LeaveApi.show(g.get("FromDate").getAsString())
                        + " " + g.get("FromTime").getAsString() + " to " + LeaveApi.show(g.get("ToDate").getAsString())
                        + " " + g.get("ToTime").getAsString() + ".";
            }
        }
        JsonObject row = new JsonObject();
        row.addProperty("EmpID", emp);
        row.addProperty("FromDate", LeaveApi.ymd().format(from));
        row.addProperty("ToDate", LeaveApi.ymd().format(to));
        row.addProperty("FromTime", fromTime);
        row.addProperty("ToTime", toTime);
        row.addProperty("NoOfDays", Api.str(body, "NoOfDays"));
        row.addProperty("IsHalfDayOnFromDate", "true".equals(Api.str(body, "IsHalfDayOnFromDate")) ? "true" : "false");
        row.addProperty("IsHalfDayOnToDate", "true".equals(Api.str(body, "IsHalfDayOnToDate")) ? "true" : "false");
        row.addProperty("Type", Api.str(body, "type"));
        row.addProperty("Reason", Api.str(body, "ReasonForOD"));
        row.addProperty("Status", "Pending");
        long id = st.insert(GATE_PASSES, "GatePassID", row);
        st.addRequest("Employee Gate Pass Request", GATE_PASSES, id, emp, Api.str(body, "ReasonForOD"))
                .addProperty("EntityIdField", "GatePassID");
        return "success";
    }

    /** Passes without times take the whole day; otherwise the HH:mm ranges must meet. */
    static boolean timesOverlap(JsonObject g, String fromTime, String toTime) {
        String gf = g.get("FromTime").getAsString();
        String gt = g.get("ToTime").getAsString();
        if (gf.isEmpty() || gt.isEmpty() || fromTime.isEmpty() || toTime.isEmpty()) {
            return true;
        }
        return gf.compareTo(toTime) < 0 && fromTime.compareTo(gt) < 0;
    }

    /** The pass's status from the request register, kept in its row. */
    static String status(Store st, JsonObject g) {
        String status = st.requestStatus(GATE_PASSES, g.get("GatePassID").getAsLong(), g.get("Status").getAsString());
        g.addProperty("Status", status);
        return status;
    }

    /** "HH:mm" as the detail screen shows it ("hh:mmAM"); no time is "12:00AM". */
    static String clock(String hhmm) {
        try {
            return new SimpleDateFormat("hh:mma", java.util.Locale.US).format(new SimpleDateFormat("HH:mm").parse(hhmm));
        } catch (ParseException e) {
            return "12:00AM";
        }
    }

    /** Validates and stores a visitor pass; "Success" or the reason it was refused. */
    static String saveVisitor(Store st, java.util.Map<String, String> p) {
        long emp;
        try {
            emp = Long.parseLong(p.getOrDefault("EmpID", "").trim());
        } catch (NumberFormatException e) {
            emp = 0;
        }
        if (st.employee(emp) == null) {
            return "Unknown employee";
        }
        String name = p.getOrDefault("GuestName", "").trim();
        String mobile = p.getOrDefault("Mobile", "").trim();
        if (name.isEmpty()) {
            return "Guest name is required";
        }
        if (!mobile.matches("\\d{10,}")) {
            return "Mobile number must have 10 digits";
        }
        if (st.find("guestTypes", "GuestType", p.getOrDefault("GuestType", "")) == null
                || st.find("meetingPlaces", "GuestTypeMeeting", p.getOrDefault("MeetingPlace", "")) == null) {
            return "Unknown guest type or meeting place";
        }
        String visitDate = p.getOrDefault("VisitDate", "");
        try {
            LeaveApi.ymd().parse(visitDate);
        } catch (ParseException e) {
            return "Visit date must be yyyy-MM-dd";
        }
        JsonObject row = new JsonObject();
        for (String key : new String[]{"GuestType", "GuestName", "Address", "City", "MeetingPlace", "VisitDate",
                "TimeFrom", "TimeTo", "Assets", "AnyOthers"}) {
            row.addProperty(key, p.getOrDefault(key, "").trim());
        }
        row.addProperty("Mobile", mobile);
        row.addProperty("ApproveWalkins", "true".equalsIgnoreCase(p.getOrDefault("ApproveWalkins", "")));
        row.addProperty("EmpID", emp);
        row.addProperty("CreatedDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        st.insert("visitorPasses", "VisitorPassID", row);
        return "Success";
    }
}

/*
 * Registers JSON handlers that check and store work-from-home and out-door-duty requests, turn one
 * away when a non-rejected request of the same kind or a leave that is not rejected or cancelled
 * overlaps its dates, record each stored one in the Store's request register, and return a
 * request's details with its status read through AttendanceApi.
 */
package hrserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

/**
 * Work from home (table "wfhRequests", "Employee WFH Request") and out-door duty (table "odRequests",
 * "Employee OD Request"): submit with the overlap answers (WFHfail / odfail for a second request on
 * the same dates, leavefail where a leave of the leave module covers them) and their details.
 * A request's status is the status of its request in the register; it is copied into the row when read.
 */
public class WfhOdApi {
    static final String WFH = "wfhRequests";
    static final String OD = "odRequests";

    public static void register(HrServer s) {
        Store st = s.store;

        s.json("sendWFHRequest", body -> Api.d(submit(st, body, WFH, "WFHRequestID", "Employee WFH Request", "WFHfail")));
        s.json("sendODRequest", body -> Api.d(submit(st, body, OD, "ODDetailsId", "Employee OD Request", "odfail")));

        s.json("getWFHDetails", body -> {
            JsonObject w = st.find(WFH, "WFHRequestID", Api.num(body, "SCID"));
            if (w == null) {
                return Api.d(Api.result("Not found", 0, com.google.gson.JsonNull.INSTANCE));
            }
            JsonObject data = new JsonObject();
            data.add("WFHRequestID", w.get("WFHRequestID"));
            data.add("EmpID", w.get("EmpID"));
            data.addProperty("FromDate", w.get("FromDate").getAsString() + "T00:00:00");
            data.addProperty("ToDate", w.get("ToDate").getAsString() + "T00:00:00");
            data.add("FromTime", w.get("FromTime"));
            data.add("ToTime", w.get("ToTime"));
            data.add("IsHalfDayOnFromDate", w.get("IsHalfDayOnFromDate"));
            data.add("IsHalfDayOnToDate", w.get("IsHalfDayOnToDate"));
            data.add("NoOfDays", w.get("NoOfDays"));
            data.add("ReasonForWFH", w.get("Reason"));
            data.addProperty("Status", AttendanceApi.statusCode(status(st, WFH, w, "WFHRequestID")));
            data.add("createdOn", w.get("CreatedOn"));
            return Api.d(Api.result("SUCCESS", 1, data));
        });

        s.json("getODDetails", body -> {
            JsonArray data = new JsonArray();
            JsonObject o = st.find(OD, "ODDetailsId", Api.num(body, "ODDetailsId"));
            if (o != null) {
                status(st, OD, o, "ODDetailsId");
                DateTimeFormatter show = DateTimeFormatter.ofPattern("dd-MM-yyyy");
                JsonObject row = new JsonObject();
                row.add("ODDetailsId", o.get("ODDetailsId"));
                row.addProperty("strFromDate", LocalDate.parse(o.get("FromDate").getAsString()).format(show));
                row.addProperty("strToDate", LocalDate.parse(o.get("ToDate").getAsString()).format(show));
                row.addProperty("strFromTime", clock(o.get("FromTime").getAsString()));
                row.addProperty("strToTime", clock(o.get("ToTime").getAsString()));
                row.addProperty("IsHalfDayOnFromDate", String.valueOf(o.get("IsHalfDayOnFromDate").getAsBoolean()));
                row.addProperty("IsHalfDayOnToDate", String.valueOf(o.get("IsHalfDayOnToDate").getAsBoolean()));
                row.add("NoOfDays", o.get("NoOfDays"));
                row.add("ODType", o.get("ODType"));
                row.add("ReasonForOD", o.get("Reason"));
                row.add("Status", o.get("Status"));
                data.add(row);
            }
            JsonObject d = new JsonObject();
            d.add("DATA", data);
            return Api.d(d);
        });
    }

    /**
     * Checks and stores one WFH or OD request: dates, a reason, a day count (from the dates less the
     * half days) above 0, no pending or approved request of the same kind on those dates
     * (overlapAnswer) and no leave on them ("leavefail").
     */
    static String submit(Store st, JsonObject body, String table, String idField, String requestName, String overlapAnswer) {
        long emp = Api.num(body, "EmpID");
        LocalDate from;
        LocalDate to;
        try {
            from = LocalDate.parse(Api.str(body, "FromDate"));
            to = LocalDate.parse(Api.str(body, "ToDate"));
        } catch (RuntimeException bad) {
            return "failure";
        }
        String reason = Api.str(body, "ReasonForOD").trim();
        boolean fromHalf = "true".equalsIgnoreCase(Api.str(body, "IsHalfDayOnFromDate"));
        boolean toHalf = "true".equalsIgnoreCase(Api.str(body, "IsHalfDayOnToDate"));
        double days = to.toEpochDay() - from.toEpochDay() + 1 - (fromHalf ? 0.5 : 0) - (toHalf ? 0.5 : 0);
        if (st.employee(emp) == null || from.isAfter(to) || reason.isEmpty() || days <= 0) {
            return "failure";
        }
        for (JsonObject r : st.where(table, r -> r.get("EmpID").getAsLong() == emp)) {
            if (!"Rejected".equals(status(st, table, r, idField)) && overlaps(r, from, to)) {
                return overlapAnswer;
            }
        }
        for (JsonObject l : st.where("leaves", l -> Api.num(l, "EmpID") == emp)) {
            if (!isOff(leaveStatus(st, l)) && overlaps(l, from, to)) {
                return "leavefail";
            }
        }
        JsonObject row = new JsonObject();
        row.addProperty("EmpID", emp);
        row.addProperty("FromDate", from.toString());
        row.addProperty("ToDate", to.toString());
        row.addProperty("FromTime", Api.str(body, "FromTime"));
        row.addProperty("ToTime", Api.str(body, "ToTime"));
        row.addProperty("IsHalfDayOnFromDate", fromHalf);
        row.addProperty("IsHalfDayOnToDate", toHalf);
        row.addProperty("NoOfDays", days);
        row.addProperty("Reason", reason);
        if (OD.equals(table)) {
            String type = Api.str(body, "type");
            row.addProperty("ODType", type.isEmpty() ? "Official Duty" : type);
        }
        row.addProperty("Status", "Pending");
        row.addProperty("CreatedOn", LocalDate.now() + "T00:00:00");
        long id = st.insert(table, idField, row);
        st.addRequest(requestName, table, id, emp, reason);
        return "success";
    }

    /** Whether an approved WFH or OD request of the employee covers the day (for the attendance report). */
    static boolean approvedOn(Store st, String table, long emp, LocalDate day) {
        String idField = WFH.equals(table) ? "WFHRequestID" : "ODDetailsId";
        for (JsonObject r : st.where(table, r -> r.get("EmpID").getAsLong() == emp)) {
            if ("Approved".equals(status(st, table, r, idField)) && overlaps(r, day, day)) {
                return true;
            }
        }
        return false;
    }

    static boolean overlaps(JsonObject row, LocalDate from, LocalDate to) {
        try {
            return !from.isAfter(LocalDate.parse(Api.str(row, "ToDate").substring(0, 10)))
                    && !to.isBefore(LocalDate.parse(Api.str(row, "FromDate").substring(0, 10)));
        } catch (RuntimeException bad) {
            return false;
        }
    }

    static boolean isOff(String status) {
        String s = status.toLowerCase(Locale.ROOT);
        return s.startsWith("reject") || s.startsWith("cancel");
    }

    /** A leave's status: its request's in the register when there is one, else the row's own. */
    static String leaveStatus(Store st, JsonObject leave) {
        String status = Api.str(leave, "Status");
        return leave.has("LeaveID") ? st.requestStatus("leaves", leave.get("LeaveID").getAsLong(), status) : status;
    }

    static String status(Store st, String table, JsonObject row, String idField) {
        return AttendanceApi.status(st, table, row, idField);
    }

    /** "HH:mm" as "hh:mma" (e.g. 09:30AM); no time is "12:00AM", which the detail screen shows as "-". */
    static String clock(String hhmm) {
        try {
            return LocalTime.parse(hhmm, DateTimeFormatter.ofPattern("H:mm")).format(DateTimeFormatter.ofPattern("hh:mma", Locale.ENGLISH));
        } catch (RuntimeException none) {
            return "12:00AM";
        }
    }
}

/*
 * Seeds the attendance tables, turns each punchHistory entry into dated biometric punches counted
 * back from today, then registers the named JSON handlers on the server. Handlers read the body
 * through Api's case-blind helpers and answer with a bare array, a {"ShiftChange": ...} object or
 * {"d": ...}-wrapped results. The month report is rebuilt on every call by dayRow, which joins
 * punches, approved regularisations, shift and weekly-off changes and WFH/OD approvals; reading it
 * also inserts any missing attendanceDetails row, so a report id exists only after the first read.
 * Submitting handlers validate, store a Pending row, register a request with st.addRequest and
 * answer "id@success" or "0@message".
 */
package hrserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Attendance: punches marked from the phone or the kiosk (table "punches", the first of a day In, the
 * second Out; each phone punch raises an "Attendance Approval Request" for the employee's SPOC), the
 * monthly report computed from the punches, the employee's shift and weekly off (attendance.json),
 * in/out-time regularisations ("Shift In Time Request" / "Shift Out Time Request"), shift changes
 * ("Shift Change Request") and weekly-off changes ("WeeklyOff Change Request"), and their details.
 * An entity's status is the status of its request in the register; it is copied into the row when read.
 */
public class AttendanceApi {
    static final String PUNCHES = "punches";
    static final String DETAILS = "attendanceDetails";
    static final String REGULARISATIONS = "regularisations";
    static final String SHIFT_CHANGES = "shiftChanges";
    static final String WO_CHANGES = "weeklyOffChanges";
    static final String ATTENDANCE_REQUEST = "Attendance Approval Request";
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HH:mm:ss");
    static final DateTimeFormatter LOOSE_TIME = DateTimeFormatter.ofPattern("H:m[:s]");

    public static void register(HrServer s) {
        Store st = s.store;
        st.seed("attendance.json");
        seedHistory(st);

        s.json("markAttendanceFromMobileApp", body -> Api.d(mark(st, body)));

        s.json("getAttendanceDetailsByEntityKey", body -> {
            JsonObject p = st.find(PUNCHES, "PunchID", Api.num(body, "EntityKey"));
            JsonObject data = new JsonObject();
            if (p != null) {
                data.addProperty("strAttendanceDate", LocalDate.parse(p.get("AttendanceDate").getAsString())
                        .format(DateTimeFormatter.ofPattern("dd-MM-yyyy")));
                data.addProperty("strInTime", p.get("PunchTime").getAsString() + " (" + p.get("InOrOut").getAsString() + ")");
                data.add("InLocation", p.get("Location"));
                data.add("InLattitude", p.get("Lattitude"));
                data.add("InLongitude", p.get("Longitude"));
            }
            JsonObject d = new JsonObject();
            d.add("DATA", data);
            return Api.d(d);
        });

        s.json("getAllAprovalDetailsByEmpIDSpoc", body -> {
            long spoc = Api.num(body, "EmpID");
            JsonArray data = new JsonArray();
            for (JsonObject r : st.where("requests", r -> ATTENDANCE_REQUEST.equals(Api.str(r, "RequestName"))
                    && "Pending".equals(Api.str(r, "Status")) && Api.num(r, "ApproverID") == spoc)) {
                JsonObject p = st.find(PUNCHES, "PunchID", r.get("Entity_Key").getAsLong());
                if (p != null) {
                    data.add(approvalRow(st, r, p));
                }
            }
            return Api.d(Api.result("SUCCESS", 1, data));
        });

        s.json("getAttendanceDetailsByEntityKey1", body -> {
            long emp = Api.num(body, "EmpID");
            int month = (int) Api.num(body, "Month");
            int year = (int) Api.num(body, "Year");
            JsonArray rows = new JsonArray();
            if (st.employee(emp) != null && month >= 1 && month <= 12 && year > 0) {
                LocalDate first = LocalDate.of(year, month, 1);
                for (LocalDate day = first; day.getMonthValue() == month; day = day.plusDays(1)) {
                    rows.add(dayRow(st, emp, day));
                }
            }
            return rows;
        });

        s.json("getShiftMaster", body -> {
            JsonObject base = st.find("employeeShifts", "EmpID", Api.num(body, "EntityKey"));
            JsonArray data = new JsonArray();
            for (JsonObject shift : st.table("shifts")) {
                JsonObject row = shiftRow(shift, LocalDate.of(1900, 1, 1));
                row.add("CurrentShiftID", base == null ? JsonNull.INSTANCE : base.get("ShiftId"));
                data.add(row);
            }
            return Api.d(Api.result("SUCCESS", 1, data));
        });

        s.json("getWeeklyOff", body -> {
            JsonObject base = st.find("employeeShifts", "EmpID", Api.num(body, "EntityKey"));
            JsonArray data = new JsonArray();
            if (base != null) {
                for (JsonObject option : st.table("weeklyOffOptions")) {
                    JsonObject row = new JsonObject();
                    row.add("EmpID", base.get("EmpID"));
                    row.add("WeeklyOff", option.get("WeeklyOff"));
                    row.add("CurrentWeeklyOff", base.get("WeeklyOff"));
                    row.addProperty("StartDate", LocalDate.now().withDayOfMonth(1) + "T00:00:00");
                    row.addProperty("EndDate", LocalDate.now().withDayOfMonth(1).plusMonths(1).minusDays(1) + "T00:00:00");
                    data.add(row);
                }
            }
            return Api.d(Api.result("SUCCESS", 1, data));
        });

        s.json("regularisationUpdate", body -> Api.d(regularise(st, body)));
        s.json("regularisationShiftChangeUpdate", body -> Api.d(shiftChange(st, body)));
        s.json("regularisationWOChangeUpdate", body -> Api.d(weeklyOffChange(st, body)));

        s.json("getRegularisation", body -> {
            long detailsId = Api.num(body, "AttendanceDetailsID");
            JsonObject details = st.find(DETAILS, "AttendanceDetailsId", detailsId);
            if (details == null) {
                return Api.d(Api.result("Not found", 0, JsonNull.INSTANCE));
            }
            long emp = details.get("EmpID").getAsLong();
            LocalDate day = LocalDate.parse(details.get("AttendanceDate").getAsString());
            JsonObject row = dayRow(st, emp, day);
            JsonObject data = new JsonObject();
            data.addProperty("AttendanceDetailsId", detailsId);
            data.addProperty("EmpId", emp);
            data.add("AttendanceDate", row.get("AttendanceDate"));
            data.add("ShiftId", row.get("ShiftId"));
            data.add("ShiftName", row.get("ShiftName"));
            data.add("ShiftInTime", row.get("ShiftInTime"));
            data.add("ShiftOutTime", row.get("ShiftOutTime"));
            data.add("AttendanceStatus", row.get("AttendanceStatus"));
            // the punched times, before any regularisation
            String in = firstPunch(st, emp, day, "In");
            String out = firstPunch(st, emp, day, "Out");
            data.addProperty("ActualInTime", day + "T" + (in == null ? "00:00:00" : in));
            data.addProperty("ActualOutTime", day + "T" + (out == null ? "00:00:00" : out));
            String type = Api.str(body, "Type");
            JsonObject reg = null;
            for (JsonObject r : regularisationsOf(st, detailsId)) {
                data.addProperty("InTime".equals(r.get("Type").getAsString()) ? "RegularizeIn" : "RegularizeOut",
                        r.get("RegularizeTime").getAsString());
                if (type.equals(r.get("Type").getAsString())) {
                    reg = r;
                }
            }
            data.addProperty("Reason", reg == null ? "" : reg.get("Reason").getAsString());
            data.addProperty("RegularizeStatus", reg == null ? 0 : statusCode(reg.get("Status").getAsString()));
            return Api.d(Api.result("SUCCESS", 1, data));
        });

        s.json("getRegularisationShiftChange", body -> {
            JsonArray list = new JsonArray();
            JsonObject c = st.find(SHIFT_CHANGES, "SCID", Api.num(body, "SCID"));
            if (c != null) {
                status(st, SHIFT_CHANGES, c, "SCID");
                JsonObject from = shift(st, c.get("CurrentShiftID").getAsLong());
                JsonObject to = shift(st, c.get("ChangeShiftID").getAsLong());
                JsonObject row = new JsonObject();
                row.add("SCID", c.get("SCID"));
                row.add("ShiftID", c.get("CurrentShiftID"));
                row.add("ChangeShiftID", c.get("ChangeShiftID"));
                row.addProperty("FromDate", c.get("FromDate").getAsString() + "T00:00:00");
                row.addProperty("ToDate", c.get("ToDate").getAsString() + "T00:00:00");
                row.addProperty("CRN_SHIFTNAME", from == null ? "-" : from.get("ShiftName").getAsString());
                row.addProperty("CRN_SHIFTIN", "1900-01-01T" + (from == null ? "00:00:00" : from.get("ShiftInTime").getAsString()));
                row.addProperty("CRN_SHIFTOUT", "1900-01-01T" + (from == null ? "00:00:00" : from.get("ShiftOutTime").getAsString()));
                row.addProperty("CHNAGE_SHIFTNAME", to == null ? "-" : to.get("ShiftName").getAsString());
                row.addProperty("CHANGE_SHIFTIN", "1900-01-01T" + (to == null ? "00:00:00" : to.get("ShiftInTime").getAsString()));
                row.addProperty("CHANGE_SHIFTOUT", "1900-01-01T" + (to == null ? "00:00:00" : to.get("ShiftOutTime").getAsString()));
                row.add("Reason", c.get("Reason"));
                list.add(row);
            }
            JsonObject reply = new JsonObject();
            reply.add("ShiftChange", list);
            return reply;
        });

        s.json("getRegularisationWO", body -> {
            JsonObject c = st.find(WO_CHANGES, "SCID", Api.num(body, "SCID"));
            if (c == null) {
                return Api.d(Api.result("Not found", 0, JsonNull.INSTANCE));
            }
            JsonObject data = new JsonObject();
            data.add("WOID", c.get("SCID"));
            data.add("EmpID", c.get("EmpID"));
            data.addProperty("FromDate", c.get("FromDate").getAsString() + "T00:00:00");
            data.addProperty("ToDate", c.get("ToDate").getAsString() + "T00:00:00");
            data.add("CurrentWO", c.get("CurrentWO"));
            data.add("ChangeWO", c.get("ChangeWO"));
            data.add("Reason", c.get("Reason"));
            data.addProperty("Status", statusCode(status(st, WO_CHANGES, c, "SCID")));
            data.add("CreatedOn", c.get("CreatedOn"));
            return Api.d(Api.result("SUCCESS", 1, data));
        });
    }

    /** The punch of a phone (with a photo or a date) or of the kiosk (time only), as the caller reads it. */
    static String mark(Store st, JsonObject body) {
        boolean phone = !Api.str(body, "Photo").isEmpty() || !Api.str(body, "AttendanceDate").isEmpty();
        long emp = Api.num(body, "EmpID");
        JsonObject e = st.employee(emp);
        String lat = Api.str(body, "Lattitude");
        String lon = Api.str(body, "Longitude");
        if (e == null || lat.isEmpty() || lon.isEmpty()) {
            return "failed";
        }
        String inTime = Api.str(body, "InTime").trim();
        LocalDate day;
        LocalTime time;
        try {
            if (inTime.contains(" ")) {
                day = LocalDate.parse(inTime.substring(0, inTime.indexOf(' ')));
                time = LocalTime.parse(inTime.substring(inTime.indexOf(' ') + 1), LOOSE_TIME);
            } else {
                String date = Api.str(body, "AttendanceDate");
                day = date.isEmpty() ? LocalDate.now() : LocalDate.parse(date);
                time = inTime.isEmpty() ? LocalTime.now() : LocalTime.parse(inTime, LOOSE_TIME);
            }
        } catch (RuntimeException bad) {
            return "failed";
        }
        List<JsonObject> today = punchesOf(st, emp, day);
        if (today.size() >= 2) {
            return phone ? "attendanceCompleted@Out" : "attendanceCompleted";
        }
        String inOrOut = today.isEmpty() ? "In" : "Out";
        JsonObject p = new JsonObject();
        p.addProperty("EmpID", emp);
        p.addProperty("AttendanceDate", day.toString());
        p.addProperty("PunchTime", time.format(TIME));
        p.addProperty("InOrOut", inOrOut);
        p.addProperty("Lattitude", lat);
        p.addProperty("Longitude", lon);
        p.addProperty("Location", Api.str(body, "Location"));
        p.addProperty("Source", phone ? "Mobile" : "Kiosk");
        String photo = Api.str(body, "Photo");
        boolean hasPhoto = !photo.isEmpty() && !"NA".equals(photo);
        p.addProperty("Status", phone ? "Pending" : "Approved");
        long id = st.insert(PUNCHES, "PunchID", p);
        p.addProperty("Photo", hasPhoto ? emp + "_" + day + "_" + inOrOut + "_" + id + ".jpg" : null);
        if (hasPhoto) {
            st.files.put("/AttendancePhoto/" + p.get("Photo").getAsString(), java.util.Base64.getMimeDecoder().decode(photo));
        }
        if (phone) {
            JsonObject r = st.addRequest(ATTENDANCE_REQUEST, PUNCHES, id, emp,
                    "Mobile attendance " + inOrOut + " " + day + " " + time.format(TIME));
            JsonObject spoc = st.find("spocs", "EmpID", emp);
            if (spoc != null) {
                r.add("ApproverID", spoc.get("SpocID"));
            }
            return "success@" + inOrOut + "@" + id;
        }
        return "success";
    }

    /** One row of the SPOC list: the punch (and for an Out punch the day's In) with its request. */
    static JsonObject approvalRow(Store st, JsonObject r, JsonObject p) {
        long emp = p.get("EmpID").getAsLong();
        LocalDate day = LocalDate.parse(p.get("AttendanceDate").getAsString());
        JsonObject in = "In".equals(p.get("InOrOut").getAsString()) ? p : firstPunchRow(st, emp, day, "In");
        JsonObject out = "Out".equals(p.get("InOrOut").getAsString()) ? p : null;
        JsonObject e = st.employee(emp);
        JsonObject row = new JsonObject();
        row.add("InTime", in == null ? JsonNull.INSTANCE : new com.google.gson.JsonPrimitive(day + "T" + in.get("PunchTime").getAsString()));
        row.add("OutTime", out == null ? JsonNull.INSTANCE : new com.google.gson.JsonPrimitive(day + "T" + out.get("PunchTime").getAsString()));
        row.add("InPhoto", in == null ? JsonNull.INSTANCE : in.get("Photo"));
        row.add("OutPhoto", out == null ? JsonNull.INSTANCE : out.get("Photo"));
        row.add("InLocation", in == null ? JsonNull.INSTANCE : in.get("Location"));
        row.add("OutLocation", out == null ? JsonNull.INSTANCE : out.get("Location"));
        row.add("ApprovalRequestID", p.get("PunchID"));
        row.add("Request_Handler_ID", r.get("Request_Handler_ID"));
        row.addProperty("Request_Config_Id", 0);
        row.addProperty("createdBy", emp);
        row.add("Assigned_To_Id", r.get("ApproverID"));
        row.add("EmpID", p.get("EmpID"));
        row.add("Entity_Key", p.get("PunchID"));
        row.add("RequestName", r.get("RequestName"));
        row.add("Status", r.get("Status"));
        row.addProperty("StringField", (e == null ? "" : e.get("Name").getAsString()) + " - " + p.get("InOrOut").getAsString()
                + " " + day + " " + p.get("PunchTime").getAsString());
        return row;
    }

    /**
     * One day of the report. Days after today, and today before a punch, have no ActualInTime (the
     * screen hides them). Status: a weekly off is WO (WOP when punched); In and Out covering at least
     * half the shift is P, a shorter day or a missing Out is HDP; an approved WFH or OD is WFH / OD;
     * else A. Approved regularisations replace the punched times; approved shift and weekly-off
     * changes apply over their dates.
     */
    static JsonObject dayRow(Store st, long emp, LocalDate day) {
        JsonObject shift = shiftOn(st, emp, day);
        JsonObject details = detailsRow(st, emp, day);
        long detailsId = details.get("AttendanceDetailsId").getAsLong();
        String in = firstPunch(st, emp, day, "In");
        String out = firstPunch(st, emp, day, "Out");
        for (JsonObject r : regularisationsOf(st, detailsId)) {
            if ("Approved".equals(r.get("Status").getAsString())) {
                String t = r.get("RegularizeTime").getAsString().split("T")[1];
                if ("InTime".equals(r.get("Type").getAsString())) {
                    in = t;
                } else {
                    out = t;
                }
            }
        }
        String status;
        if (weeklyOff(st, emp, day)) {
            status = in != null ? "WOP" : "WO";
        } else if (in != null && out != null) {
            long worked = ChronoUnit.MINUTES.between(LocalTime.parse(in), LocalTime.parse(out));
            status = worked * 2 >= shiftMinutes(shift) ? "P" : "HDP";
        } else if (in != null || out != null) {
            status = "HDP";
        } else if (WfhOdApi.approvedOn(st, WfhOdApi.WFH, emp, day)) {
            status = "WFH";
        } else if (WfhOdApi.approvedOn(st, WfhOdApi.OD, emp, day)) {
            status = "OD";
        } else {
            status = "A";
        }
        boolean shown = day.isBefore(LocalDate.now()) || (!day.isAfter(LocalDate.now()) && (in != null || out != null));
        JsonObject row = shiftRow(shift, day);
        row.addProperty("AttendanceDetailsId", detailsId);
        row.addProperty("EmpId", emp);
        row.addProperty("AttendanceDate", day + "T00:00:00");
        row.addProperty("AttendanceDateNew", day + "T00:00:00");
        row.addProperty("ActualInTime", shown ? day + "T" + (in == null ? "00:00:00" : in) : null);
        row.addProperty("ActualOutTime", shown ? day + "T" + (out == null ? "00:00:00" : out) : null);
        row.addProperty("AttendanceStatus", shown ? status : null);
        return row;
    }

    static JsonObject shiftRow(JsonObject shift, LocalDate day) {
        JsonObject row = new JsonObject();
        row.add("ShiftId", shift.get("ShiftId"));
        row.add("ShiftName", shift.get("ShiftName"));
        row.addProperty("ShiftInTime", day + "T" + shift.get("ShiftInTime").getAsString());
        row.addProperty("ShiftOutTime", day + "T" + shift.get("ShiftOutTime").getAsString());
        return row;
    }

    static long shiftMinutes(JsonObject shift) {
        long m = ChronoUnit.MINUTES.between(LocalTime.parse(shift.get("ShiftInTime").getAsString()),
                LocalTime.parse(shift.get("ShiftOutTime").getAsString()));
        return m < 0 ? m + 24 * 60 : m;
    }

    /** The employee's shift that day: the base shift, or the shift of an approved change covering the day. */
    static JsonObject shiftOn(Store st, long emp, LocalDate day) {
        JsonObject base = st.find("employeeShifts", "EmpID", emp);
        long shiftId = base == null ? 1 : base.get("ShiftId").getAsLong();
        for (JsonObject c : st.where(SHIFT_CHANGES, c -> c.get("EmpID").getAsLong() == emp)) {
            if ("Approved".equals(status(st, SHIFT_CHANGES, c, "SCID")) && covers(c, day)) {
                shiftId = c.get("ChangeShiftID").getAsLong();
            }
        }
        JsonObject shift = shift(st, shiftId);
        return shift != null ? shift : st.table("shifts").get(0);
    }

    static JsonObject shift(Store st, long shiftId) {
        return st.find("shifts", "ShiftId", shiftId);
    }

    /** Whether the day is a weekly off: the base weekly offs, with approved changes over their dates. */
    static boolean weeklyOff(Store st, long emp, LocalDate day) {
        JsonObject base = st.find("employeeShifts", "EmpID", emp);
        List<String> offs = new ArrayList<>();
        if (base != null) {
            for (String o : base.get("WeeklyOff").getAsString().split(",")) {
                offs.add(o.trim());
            }
        }
        for (JsonObject c : st.where(WO_CHANGES, c -> c.get("EmpID").getAsLong() == emp)) {
            if ("Approved".equals(status(st, WO_CHANGES, c, "SCID")) && covers(c, day)) {
                offs.remove(c.get("CurrentWO").getAsString().trim());
                offs.add(c.get("ChangeWO").getAsString().trim());
            }
        }
        String name = day.getDayOfWeek().getDisplayName(java.time.format.TextStyle.FULL, Locale.ENGLISH);
        int nth = (day.getDayOfMonth() - 1) / 7 + 1;
        for (String o : offs) {
            String lower = o.toLowerCase(Locale.ROOT);
            if (o.equalsIgnoreCase(name)
                    || (lower.startsWith("second ") && nth == 2 && lower.endsWith(name.toLowerCase(Locale.ROOT)))
                    || (lower.startsWith("fourth ") && nth == 4 && lower.endsWith(name.toLowerCase(Locale.ROOT)))) {
                return true;
            }
        }
        return false;
    }

    static boolean covers(JsonObject range, LocalDate day) {
        return !day.isBefore(LocalDate.parse(range.get("FromDate").getAsString()))
                && !day.isAfter(LocalDate.parse(range.get("ToDate").getAsString()));
    }

    /** The report row's id for that employee and day, made the first time it is asked for. */
    static JsonObject detailsRow(Store st, long emp, LocalDate day) {
        for (JsonObject d : st.where(DETAILS, d -> d.get("EmpID").getAsLong() == emp)) {
            if (day.toString().equals(d.get("AttendanceDate").getAsString())) {
                return d;
            }
        }
        JsonObject d = new JsonObject();
        d.addProperty("EmpID", emp);
        d.addProperty("AttendanceDate", day.toString());
        st.insert(DETAILS, "AttendanceDetailsId", d);
        return d;
    }

    static List<JsonObject> punchesOf(Store st, long emp, LocalDate day) {
        return st.where(PUNCHES, p -> p.get("EmpID").getAsLong() == emp && day.toString().equals(p.get("AttendanceDate").getAsString()));
    }

    static JsonObject firstPunchRow(Store st, long emp, LocalDate day, String inOrOut) {
        for (JsonObject p : punchesOf(st, emp, day)) {
            if (inOrOut.equals(p.get("InOrOut").getAsString())) {
                return p;
            }
        }
        return null;
    }

    static String firstPunch(Store st, long emp, LocalDate day, String inOrOut) {
        JsonObject p = firstPunchRow(st, emp, day, inOrOut);
        return p == null ? null : p.get("PunchTime").getAsString();
    }

    static List<JsonObject> regularisationsOf(Store st, long detailsId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : st.where(REGULARISATIONS, r -> r.get("AttendanceDetailsId").getAsLong() == detailsId)) {
            String name = "InTime".equals(r.get("Type").getAsString()) ? "Shift In Time Request" : "Shift Out Time Request";
            for (JsonObject q : st.table("requests")) {
                if (REGULARISATIONS.equals(Api.str(q, "EntityTable")) && name.equals(Api.str(q, "RequestName"))
                        && q.get("Entity_Key").getAsLong() == detailsId && Api.num(q, "RegularisationID") == r.get("RegularisationID").getAsLong()) {
                    r.addProperty("Status", Api.str(q, "Status"));
                }
            }
            if (!"Rejected".equals(r.get("Status").getAsString())) {
                out.add(r);
            }
        }
        return out;
    }

    /** In/out-time regularisation of one report row: "id@success" or "0@message". */
    static String regularise(Store st, JsonObject body) {
        long emp = Api.num(body, "EmpID");
        String type = Api.str(body, "type");
        String reason = Api.str(body, "reason").trim();
        JsonObject details = st.find(DETAILS, "AttendanceDetailsId", Api.num(body, "attendanceDetailsID"));
        if (details == null || details.get("EmpID").getAsLong() != emp) {
            return "0@Attendance record not found";
        }
        if (!"InTime".equals(type) && !"OutTime".equals(type)) {
            return "0@Invalid regularisation type";
        }
        if (reason.isEmpty()) {
            return "0@Please enter reason";
        }
        String value = Api.str(body, "InTimeOrOut").trim();
        LocalTime time;
        try {
            if (!value.startsWith(details.get("AttendanceDate").getAsString() + " ")) {
                return "0@Time is not of the attendance date";
            }
            time = LocalTime.parse(value.substring(value.indexOf(' ') + 1), LOOSE_TIME);
        } catch (RuntimeException bad) {
            return "0@Invalid time";
        }
        long detailsId = details.get("AttendanceDetailsId").getAsLong();
        for (JsonObject r : regularisationsOf(st, detailsId)) {
            if (type.equals(r.get("Type").getAsString()) && "Pending".equals(r.get("Status").getAsString())) {
                return "0@Regularisation already applied for this date";
            }
        }
        JsonObject r = new JsonObject();
        r.addProperty("AttendanceDetailsId", detailsId);
        r.addProperty("EmpID", emp);
        r.addProperty("Type", type);
        r.addProperty("RegularizeTime", details.get("AttendanceDate").getAsString() + "T" + time.format(TIME));
        r.addProperty("Reason", reason);
        r.addProperty("Status", "Pending");
        long id = st.insert(REGULARISATIONS, "RegularisationID", r);
        JsonObject q = st.addRequest("InTime".equals(type) ? "Shift In Time Request" : "Shift Out Time Request",
                REGULARISATIONS, detailsId, emp, reason);
        q.addProperty("RegularisationID", id);
        return id + "@success";
    }

    /** Shift change over a range of under 15 days: "SCID@success" or "0@message". */
    static String shiftChange(Store st, JsonObject body) {
        long emp = Api.num(body, "EmpID");
        String reason = Api.str(body, "reason").trim();
        LocalDate[] range = range(body);
        if (st.employee(emp) == null || range == null) {
            return "0@Invalid dates";
        }
        String check = rangeCheck(range, reason);
        if (check != null) {
            return check;
        }
        long current = Api.num(body, "currentshiftID");
        long change = Api.num(body, "cmbchangeshiftID");
        if (shift(st, change) == null) {
            return "0@Select shift change";
        }
        if (change == current) {
            return "0@Change shift is the current shift";
        }
        if (overlapping(st, SHIFT_CHANGES, emp, range)) {
            return "0@Shift change already applied within same date";
        }
        JsonObject c = new JsonObject();
        c.addProperty("CurrentShiftID", current);
        c.addProperty("ChangeShiftID", change);
        return storeChange(st, SHIFT_CHANGES, "Shift Change Request", emp, range, reason, c);
    }

    /** Weekly-off change over a range of under 15 days: "SCID@success" or "0@message". */
    static String weeklyOffChange(Store st, JsonObject body) {
        long emp = Api.num(body, "EmpID");
        String reason = Api.str(body, "reason").trim();
        LocalDate[] range = range(body);
        JsonObject base = st.find("employeeShifts", "EmpID", emp);
        if (base == null || range == null) {
            return "0@Invalid dates";
        }
        String check = rangeCheck(range, reason);
        if (check != null) {
            return check;
        }
        String current = Api.str(body, "currentWoff").trim();
        String change = Api.str(body, "changeWoff").trim();
        boolean isCurrent = false;
        for (String o : base.get("WeeklyOff").getAsString().split(",")) {
            isCurrent |= o.trim().equalsIgnoreCase(current);
        }
        if (!isCurrent) {
            return "0@Select Current Weekly Off";
        }
        if (st.find("weeklyOffOptions", "WeeklyOff", change) == null || change.equalsIgnoreCase(current)) {
            return "0@Select Change Weekly Off";
        }
        if (overlapping(st, WO_CHANGES, emp, range)) {
            return "0@Weekly off change already applied within same date";
        }
        JsonObject c = new JsonObject();
        c.addProperty("CurrentWO", current);
        c.addProperty("ChangeWO", change);
        return storeChange(st, WO_CHANGES, "WeeklyOff Change Request", emp, range, reason, c);
    }

    /** Stores a pending change (its own fields in c) over the range and registers it: "SCID@success". */
    static String storeChange(Store st, String table, String requestName, long emp, LocalDate[] range, String reason,
                              JsonObject c) {
        c.addProperty("EmpID", emp);
        c.addProperty("FromDate", range[0].toString());
        c.addProperty("ToDate", range[1].toString());
        c.addProperty("Reason", reason);
        c.addProperty("Status", "Pending");
        c.addProperty("CreatedOn", LocalDate.now() + "T00:00:00");
        long id = st.insert(table, "SCID", c);
        st.addRequest(requestName, table, id, emp, reason);
        return id + "@success";
    }

    static LocalDate[] range(JsonObject body) {
        try {
            return new LocalDate[]{LocalDate.parse(Api.str(body, "From_date1")), LocalDate.parse(Api.str(body, "To_date1"))};
        } catch (RuntimeException bad) {
            return null;
        }
    }

    static String rangeCheck(LocalDate[] range, String reason) {
        if (range[0].isAfter(range[1])) {
            return "0@From Date should not be greater than End Date.";
        }
        if (ChronoUnit.DAYS.between(range[0], range[1]) + 1 >= 15) {
            return "0@To Date Should be Less Than Next 15 Days";
        }
        if (reason.isEmpty()) {
            return "0@Please enter reason";
        }
        return null;
    }

    static boolean overlapping(Store st, String table, long emp, LocalDate[] range) {
        for (JsonObject c : st.where(table, c -> c.get("EmpID").getAsLong() == emp)) {
            String status = status(st, table, c, "SCID");
            if (!"Rejected".equals(status) && !range[0].isAfter(LocalDate.parse(c.get("ToDate").getAsString()))
                    && !range[1].isBefore(LocalDate.parse(c.get("FromDate").getAsString()))) {
                return true;
            }
        }
        return false;
    }

    /** The row's status taken from its request in the register (copied into the row). */
    static String status(Store st, String table, JsonObject row, String idField) {
        row.addProperty("Status", st.requestStatus(table, row.get(idField).getAsLong(), row.get("Status").getAsString()));
        return row.get("Status").getAsString();
    }

    /** 0 pending, 1 approved, 2 rejected (the detail replies carry the status as a number). */
    static int statusCode(String status) {
        return "Approved".equalsIgnoreCase(status) ? 1 : "Rejected".equalsIgnoreCase(status) ? 2 : 0;
    }

    /** Seeded punches of the last days, as kiosk/biometric punches (no approval needed). */
    static void seedHistory(Store st) {
        for (JsonObject h : st.table("punchHistory")) {
            LocalDate day = LocalDate.now().minusDays(h.get("DaysAgo").getAsInt());
            for (String kind : new String[]{"In", "Out"}) {
                JsonElement t = h.get(kind);
                if (t != null && !t.isJsonNull()) {
                    JsonObject p = new JsonObject();
                    p.add("EmpID", h.get("EmpID"));
                    p.addProperty("AttendanceDate", day.toString());
                    p.addProperty("PunchTime", t.getAsString());
                    p.addProperty("InOrOut", kind);
                    p.addProperty("Lattitude", "18.5204");
                    p.addProperty("Longitude", "73.8567");
                    p.addProperty("Location", "Head Office, Pune");
                    p.addProperty("Source", "Biometric");
                    p.addProperty("Status", "Approved");
                    st.insert(PUNCHES, "PunchID", p);
                }
            }
        }
    }
}

package hrserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * My Profile (profile, team, peers), My Events, Feedback and the Covid-19 statistics. Seed: profile.json
 * (events relative to the current month, feedback, the covid statistics data).
 */
public class ProfileApi {
    /** The Retrofit path of the covid call, relative to Globals.webServiceURLCovid. */
    public static final String COVID_PATH = "covid19-in/stats/latest";

    public static void register(HrServer s) {
        s.store.seed("profile.json");
        placeSeedEvents(s.store);

        s.json("fetchProfileDetails", body -> {
            JsonObject e = s.store.employee(Api.num(body, "EmpID"));
            JsonArray data = new JsonArray();
            if (e == null) {
                return Api.d(Api.result("Employee not found", 0, data));
            }
            data.add(profileItem(s.store, e, false));
            return Api.d(Api.result("SUCCESS", 1, data));
        });

        s.json("fetchMyTeam", body -> {
            long empId = Api.num(body, "EmpID");
            JsonArray data = new JsonArray();
            for (JsonObject m : s.store.where("employees", r -> r.get("ManagerID").getAsLong() == empId && empId != 0)) {
                JsonObject row = new JsonObject();
                row.add("EmpNameMyTeam", m.get("Name"));
                row.add("PositionTitleMyTeam", m.get("PositionTitle"));
                row.add("OrganizationNameMyTeam", m.get("OrganizationName"));
                row.add("EmpID", m.get("EmpID"));
                row.addProperty("fileContentMyTeam", photo(m, ""));
                data.add(row);
            }
            return Api.d(Api.result("SUCCESS", 1, data));
        });

        s.json("fetchMyPairs", body -> {
            long empId = Api.num(body, "EmpID");
            long manager = s.store.managerOf(empId);
            JsonArray data = new JsonArray();
            for (JsonObject p : s.store.where("employees", r -> manager != 0
                    && r.get("ManagerID").getAsLong() == manager && r.get("EmpID").getAsLong() != empId)) {
                data.add(profileItem(s.store, p, true));
            }
            return Api.d(Api.result("SUCCESS", 1, data));
        });

        s.json("getAllEventsByEmpId", body -> {
            long empId = Api.num(body, "EmpID");
            String month = String.format("%04d-%02d", Api.num(body, "Year"), Api.num(body, "Month"));
            JsonArray events = new JsonArray();
            for (JsonObject ev : s.store.where("events", r -> r.get("EmpID").getAsLong() == empId
                    && r.get("StartDate").getAsString().startsWith(month))) {
                JsonObject row = new JsonObject();
                row.add("ID", ev.get("ID"));
                row.add("Subject", ev.get("Subject"));
                row.add("Description", ev.get("Description"));
                row.add("strStartDate", ev.get("StartDate"));
                row.add("strEndDate", ev.get("EndDate"));
                events.add(row);
            }
            return Api.d(events.toString());
        });

        s.json("addNewEvent", body -> {
            long empId = Api.num(body, "EmpID");
            String subject = Api.str(body, "Subject").trim();
            String description = Api.str(body, "Description").trim();
            Date start = parse(Api.str(body, "StartDate"));
            Date end = parse(Api.str(body, "EndDate"));
            if (s.store.employee(empId) == null) {
                return Api.d("Invalid employee");
            }
            if (subject.isEmpty() || description.isEmpty() || start == null || end == null) {
                return Api.d("Subject, description and both dates are required");
            }
            if (end.before(start)) {
                return Api.d("End date is before start date");
            }
            JsonObject row = new JsonObject();
            row.addProperty("EmpID", empId);
            row.addProperty("Subject", subject);
            row.addProperty("Description", description);
            row.addProperty("StartDate", ymd(start));
            row.addProperty("EndDate", ymd(end));
            s.store.insert("events", "ID", row);
            return Api.d("success");
        });

        // a top-level array (no "d"): the stored row, or [] when nothing was stored
        s.json("insertFeedback", body -> {
            long empId = Api.num(body, "CreatedBy");
            String subject = Api.str(body, "Subject");
            String details = Api.str(body, "Details");
            JsonArray reply = new JsonArray();
            if (s.store.employee(empId) == null || subject.trim().isEmpty() || details.trim().isEmpty()) {
                return reply;
            }
            JsonObject row = new JsonObject();
            row.addProperty("Subject", subject);
            row.addProperty("Details", details);
            row.addProperty("CreatedBy", empId);
            row.addProperty("CreatedOn", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date()));
            s.store.insert("feedback", "FeedbackID", row);
            reply.add(row.deepCopy());
            return reply;
        });

        // POST /covid19-in/stats/latest (Globals.webServiceURLCovid points at the server's root)
        s.json(COVID_PATH, body -> covid(s.store));
    }

    /**
     * The covid statistics reply, computed from the data file: each region's total, the national summary
     * (sums of the regions plus the cases with no location) and the active cases of each unofficial source.
     */
    public static JsonObject covid(Store store) {
        JsonObject meta = store.table("covidStatistics").isEmpty() ? new JsonObject() : store.table("covidStatistics").get(0);
        long indian = 0, foreign = 0, discharged = 0, deaths = 0;
        JsonArray regional = new JsonArray();
        for (JsonObject r : store.table("covidRegional")) {
            JsonObject row = r.deepCopy();
            long ci = r.get("confirmedCasesIndian").getAsLong();
            long cf = r.get("confirmedCasesForeign").getAsLong();
            row.addProperty("totalConfirmed", ci + cf);
            regional.add(row);
            indian += ci;
            foreign += cf;
            discharged += r.get("discharged").getAsLong();
            deaths += r.get("deaths").getAsLong();
        }
        long unidentified = meta.has("confirmedButLocationUnidentified") ? meta.get("confirmedButLocationUnidentified").getAsLong() : 0;
        JsonObject summary = new JsonObject();
        summary.addProperty("total", indian + foreign + unidentified);
        summary.addProperty("confirmedCasesIndian", indian);
        summary.addProperty("confirmedCasesForeign", foreign);
        summary.addProperty("discharged", discharged);
        summary.addProperty("deaths", deaths);
        summary.addProperty("confirmedButLocationUnidentified", unidentified);
        JsonArray unofficial = new JsonArray();
        for (JsonObject u : store.table("covidUnofficial")) {
            JsonObject row = u.deepCopy();
            row.addProperty("active", u.get("total").getAsLong() - u.get("recovered").getAsLong() - u.get("deaths").getAsLong());
            unofficial.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("summary", summary);
        data.add("unofficial-summary", unofficial);
        data.add("regional", regional);
        JsonObject reply = new JsonObject();
        reply.addProperty("success", true);
        reply.add("data", data);
        reply.add("lastRefreshed", meta.has("lastRefreshed") ? meta.get("lastRefreshed") : JsonNull.INSTANCE);
        reply.add("lastOriginUpdate", meta.has("lastOriginUpdate") ? meta.get("lastOriginUpdate") : JsonNull.INSTANCE);
        return reply;
    }

    /**
     * One employee as fetchProfileDetails and fetchMyPairs answer: the employee's fields, the reporting
     * managers' names and the approvals waiting for the employee. fileContent is null when there is no
     * photo, or "" for the peers list (which calls isEmpty() on it).
     */
    static JsonObject profileItem(Store store, JsonObject e, boolean emptyPhotoAsText) {
        JsonObject item = new JsonObject();
        for (String f : new String[]{"EmpID", "Name", "EmployeeCode", "PositionTitle", "OrganizationName", "DOB", "DOJ",
                "AddressLine1", "AddressLine2", "OfficialEmailID", "Mobile", "UAN", "BankAccountNumber", "IFSCCode",
                "BankName", "Mediclaim_Card_No", "Mediclaim_Policy_No"}) {
            item.add(f, e.has(f) ? e.get(f) : JsonNull.INSTANCE);
        }
        long empId = e.get("EmpID").getAsLong();
        JsonObject l1 = store.employee(store.managerOf(empId));
        JsonObject l2 = l1 == null ? null : store.employee(store.managerOf(l1.get("EmpID").getAsLong()));
        item.add("ReportingMangaerL1Name", l1 == null ? JsonNull.INSTANCE : l1.get("Name"));
        item.add("ReportingMangaerL2Name", l2 == null ? JsonNull.INSTANCE : l2.get("Name"));
        String photo = photo(e, emptyPhotoAsText ? "" : null);
        item.addProperty("fileContent", photo);
        List<JsonObject> pending = store.where("requests", r -> r.get("ApproverID").getAsLong() == empId
                && "Pending".equals(r.get("Status").getAsString()));
        item.addProperty("ApprovalStatus", pending.isEmpty() ? "No pending approvals" : pending.size() + " pending approvals");
        item.addProperty("leaveApprovalCount", count(pending, "Leave Request", "Leave Cancel Request"));
        item.addProperty("tourApprovalCount", count(pending, "Tour Plan Request"));
        item.addProperty("travelApprovalCount", count(pending, "Employee Travel Request"));
        item.addProperty("attendanceApprovalCount", count(pending, "Attendance Approval Request"));
        item.addProperty("odApprovalCount", count(pending, "Employee OD Request"));
        return item;
    }

    private static String photo(JsonObject e, String none) {
        JsonElement f = e.get("fileContent");
        return f == null || f.isJsonNull() || f.getAsString().isEmpty() ? none : f.getAsString();
    }

    private static int count(List<JsonObject> requests, String... names) {
        int n = 0;
        for (JsonObject r : requests) {
            for (String name : names) {
                if (name.equals(r.get("RequestName").getAsString())) {
                    n++;
                }
            }
        }
        return n;
    }

    /** The seed gives events as a day of a month counted from now; they get real dates and ids here. */
    private static void placeSeedEvents(Store store) {
        long id = 1;
        for (JsonObject ev : store.table("events")) {
            Calendar c = Calendar.getInstance();
            c.set(Calendar.DAY_OF_MONTH, 1);
            c.add(Calendar.MONTH, ev.get("MonthsFromNow").getAsInt());
            c.set(Calendar.DAY_OF_MONTH, Math.min(ev.get("Day").getAsInt(), c.getActualMaximum(Calendar.DAY_OF_MONTH)));
            ev.addProperty("StartDate", ymd(c.getTime()));
            c.add(Calendar.DAY_OF_MONTH, ev.get("Days").getAsInt() - 1);
            ev.addProperty("EndDate", ymd(c.getTime()));
            ev.addProperty("ID", id++);
            ev.remove("MonthsFromNow");
            ev.remove("Day");
            ev.remove("Days");
        }
    }

    private static Date parse(String ymd) {
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
            f.setLenient(false);
            return f.parse(ymd);
        } catch (ParseException e) {
            return null;
        }
    }

    private static String ymd(Date d) {
        return new SimpleDateFormat("yyyy-MM-dd").format(d);
    }
}

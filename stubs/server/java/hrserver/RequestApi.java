package hrserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * My Requests and My Approvals over the one request register (table "requests", rows added by
 * Store.addRequest in every module), the approver's comment, the decision (request and entity status),
 * and resignations (table "resignations", seeded from requests.json, registered as "Employee Resignation").
 *
 * Entity convention: a decision sets "Status" of the entity row the register row names. That row is found
 * in the register row's "EntityTable" by its key field: the register row's "EntityIdField" when a module
 * sets it, otherwise the last field of the row whose name ends in "ID"/"Id" (Store.insert appends the key
 * field to a new row, so that is the insert idField).
 */
public class RequestApi {
    static final String REQUESTS = "requests";
    static final String RESIGNATIONS = "resignations";
    static final String WFH = "Employee WFH Request";
    static final String RESIGNATION = "Employee Resignation";

    public static void register(HrServer s) {
        Store st = s.store;
        st.seed("requests.json");
        seedResignations(st);

        s.json("getAllMyRequests", body -> {
            long emp = Api.num(body, "EmpID");
            String type = Api.str(body, "RequestType");
            JsonArray data = new JsonArray();
            for (JsonObject r : newestFirst(st.where(REQUESTS, r -> r.get("RequestedBy").getAsLong() == emp))) {
                if (!type.isEmpty() && !"0".equals(type) && !type.equals(Api.str(r, "RequestName"))) {
                    continue;
                }
                JsonObject row = new JsonObject();
                row.add("Request_Handler_ID", r.get("Request_Handler_ID"));
                row.add("RequestName", r.get("RequestName"));
                row.addProperty("strcreatedDate", LeaveApi.show(day(Api.str(r, "CreatedDate"))));
                row.add("Status", r.get("Status"));
                row.add("Entity_Key", r.get("Entity_Key"));
                data.add(row);
            }
            return Api.d(Api.result("SUCCESS", 1, data));
        });

        s.json("getAllAprovalDetailsByEmpID", body -> {
            long emp = Api.num(body, "EmpID");
            JsonArray data = new JsonArray();
            for (JsonObject r : newestFirst(st.where(REQUESTS, r -> pending(r) && r.get("ApproverID").getAsLong() == emp))) {
                long requester = r.get("RequestedBy").getAsLong();
                JsonObject who = st.employee(requester);
                JsonObject row = new JsonObject();
                row.addProperty("strcreatedOn", Api.str(r, "CreatedDate"));
                row.add("Request_Handler_ID", r.get("Request_Handler_ID"));
                row.add("RequestName", r.get("RequestName"));
                row.add("Status", r.get("Status"));
                row.addProperty("StringField", who == null ? String.valueOf(requester) : Api.str(who, "Name"));
                row.add("Entity_Key", r.get("Entity_Key"));
                row.add("Primary_Table_Name", r.get("EntityTable"));
                row.addProperty("createdBy", String.valueOf(requester));
                row.add("ApprovalRequestID", r.get("Request_Handler_ID"));
                row.addProperty("Request_Config_Id", configId(st, Api.str(r, "RequestName")));
                row.addProperty("count", level(r));
                data.add(row);
            }
            return Api.d(Api.result("SUCCESS", 1, data));
        });

        s.json("getCommentOfRequest", body -> {
            JsonObject r = st.find(REQUESTS, "Request_Handler_ID", Api.num(body, "requstHandlerId"));
            JsonArray data = new JsonArray();
            if (r != null && !pending(r)) {
                JsonObject approver = st.employee(r.get("ApproverID").getAsLong());
                JsonObject row = new JsonObject();
                row.addProperty("Name", approver == null ? "" : Api.str(approver, "Name"));
                row.add("CommentedText", r.get("ApproverComment"));
                row.add("Status", r.get("Status"));
                data.add(row);
            }
            return Api.d(Api.result("SUCCESS", 1, data));
        });

        s.json("onApproveButtonClickOfPendingApproval", body -> {
            JsonObject r = decidable(st, Api.num(body, "RequestHandlerID"), Api.num(body, "EmpID"));
            if (r == null) {
                return Api.d("Failure");
            }
            boolean approve = "1".equals(Api.str(body, "isApproved"));
            String comment = Api.str(body, "comment");
            String policy = "";
            int tilde = comment.indexOf('~');
            if (WFH.equals(Api.str(r, "RequestName"))) {
                // the approver of a WFH request accepts the policy text sent after "~"
                if (tilde >= 0) {
                    policy = comment.substring(tilde + 1);
                    comment = comment.substring(0, tilde);
                }
                if (approve && policy.trim().isEmpty()) {
                    return Api.d("Failure");
                }
            }
            decide(st, r, approve, comment);
            if (!policy.isEmpty()) {
                r.addProperty("PolicyAccepted", policy);
            }
            return Api.d(approve ? "Approved" : "Rejected");
        });

        s.json("getApprovalButtonClickDetails", body -> {
            long approver = Api.num(body, "empID");
            JsonObject res = st.find(RESIGNATIONS, "ResignationID", Api.num(body, "entityKey"));
            JsonArray out = new JsonArray();
            if (res != null && res.get("EmpID").getAsLong() == Api.num(body, "createdByEmpID")) {
                boolean manager = st.managerOf(res.get("EmpID").getAsLong()) == approver;
                boolean hr = isHr(st, approver);
                JsonObject row = new JsonObject();
                row.addProperty("checkForValidate", String.valueOf(hr));
                row.addProperty("DtEmpResignationDate", Api.str(res, "LWD"));
                row.addProperty("DtEmpResignationDateAsPerPolicy", Api.str(res, "LWDAsPerPolicy"));
                String hrDate = Api.str(res, "DTApprovedByHR");
                row.addProperty("DTApproveByHR", hrDate.isEmpty() && hr ? LeaveApi.ymd().format(new Date()) : hrDate);
                row.addProperty("txtBackFillComment", Api.str(res, "BackfillComment"));
                row.addProperty("checkForBackfill", String.valueOf("1".equals(Api.str(res, "Backfill"))));
                String backfillDate = Api.str(res, "BackfillDate");
                row.addProperty("txtDate", backfillDate.isEmpty() ? "null" : backfillDate);
                row.addProperty("enabletxtDate", String.valueOf(manager));
                row.addProperty("enabletxtBackFillComment", String.valueOf(manager));
                row.addProperty("ebableDTApproveByHR", String.valueOf(hr));
                row.addProperty("enableDtEmpResignationDateAsPerPolicy", String.valueOf(hr));
                row.addProperty("enableddlBackFill", String.valueOf(hr));
                row.addProperty("enableDtEmpResignationDate", String.valueOf(manager));
                row.addProperty("enablecheckForBackfill", String.valueOf(manager));
                out.add(row);
            }
            // the reply is the array as JSON text
            return Api.d(out.toString());
        });

        s.json("ApproveResignationRequest", body -> {
            long approver = Api.num(body, "EmpID");
            JsonObject r = decidable(st, Api.num(body, "RequestHandlerID"), approver);
            if (r == null || !RESIGNATION.equals(Api.str(r, "RequestName"))
                    || r.get("Entity_Key").getAsLong() != Api.num(body, "EntityKey")) {
                return Api.d("Failure");
            }
            JsonObject res = entity(st, r);
            boolean approve = Api.num(body, "IsApprove") == 1;
            boolean manager = st.managerOf(r.get("RequestedBy").getAsLong()) == approver;
            boolean hr = isHr(st, approver);
            String hrDate = padded(Api.str(body, "DTApprovedByHR"));
            if (approve && hr && !isDate(hrDate)) {
                return Api.d("Please enter the date approved by HR (yyyy-MM-dd).");
            }
            boolean backfill = Api.num(body, "chkBackFille") == 1;
            String backfillDate = padded(Api.str(body, "BackFillDate"));
            if (manager && backfill && !backfillDate.isEmpty() && !isDate(backfillDate)) {
                return Api.d("Please enter a valid backfill date (yyyy-MM-dd).");
            }
            if (res != null) {
                if (manager) {
                    res.addProperty("Backfill", backfill ? "1" : "0");
                    res.addProperty("BackfillDate", backfill ? backfillDate : "");
                    res.addProperty("BackfillComment", Api.str(body, "BackfillComment"));
                }
                if (hr) {
                    res.addProperty("DTApprovedByHR", hrDate);
                    res.addProperty("BackfillApproved", Api.str(body, "ddlBackfill"));
                }
            }
            decide(st, r, approve, Api.str(body, "ApprovalComment"));
            // the reply text is the JSON-encoded word, quotes included
            return Api.d(approve ? "\"Approved\"" : "\"Rejected\"");
        });

        s.json("getResignationDetails", body -> {
            JsonObject res = st.find(RESIGNATIONS, "ResignationID", Api.num(body, "entityKey"));
            if (res == null) {
                return Api.d(Api.result("NO DATA", 0, com.google.gson.JsonNull.INSTANCE));
            }
            JsonObject row = new JsonObject();
            row.add("Reason", res.get("Reason"));
            row.add("Description", res.get("Description"));
            row.addProperty("strLWD", LeaveApi.show(Api.str(res, "LWD")));
            row.addProperty("strcreatedOn", LeaveApi.show(Api.str(res, "CreatedOn")));
            row.addProperty("strLWDAsPerPolicy", LeaveApi.show(Api.str(res, "LWDAsPerPolicy")));
            row.add("strNoticePayBuyout", res.get("NoticePayBuyout"));
            row.add("strDiscussedWithMgr", res.get("DiscussedWithMgr"));
            row.addProperty("strDateOfDiscussion", LeaveApi.show(Api.str(res, "DateOfDiscussion")));
            row.add("Status", res.get("Status"));
            return Api.d(Api.result("SUCCESS", 1, row));
        });
    }

    /** The pending request that this employee may decide, or null. */
    static JsonObject decidable(Store st, long requestHandlerId, long approver) {
        JsonObject r = st.find(REQUESTS, "Request_Handler_ID", requestHandlerId);
        if (r == null || !pending(r) || r.get("ApproverID").getAsLong() != approver) {
            return null;
        }
        return r;
    }

    /** Records the decision on the register row and on its entity row. */
    static void decide(Store st, JsonObject r, boolean approve, String comment) {
        String status = approve ? "Approved" : "Rejected";
        r.addProperty("Status", status);
        r.addProperty("ApproverComment", comment);
        r.addProperty("DecidedOn", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        JsonObject entity = entity(st, r);
        if (entity != null) {
            entity.addProperty("Status", status);
        }
    }

    /** The entity row a register row names (see the class comment for the key field), or null. */
    static JsonObject entity(Store st, JsonObject r) {
        String table = Api.str(r, "EntityTable");
        if (table.isEmpty()) {
            return null;
        }
        long key = r.get("Entity_Key").getAsLong();
        String idField = Api.str(r, "EntityIdField");
        for (JsonObject row : st.table(table)) {
            String field = idField.isEmpty() ? keyField(row) : idField;
            if (field != null && row.has(field) && Api.text(row.get(field)).equals(String.valueOf(key))) {
                return row;
            }
        }
        return null;
    }

    /** The last field of the row whose name ends in "ID"/"Id". */
    static String keyField(JsonObject row) {
        String key = null;
        for (Map.Entry<String, JsonElement> e : row.entrySet()) {
            if (e.getKey().endsWith("ID") || e.getKey().endsWith("Id")) {
                key = e.getKey();
            }
        }
        return key;
    }

    static boolean pending(JsonObject r) {
        return "Pending".equalsIgnoreCase(Api.str(r, "Status"));
    }

    /** The approval level of the current approver: 1 for the requester's manager, 2 for the next one up. */
    static long level(JsonObject r) {
        String level = Api.str(r, "Level");
        return level.isEmpty() ? 1 : Long.parseLong(level);
    }

    /** An employee of the Human Resources department. */
    static boolean isHr(Store st, long empId) {
        JsonObject e = st.employee(empId);
        return e != null && "Human Resources".equals(Api.str(e, "OrganizationName"));
    }

    static long configId(Store st, String requestName) {
        JsonObject w = st.find("postingWindows", "RequestName", requestName);
        return w == null ? 0 : w.get("Request_Config_Id").getAsLong();
    }

    static List<JsonObject> newestFirst(List<JsonObject> rows) {
        List<JsonObject> out = new ArrayList<>(rows);
        out.sort((a, b) -> {
            int c = Api.str(b, "CreatedDate").compareTo(Api.str(a, "CreatedDate"));
            return c != 0 ? c : Long.compare(b.get("Request_Handler_ID").getAsLong(), a.get("Request_Handler_ID").getAsLong());
        });
        return out;
    }

    /** The yyyy-MM-dd part of a stored date-time. */
    static String day(String dateTime) {
        return dateTime.length() >= 10 ? dateTime.substring(0, 10) : dateTime;
    }

    /** The date with its month and day padded where the app's date picker leaves them unpadded (2027-01-5). */
    static String padded(String date) {
        return date.replaceAll("-(\\d)(?=-|$)", "-0$1");
    }

    static boolean isDate(String ymd) {
        if (!ymd.matches("\\d{4}-\\d{2}-\\d{2}")) {
            return false;
        }
        try {
            SimpleDateFormat f = LeaveApi.ymd();
            f.setLenient(false);
            f.parse(ymd);
            return true;
        } catch (ParseException e) {
            return false;
        }
    }

    /** The seeded resignations (dates relative to today) as stored rows with their requests. */
    static void seedResignations(Store st) {
        for (JsonObject seed : st.table("seedResignations")) {
            long emp = seed.get("EmpID").getAsLong();
            Date submitted = LeaveApi.dayFromToday(seed.get("SubmittedInDays").getAsInt());
            Calendar policy = Calendar.getInstance();
            policy.setTime(submitted);
            policy.add(Calendar.DAY_OF_MONTH, seed.get("NoticeDays").getAsInt());
            JsonObject row = new JsonObject();
            row.addProperty("EmpID", emp);
            row.add("Reason", seed.get("Reason"));
            row.add("Description", seed.get("Description"));
            row.addProperty("CreatedOn", LeaveApi.ymd().format(submitted));
            row.addProperty("LWD", LeaveApi.ymd().format(LeaveApi.dayFromToday(seed.get("LWDInDays").getAsInt())));
            row.addProperty("LWDAsPerPolicy", LeaveApi.ymd().format(policy.getTime()));
            row.add("NoticePayBuyout", seed.get("NoticePayBuyout"));
            row.add("DiscussedWithMgr", seed.get("DiscussedWithMgr"));
            row.addProperty("DateOfDiscussion", LeaveApi.ymd().format(LeaveApi.dayFromToday(seed.get("DiscussedInDays").getAsInt())));
            row.addProperty("Backfill", "0");
            row.addProperty("BackfillDate", "");
            row.addProperty("BackfillComment", "");
            row.addProperty("BackfillApproved", "");
            row.addProperty("DTApprovedByHR", "");
            row.addProperty("Status", "Pending");
            long id = st.insert(RESIGNATIONS, "ResignationID", row);
            JsonObject r = st.addRequest(RESIGNATION, RESIGNATIONS, id, emp, seed.get("Reason").getAsString());
            r.addProperty("CreatedDate", LeaveApi.ymd().format(submitted) + " 10:00:00");
            r.addProperty("EntityIdField", "ResignationID");
        }
    }
}

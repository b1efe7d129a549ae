package hrserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Leave: the employee's leave policies and allocations (leave.json), applications stored in table
 * "leaves" and registered as "Leave Request", balances computed from them, one leave's details, and
 * leave cancellations ("Leave Cancel Request").
 * A leave's status is the status of its request in the register (an approved cancellation makes it
 * "Cancelled"); it is copied into the leave row whenever it is read.
 */
public class LeaveApi {
    static final String LEAVES = "leaves";
    static final String CANCELLATIONS = "leaveCancellations";

    public static void register(HrServer s) {
        Store st = s.store;
        st.seed("leave.json");
        seedHistory(st);

        s.json("getAllLEeaveTypes", body -> {
            JsonArray data = new JsonArray();
            for (JsonObject a : allocations(st, Api.num(body, "EmpID"))) {
                JsonObject p = policy(st, a.get("PolicyMasterID").getAsLong());
                JsonObject row = new JsonObject();
                row.add("PolicyMasterID", p.get("PolicyMasterID"));
                row.add("PolicyTypeName", p.get("PolicyTypeName"));
                data.add(row);
            }
            return Api.d(Api.result("SUCCESS", 1, data));
        });

        s.json("getBalancedLeaveDetails", body -> {
            long emp = Api.num(body, "EmpID");
            long policy = Api.num(body, "policyMasterId");
            JsonArray data = new JsonArray();
            if (allocation(st, emp, policy) != null) {
                JsonObject row = new JsonObject();
                row.addProperty("BalencedLeave", fmt(balance(st, emp, policy)));
                data.add(row);
            }
            return Api.d(Api.result("SUCCESS", 1, data));
        });

        s.json("fetchLeaveDetails", body -> {
            long emp = Api.num(body, "EmpID");
            JsonArray data = new JsonArray();
            for (JsonObject a : allocations(st, emp)) {
                long policy = a.get("PolicyMasterID").getAsLong();
                JsonObject row = new JsonObject();
                row.addProperty("PolicyMasterID", policy);
                row.add("LeaveTypeName", policy(st, policy).get("PolicyTypeName"));
                row.addProperty("AllocatedLeave", fmt(a.get("AllocatedLeave").getAsDouble()));
                row.addProperty("ConsumedLeave", fmt(days(st, emp, policy, true)));
                row.addProperty("BalencedLeave", fmt(balance(st, emp, policy)));
                data.add(row);
            }
            return Api.d(Api.result("SUCCESS", 1, data));
        });

        s.json("fetchLeaveDetailsByLeaveId", body -> {
            long emp = Api.num(body, "EmpID");
            long policy = Api.num(body, "leaveTypeId");
            JsonObject p = policy(st, policy);
            JsonArray data = new JsonArray();
            for (JsonObject l : leavesOf(st, emp)) {
                if (l.get("PolicyMasterId").getAsLong() == policy) {
                    JsonObject row = new JsonObject();
                    // the app opens the application's details with this id
                    row.add("LeaveTypeID", l.get("LeaveID"));
                    row.addProperty("NoOfLeaves", fmt(l.get("Days").getAsDouble()));
                    row.addProperty("Status", status(st, l));
                    row.addProperty("PaidStatus", p != null && p.get("Paid").getAsBoolean() ? "Paid" : "Unpaid");
                    data.add(row);
                }
            }
            return Api.d(Api.result("SUCCESS", 1, data));
        });

        s.json("fetchLeaveDetailsStep3", body -> {
            JsonObject l = st.find(LEAVES, "LeaveID", Api.num(body, "LeaveID"));
            JsonArray data = new JsonArray();
            if (l != null) {
                long emp = l.get("EmpID").getAsLong();
                long policy = l.get("PolicyMasterId").getAsLong();
                JsonObject row = new JsonObject();
                row.add("LeaveTypeName", l.get("LeaveType"));
                row.addProperty("BalencedLeave", fmt(balance(st, emp, policy)));
                row.addProperty("FromDate", show(l.get("FromDate").getAsString()));
                row.addProperty("ToDate", show(l.get("ToDate").getAsString()));
                row.addProperty("NoOfLeaves", fmt(l.get("Days").getAsDouble()));
                row.add("LeaveReason", l.get("Reason"));
                row.addProperty("Status", status(st, l));
                data.add(row);
            }
            return Api.d(Api.result("SUCCESS", 1, data));
        });

        s.json("selectPerticularLeaveCancalationRequest", body -> {
            JsonObject c = st.find(CANCELLATIONS, "LeaveCancelationID", Api.num(body, "leavecancelationid"));
            JsonArray data = new JsonArray();
            if (c != null) {
                JsonObject l = st.find(LEAVES, "LeaveID", c.get("LeaveID").getAsLong());
                JsonObject row = new JsonObject();
                row.add("PolicyTypeName", l.get("LeaveType"));
                row.addProperty("Submission", show(c.get("Submission").getAsString()));
                row.addProperty("FromDate", show(l.get("FromDate").getAsString()));
                row.addProperty("ToDate", show(l.get("ToDate").getAsString()));
                row.addProperty("NoOfLeaves", fmt(l.get("Days").getAsDouble()));
                row.add("ReasonForCancel", c.get("ReasonForCancel"));
                data.add(row);
            }
            return Api.d(Api.result("SUCCESS", 1, data));
        });

        s.json("applyLeaveRequest", body -> Api.d(apply(st, body)));
    }

    /** Checks one application against the employee's policy and stored leaves; stores it when it passes. */
    static String apply(Store st, JsonObject body) {
        long emp = Api.num(body, "EmpID");
        long policyId = Api.num(body, "policyMasterId");
        JsonObject p = policy(st, policyId);
        if (p == null) {
            return "6";
        }
        if (st.employee(emp) == null || allocation(st, emp, policyId) == null) {
            return "5";
        }
        Date from;
        Date to;
        try {
            from = ymd().parse(Api.str(body, "fromDate"));
            to = ymd().parse(Api.str(body, "toDate"));
        } catch (ParseException e) {
            return "Please select valid from and to dates.";
        }
        boolean fromHalf = "true".equals(Api.str(body, "isHalfDayOnFromDate"));
        boolean toHalf = "true".equals(Api.str(body, "isHalfDayOnToDate"));
        double days = dayCount(from, to, fromHalf, toHalf);
        if (days <= 0) {
            return "Invalid leave days: from " + Api.str(body, "fromDate") + " to " + Api.str(body, "toDate") + ".";
        }
        for (JsonObject l : leavesOf(st, emp)) {
            String status = status(st, l);
            if (isVoid(status) || !overlaps(l, from, to)) {
                continue;
            }
            if ("Approved".equalsIgnoreCase(status)) {
                return "alredyApproved";
            }
            return "onlyOneLeaveOnSameDay";
        }
        double balance = balance(st, emp, policyId);
        if (days > balance) {
            return "Your leave balance for " + p.get("PolicyTypeName").getAsString() + " is " + fmt(balance)
                    + " day(s); " + fmt(days) + " day(s) were asked.";
        }
        String image = Api.str(body, "image");
        boolean noImage = image.isEmpty() || "NA".equals(image);
        if (p.has("AttachmentAfterDays") && days > p.get("AttachmentAfterDays").getAsDouble() && noImage) {
            return "Please attach a document for " + p.get("PolicyTypeName").getAsString() + ".";
        }
        String violation = Api.str(body, "Violation");
        if (p.has("AdvanceNoticeDays") && violation.isEmpty()) {
            int notice = p.get("AdvanceNoticeDays").getAsInt();
            if (from.before(dayFromToday(notice))) {
                return "VOILATION_MSG" + p.get("PolicyTypeName").getAsString() + " must be applied " + notice
                        + " days in advance. Press Ok to apply it as a policy violation.";
            }
        }
        JsonObject row = new JsonObject();
        row.addProperty("EmpID", emp);
        row.addProperty("PolicyMasterId", policyId);
        row.add("LeaveType", p.get("PolicyTypeName"));
        row.addProperty("FromDate", ymd().format(from));
        row.addProperty("ToDate", ymd().format(to));
        row.addProperty("Days", days);
        row.addProperty("Reason", Api.str(body, "comment"));
        row.addProperty("Status", "Pending");
        row.addProperty("IsHalfDayOnFromDate", fromHalf);
        row.addProperty("IsHalfDayOnToDate", toHalf);
        row.addProperty("FirstDayHalf", "true".equals(Api.str(body, "firstDayHalf")));
        row.addProperty("LastDayHalf", "true".equals(Api.str(body, "lastDayHalf")));
        row.addProperty("Image", noImage ? "NA" : image);
        row.addProperty("Violation", violation);
        row.addProperty("AppliedOn", ymd().format(new Date()));
        long id = st.insert(LEAVES, "LeaveID", row);
        st.addRequest("Leave Request", LEAVES, id, emp, Api.str(body, "comment")).addProperty("EntityIdField", "LeaveID");
        return "success";
    }

    /** Allocation less the days of the employee's pending and approved leaves of that policy. */
    static double balance(Store st, long emp, long policy) {
        JsonObject a = allocation(st, emp, policy);
        return a == null ? 0 : a.get("AllocatedLeave").getAsDouble() - days(st, emp, policy, false);
    }

    /** Days of the employee's leaves of that policy: approved ones only, or pending and approved ones. */
    static double days(Store st, long emp, long policy, boolean approvedOnly) {
        double sum = 0;
        for (JsonObject l : leavesOf(st, emp)) {
            String status = status(st, l);
            if (l.get("PolicyMasterId").getAsLong() == policy && !isVoid(status)
                    && (!approvedOnly || "Approved".equalsIgnoreCase(status))) {
                sum += l.get("Days").getAsDouble();
            }
        }
        return sum;
    }

    /** The leave's current status, from the request register; kept in the leave row too. */
    static String status(Store st, JsonObject leave) {
        long id = leave.get("LeaveID").getAsLong();
        String status = st.requestStatus(LEAVES, id, leave.get("Status").getAsString());
        for (JsonObject c : st.where(CANCELLATIONS, c -> c.get("LeaveID").getAsLong() == id)) {
            if ("Approved".equalsIgnoreCase(cancellationStatus(st, c))) {
                status = "Cancelled";
            }
        }
        leave.addProperty("Status", status);
        return status;
    }

    static String cancellationStatus(Store st, JsonObject c) {
        String status = st.requestStatus(CANCELLATIONS, c.get("LeaveCancelationID").getAsLong(), c.get("Status").getAsString());
        c.addProperty("Status", status);
        return status;
    }

    /** Rejected and cancelled leaves neither block dates nor use balance. */
    static boolean isVoid(String status) {
        return "Rejected".equalsIgnoreCase(status) || "Cancelled".equalsIgnoreCase(status);
    }

    /** Inclusive days, less half a day for each half-day end (the count the app shows). */
    static double dayCount(Date from, Date to, boolean fromHalf, boolean toHalf) {
        double days = Math.round((to.getTime() - from.getTime()) / 86400000.0) + 1;
        return days - (fromHalf ? 0.5 : 0) - (toHalf ? 0.5 : 0);
    }

    static boolean overlaps(JsonObject leave, Date from, Date to) {
        try {
            Date lf = ymd().parse(leave.get("FromDate").getAsString());
            Date lt = ymd().parse(leave.get("ToDate").getAsString());
            return !lf.after(to) && !lt.before(from);
        } catch (ParseException e) {
            return false;
        }
    }

    static java.util.List<JsonObject> leavesOf(Store st, long emp) {
        return st.where(LEAVES, l -> l.get("EmpID").getAsLong() == emp);
    }

    static java.util.List<JsonObject> allocations(Store st, long emp) {
        return st.where("leaveAllocations", a -> a.get("EmpID").getAsLong() == emp);
    }

    static JsonObject allocation(Store st, long emp, long policy) {
        for (JsonObject a : allocations(st, emp)) {
            if (a.get("PolicyMasterID").getAsLong() == policy) {
                return a;
            }
        }
        return null;
    }

    static JsonObject policy(Store st, long policy) {
        return st.find("leavePolicies", "PolicyMasterID", policy);
    }

    /** The seeded history (dates relative to today) as stored leaves and cancellations with their requests. */
    static void seedHistory(Store st) {
        java.util.List<Long> ids = new java.util.ArrayList<>();
        for (JsonObject seed : st.table("seedLeaves")) {
            long emp = seed.get("EmpID").getAsLong();
            long policyId = seed.get("PolicyMasterId").getAsLong();
            Date from = dayFromToday(seed.get("StartInDays").getAsInt());
            Date to = dayFromToday(seed.get("StartInDays").getAsInt() + seed.get("Days").getAsInt() - 1);
            JsonObject row = new JsonObject();
            row.addProperty("EmpID", emp);
            row.addProperty("PolicyMasterId", policyId);
            row.add("LeaveType", policy(st, policyId).get("PolicyTypeName"));
            row.addProperty("FromDate", ymd().format(from));
            row.addProperty("ToDate", ymd().format(to));
            row.addProperty("Days", dayCount(from, to, false, false));
            row.add("Reason", seed.get("Reason"));
            row.add("Status", seed.get("Status"));
            row.addProperty("IsHalfDayOnFromDate", false);
            row.addProperty("IsHalfDayOnToDate", false);
            row.addProperty("Image", "NA");
            row.addProperty("Violation", "");
            row.addProperty("AppliedOn", ymd().format(dayFromToday(seed.get("StartInDays").getAsInt() - 7)));
            long id = st.insert(LEAVES, "LeaveID", row);
            JsonObject request = st.addRequest("Leave Request", LEAVES, id, emp, row.get("Reason").getAsString());
            request.add("Status", seed.get("Status"));
            request.addProperty("CreatedDate", row.get("AppliedOn").getAsString() + " 10:00:00");
            request.addProperty("EntityIdField", "LeaveID");
            ids.add(id);
        }
        for (JsonObject seed : st.table("seedLeaveCancellations")) {
            long emp = seed.get("EmpID").getAsLong();
            JsonObject row = new JsonObject();
            row.addProperty("LeaveID", ids.get(seed.get("LeaveOf").getAsInt()));
            row.addProperty("EmpID", emp);
            row.add("ReasonForCancel", seed.get("ReasonForCancel"));
            row.addProperty("Submission", ymd().format(dayFromToday(seed.get("SubmittedInDays").getAsInt())));
            row.addProperty("Status", "Pending");
            long id = st.insert(CANCELLATIONS, "LeaveCancelationID", row);
            JsonObject request = st.addRequest("Leave Cancel Request", CANCELLATIONS, id, emp, row.get("ReasonForCancel").getAsString());
            request.addProperty("CreatedDate", row.get("Submission").getAsString() + " 10:00:00");
            request.addProperty("EntityIdField", "LeaveCancelationID");
        }
    }

    static Date dayFromToday(int days) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        c.add(Calendar.DAY_OF_MONTH, days);
        return c.getTime();
    }

    static SimpleDateFormat ymd() {
        return new SimpleDateFormat("yyyy-MM-dd");
    }

    /** yyyy-MM-dd as the app shows dates, dd-MM-yyyy. */
    static String show(String ymd) {
        try {
            return new SimpleDateFormat("dd-MM-yyyy").format(ymd().parse(ymd));
        } catch (ParseException e) {
            return ymd;
        }
    }

    /** 12 → "12", 2.5 → "2.5". */
    static String fmt(double d) {
        return new BigDecimal(String.valueOf(d)).stripTrailingZeros().toPlainString();
    }
}

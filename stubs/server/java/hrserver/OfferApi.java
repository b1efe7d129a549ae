package hrserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Offer approvals (offers.json): each offer waits for its approvers in turn ("Approvers", the current one
 * at index "Level"); an approval moves it to the next approver or, from the last, makes it "Approved"; a
 * rejection closes it. Interview rounds are in "offerRounds" by applicant (EntityID).
 */
public class OfferApi {
    static final String OFFERS = "offers";

    public static void register(HrServer s) {
        Store st = s.store;
        st.seed("offers.json");

        s.json("getOfferDetails", body -> {
            long emp = Api.num(body, "EmpID");
            JsonArray data = new JsonArray();
            for (JsonObject o : st.where(OFFERS, o -> waitingFor(o) == emp)) {
                JsonObject row = new JsonObject();
                row.add("MPRID", o.get("MPRID"));
                row.add("EntityID", o.get("EntityID"));
                row.add("ApprovalRequestID", o.get("ApprovalRequestID"));
                row.add("Request_Handler_ID", o.get("Request_Handler_ID"));
                row.add("createdPersone", o.get("createdPersone"));
                row.add("PositionNameSG", o.get("PositionNameSG"));
                row.addProperty("ApplicantRequestStatus", statusText(st, o));
                row.add("name", o.get("name"));
                data.add(row);
            }
            return Api.d(Api.result(data.size() > 0 ? "SUCCESS" : "NO DATA", data.size() > 0 ? 1 : 0, data));
        });

        s.json("getOfferSummary", body -> {
            JsonObject o = offer(st, Api.num(body, "ApplicantID"), Api.num(body, "MPRID"));
            JsonArray data = new JsonArray();
            if (o != null) {
                BigDecimal annual = o.get("AnnualCTC").getAsBigDecimal();
                JsonObject row = new JsonObject();
                row.add("createdPersone", o.get("createdPersone"));
                row.add("name", o.get("name"));
                row.add("PositionTitleUD", o.get("PositionTitleUD"));
                row.add("JobFamily", o.get("JobFamily"));
                row.add("Location", o.get("Location"));
                row.add("ApprovalCodeType", o.get("ApprovalCodeType"));
                row.add("Education", o.get("Education"));
                row.add("Experiance", o.get("Experiance"));
                row.addProperty("MonthlyCTC", annual.divide(BigDecimal.valueOf(12), 0, RoundingMode.HALF_UP).toPlainString());
                row.addProperty("OfferedCTC", annual.toPlainString());
                row.addProperty("GrossSalary", o.get("GrossSalary").getAsBigDecimal().toPlainString());
                row.add("RecruiterType", o.get("RecruiterType"));
                row.add("Assets", o.get("Assets"));
                row.addProperty("Remarks", remarks(st, o));
                row.addProperty("Rounds", rounds(st, o.get("EntityID").getAsLong()));
                data.add(row);
            }
            return Api.d(Api.result("SUCCESS", 1, data));
        });

        s.json("ApproveRejectOffer", body -> {
            long emp = Api.num(body, "EmpId");
            JsonObject o = offer(st, Api.num(body, "ApplicntID"), Api.num(body, "MPRID"));
            if (o == null || waitingFor(o) != emp || o.get("ApprovalRequestID").getAsLong() != Api.num(body, "AppRequestID")) {
                return Api.d("Failure");
            }
            boolean approve = Api.num(body, "IsApproved") == 1;
            JsonObject decision = new JsonObject();
            decision.addProperty("EmpID", emp);
            decision.addProperty("Approved", approve);
            decision.addProperty("Comment", Api.str(body, "ApprovalComment"));
            decision.addProperty("On", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            if (!o.has("Decisions")) {
                o.add("Decisions", new JsonArray());
            }
            o.getAsJsonArray("Decisions").add(decision);
            if (!approve) {
                o.addProperty("Status", "Rejected");
                return Api.d("successrejection");
            }
            int next = o.get("Level").getAsInt() + 1;
            o.addProperty("Level", next);
            if (next >= o.getAsJsonArray("Approvers").size()) {
                o.addProperty("Status", "Approved");
            }
            return Api.d("successapproval");
        });
    }

    static JsonObject offer(Store st, long applicantId, long mprId) {
        for (JsonObject o : st.table(OFFERS)) {
            if (o.get("EntityID").getAsLong() == applicantId && o.get("MPRID").getAsLong() == mprId) {
                return o;
            }
        }
        return null;
    }

    /** The approver the offer waits for, or 0 when it is decided. */
    static long waitingFor(JsonObject o) {
        JsonArray approvers = o.getAsJsonArray("Approvers");
        int level = o.get("Level").getAsInt();
        if (!"Pending".equals(Api.str(o, "Status")) || level >= approvers.size()) {
            return 0;
        }
        return approvers.get(level).getAsLong();
    }

    /** "Pending", or "Approved by NAME" after the earlier approvers. */
    static String statusText(Store st, JsonObject o) {
        StringBuilder by = new StringBuilder();
        if (o.has("Decisions")) {
            for (JsonElement e : o.getAsJsonArray("Decisions")) {
                by.append(by.length() == 0 ? "" : ", ").append(name(st, e.getAsJsonObject().get("EmpID").getAsLong()));
            }
        }
        return by.length() == 0 ? "Pending" : "Pending (approved by " + by + ")";
    }

    /** The approvers' comments so far, "NAME: comment" joined with "; ". */
    static String remarks(Store st, JsonObject o) {
        StringBuilder out = new StringBuilder();
        if (o.has("Decisions")) {
            for (JsonElement e : o.getAsJsonArray("Decisions")) {
                String c = Api.str(e.getAsJsonObject(), "Comment");
                if (!c.isEmpty()) {
                    out.append(out.length() == 0 ? "" : "; ")
                            .append(name(st, e.getAsJsonObject().get("EmpID").getAsLong())).append(": ").append(c);
                }
            }
        }
        return out.toString();
    }

    /** The applicant's interview rounds as the screen splits them: "[round]interviewer]remark..." */
    static String rounds(Store st, long applicantId) {
        StringBuilder out = new StringBuilder();
        for (JsonObject r : st.where("offerRounds", r -> r.get("EntityID").getAsLong() == applicantId)) {
            out.append('[').append(Api.str(r, "Round")).append(']').append(Api.str(r, "Interviewer"))
                    .append(']').append(Api.str(r, "Remark"));
        }
        return out.toString();
    }

    static String name(Store st, long empId) {
        JsonObject e = st.employee(empId);
        return e == null ? String.valueOf(empId) : Api.str(e, "Name");
    }
}

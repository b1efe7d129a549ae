package hrserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * Sales tour plans: the currency master (table "currencies", seeded by TravelApi from travel.json),
 * entries ("tourPlanEntries", id EmpTourPlanRequestID) added to the employee's open draft plan
 * ("tourPlans", id TourPlanID, created on the first entry), refused with "alreadysubmitted" when their
 * dates meet those of another live entry of the employee; list, view and delete of the draft's
 * entries, the submit that sends the draft to the manager as a "Tour Plan Request", and the My
 * Request detail call.
 */
public class TourPlanApi {
    static final String PLANS = "tourPlans";
    static final String ENTRIES = "tourPlanEntries";
    static final String REQUEST_NAME = "Tour Plan Request";

    public static void register(HrServer s) {
        Store st = s.store;

        s.json("getAllCurrencies", body -> {
            JsonArray rows = new JsonArray();
            for (JsonObject c : st.table("currencies")) {
                JsonObject row = new JsonObject();
                row.add("CurrencyCode", c.get("CurrencyCode"));
                row.add("Currency1", c.get("Currency1"));
                row.add("CurrencyID", c.get("CurrencyID"));
                rows.add(row);
            }
            return Api.d(rows.toString());
        });

        s.json("sendTourPlanRequest", body -> Api.d(send(st, body)));

        s.json("getAllTOurPlanDetailsByEmpID", body -> {
            JsonArray rows = new JsonArray();
            JsonObject plan = openDraft(st, Api.num(body, "EmpID"));
            if (plan != null) {
                for (JsonObject e : entries(st, plan.get("TourPlanID").getAsLong())) {
                    JsonObject row = new JsonObject();
                    row.addProperty("strFromDate", TravelApi.show(e.get("FromDate").getAsString()));
                    row.addProperty("strToDate", TravelApi.show(e.get("ToDate").getAsString()));
                    row.add("LocationToVisit", e.get("LocationToVisit"));
                    row.add("EmpTourPlanRequestID", e.get("EmpTourPlanRequestID"));
                    row.add("TourPlanID", e.get("TourPlanID"));
                    rows.add(row);
                }
            }
            return Api.d(rows.toString());
        });

        s.json("getTourPlanDetailsByTourPlanID", body -> {
            JsonArray rows = new JsonArray();
            JsonObject e = st.find(ENTRIES, "EmpTourPlanRequestID", Api.num(body, "tourplanid"));
            if (e != null) {
                rows.add(view(st, e));
            }
            return Api.d(rows.toString());
        });

        s.json("deleteSalesTourPlanRequest", body -> {
            JsonObject e = st.find(ENTRIES, "EmpTourPlanRequestID", Api.num(body, "tourplanid"));
            JsonObject plan = e == null ? null : st.find(PLANS, "TourPlanID", e.get("TourPlanID").getAsLong());
            if (plan == null || !"Draft".equals(Api.str(plan, "Status"))) {
                return Api.d("Failed");
            }
            st.table(ENTRIES).remove(e);
            return Api.d("Success");
        });

        // tourplanid is the plan of the list the app shows: it must be empid's open draft with entries
        s.json("submitSalesTourPlanRequest", body -> {
            long emp = Api.num(body, "empid");
            JsonObject plan = st.find(PLANS, "TourPlanID", Api.num(body, "tourplanid"));
            if (plan == null || plan.get("EmpID").getAsLong() != emp || !"Draft".equals(Api.str(plan, "Status"))
                    || entries(st, plan.get("TourPlanID").getAsLong()).isEmpty()) {
                return Api.d("failure");
            }
            plan.addProperty("Status", "Pending");
            List<JsonObject> list = entries(st, plan.get("TourPlanID").getAsLong());
            String comment = "Tour plan " + TravelApi.show(list.get(0).get("FromDate").getAsString()) + " to "
                    + TravelApi.show(list.get(list.size() - 1).get("ToDate").getAsString());
            st.addRequest(REQUEST_NAME, PLANS, plan.get("TourPlanID").getAsLong(), emp, comment)
                    .addProperty("EntityIdField", "TourPlanID");
            return Api.d("success");
        });

        s.json("selectMyTourPlanDetailsByTourID", body -> {
            JsonArray rows = new JsonArray();
            for (JsonObject e : entries(st, Api.num(body, "tourplanid"))) {
                rows.add(view(st, e));
            }
            return Api.d(rows.toString());
        });
    }

    /**
     * "1" when the entry is added to the employee's open draft (made if needed), "alreadysubmitted"
     * when its dates meet those of another entry of a draft, pending or approved plan of the
     * employee, "0" when a field is not right.
     */
    static String send(Store st, JsonObject body) {
        long emp = Api.num(body, "EmpID");
        String fromText = Api.str(body, "fromdate");
        String toText = Api.str(body, "todate");
        Date from = TravelApi.date(fromText);
        Date to = TravelApi.date(toText);
        String amount = Api.str(body, "amount").trim();
        JsonObject currency = st.find("currencies", "CurrencyID", Api.num(body, "currencyId"));
        String location = Api.str(body, "loctovisit").trim();
        String client = Api.str(body, "clienttovisit").trim();
        String purpose = Api.str(body, "visitpurpose").trim();
        if (st.employee(emp) == null || from == null || to == null || from.after(to) || currency == null
                || amount.isEmpty() || !TravelApi.amount(amount) || location.isEmpty() || client.isEmpty() || purpose.isEmpty()) {
            return "0";
        }
        for (JsonObject e : st.where(ENTRIES, e -> e.get("EmpID").getAsLong() == emp)) {
            JsonObject plan = st.find(PLANS, "TourPlanID", e.get("TourPlanID").getAsLong());
            boolean live = plan != null && !"Rejected".equals(Api.str(plan, "Status"));
            if (live && fromText.compareTo(e.get("ToDate").getAsString()) <= 0 && toText.compareTo(e.get("FromDate").getAsString()) >= 0) {
                return "alreadysubmitted";
            }
        }
        JsonObject plan = openDraft(st, emp);
        if (plan == null) {
            plan = new JsonObject();
            plan.addProperty("EmpID", emp);
            plan.addProperty("Status", "Draft");
            st.insert(PLANS, "TourPlanID", plan);
        }
        JsonObject e = new JsonObject();
        e.add("TourPlanID", plan.get("TourPlanID"));
        e.addProperty("EmpID", emp);
        e.addProperty("FromDate", fromText);
        e.addProperty("ToDate", toText);
        e.addProperty("LocationToVisit", location);
        e.addProperty("ClientToVisit", client);
        e.addProperty("VisitPurpose", purpose);
        e.addProperty("Amount", amount);
        e.add("CurrencyID", currency.get("CurrencyID"));
        st.insert(ENTRIES, "EmpTourPlanRequestID", e);
        return "1";
    }

    static JsonObject openDraft(Store st, long emp) {
        for (JsonObject p : st.table(PLANS)) {
            if (p.get("EmpID").getAsLong() == emp && "Draft".equals(Api.str(p, "Status"))) {
                return p;
            }
        }
        return null;
    }

    /** The plan's entries by date. */
    static List<JsonObject> entries(Store st, long planId) {
        List<JsonObject> rows = new ArrayList<>(st.where(ENTRIES, e -> e.get("TourPlanID").getAsLong() == planId));
        rows.sort(Comparator.comparing((JsonObject e) -> e.get("FromDate").getAsString()));
        return rows;
    }

    /** One entry as the detail screens show it; the amount carries its currency code. */
    static JsonObject view(Store st, JsonObject e) {
        JsonObject currency = st.find("currencies", "CurrencyID", e.get("CurrencyID").getAsLong());
        JsonObject row = new JsonObject();
        row.addProperty("strFromDate", TravelApi.show(e.get("FromDate").getAsString()));
        row.addProperty("strToDate", TravelApi.show(e.get("ToDate").getAsString()));
        row.add("LocationToVisit", e.get("LocationToVisit"));
        row.add("ClientToVisit", e.get("ClientToVisit"));
        row.add("VisitPurpose", e.get("VisitPurpose"));
        row.addProperty("Amount", e.get("Amount").getAsString() + (currency == null ? "" : " " + currency.get("CurrencyCode").getAsString()));
        return row;
    }
}

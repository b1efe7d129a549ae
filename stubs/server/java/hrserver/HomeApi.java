package hrserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * What the home screen asks: the employee's access (accessMaster), the web login by QR and logout.
 */
public class HomeApi {
    public static void register(HrServer s) {
        s.json("accessMaster", body -> {
            long empId = Api.num(body, "EmpID");
            JsonObject e = s.store.employee(empId);
            JsonObject master = new JsonObject();
            master.add("AppVersion", Store.array(s.store.table("appVersions")));
            JsonArray spoc = new JsonArray();
            JsonArray attendance = new JsonArray();
            JsonArray menu = new JsonArray();
            JsonArray windows = new JsonArray();
            if (e != null) {
                if (e.get("Spoc").getAsBoolean()) {
                    // a SPOC answers for the attendance of the manager's team
                    for (JsonObject member : s.store.where("employees", r -> r.get("ManagerID").getAsLong() == empId)) {
                        JsonObject row = new JsonObject();
                        row.add("EmpID", member.get("EmpID"));
                        spoc.add(row);
                    }
                }
                JsonObject att = new JsonObject();
                att.addProperty("EMPID", empId);
                att.addProperty("IsActive", e.get("AttendanceAccess").getAsBoolean() ? "true" : "false");
                attendance.add(att);
                int roleId = 1;
                for (JsonElement role : e.getAsJsonArray("Roles")) {
                    JsonObject row = new JsonObject();
                    row.add("rolename", role);
                    row.addProperty("roleID", roleId++);
                    row.addProperty("IsActive", "true");
                    row.addProperty("EmpID", empId);
                    menu.add(row);
                }
                for (JsonObject w : s.store.table("postingWindows")) {
                    JsonObject row = w.deepCopy();
                    row.addProperty("StartDate", day(-w.get("DaysBack").getAsInt()) + "T00:00:00");
                    row.addProperty("EndDate", day(w.get("DaysAhead").getAsInt()) + "T00:00:00");
                    row.addProperty("PostingPeriod", day(0).substring(0, 7));
                    row.addProperty("Submit_Access", true);
                    row.addProperty("Approve_Reject_Access", true);
                    row.addProperty("CreatedBy", 100);
                    row.addProperty("CreatedDate", day(-w.get("DaysBack").getAsInt()));
                    row.remove("DaysBack");
                    row.remove("DaysAhead");
                    windows.add(row);
                }
            }
            master.add("SpocAccess", spoc);
            master.add("AttendanceAccess", attendance);
            master.add("AccessMenu", menu);
            master.add("OpenLockPostingRequestAccess", windows);
            JsonArray list = new JsonArray();
            list.add(master);
            JsonObject reply = new JsonObject();
            reply.add("AcessMaster", list);
            return reply;
        });
        s.json("IHMHWebQR", body -> {
            JsonObject e = s.store.employee(Api.num(body, "empID"));
            String key = Api.str(body, "loginKey");
            if (e == null || key.isEmpty()) {
                return Api.d("Invalid QR Code");
            }
            JsonObject session = new JsonObject();
            session.addProperty("LoginKey", key);
            session.add("EmpID", e.get("EmpID"));
            session.addProperty("CreatedDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            s.store.insert("webSessions", "SessionID", session);
            return Api.d("Web login successful for " + e.get("Name").getAsString());
        });
        s.json("updateDeviceKey", body -> {
            JsonObject e = s.store.employee(Api.num(body, "EmpID"));
            if (e == null) {
                return Api.d("failure");
            }
            e.addProperty("DeviceKey", Api.str(body, "DeviceKey"));
            return Api.d("success");
        });
    }

    /** yyyy-MM-dd of today plus the days. */
    public static String day(int plus) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, plus);
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }
}

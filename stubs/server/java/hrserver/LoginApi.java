package hrserver;

import com.google.gson.JsonObject;

/**
 * Login family: user name login, passkey login, change of the default password, reset of the passkey.
 */
public class LoginApi {
    public static void register(HrServer s) {
        s.json("btnLogin_Click", body -> {
            JsonObject e = s.store.find("employees", "UserName", Api.str(body, "uname"));
            if (e == null) {
                return loginReply("Invalid User Name", null);
            }
            if (!e.get("Password").getAsString().equals(Api.str(body, "pass"))) {
                return loginReply("Invalid Password", null);
            }
            e.addProperty("DeviceKey", Api.str(body, "token"));
            return loginReply("SUCCESS", e);
        });
        s.json("checkloginPasskey", body -> {
            JsonObject e = s.store.employee(Api.num(body, "EmpID"));
            if (e == null) {
                return loginReply("Invalid User Name", null);
            }
            String passkey = e.get("Passkey").getAsString();
            if (passkey.isEmpty() || !passkey.equals(Api.str(body, "passkey"))) {
                return loginReply("Invalid Passkey", null);
            }
            e.addProperty("DeviceKey", Api.str(body, "token"));
            return loginReply("SUCCESS", e);
        });
        s.json("btnChangePassword", body -> {
            JsonObject e = s.store.employee(Api.num(body, "EmpID"));
            String passkey = Api.str(body, "passkey");
            if (e == null || !passkey.matches("\\d{6}")) {
                return Api.d("failure");
            }
            e.addProperty("Password", passkey);
            e.addProperty("Passkey", passkey);
            return Api.d("success");
        });
        s.json("doLoginWithuserNameandPassword", body -> {
            JsonObject e = s.store.find("employees", "UserName", Api.str(body, "uname"));
            if (e == null) {
                return Api.d("Invalid User Name");
            }
            if (!e.get("Password").getAsString().equals(Api.str(body, "password"))) {
                return Api.d("Invalid Password");
            }
            e.addProperty("Passkey", Api.str(body, "passkey"));
            e.addProperty("DeviceKey", Api.str(body, "token"));
            return Api.d(e.get("EmpID").getAsString());
        });
    }

    static JsonObject loginReply(String message, JsonObject employee) {
        JsonObject data = null;
        if (employee != null) {
            data = new JsonObject();
            data.add("EmpID", employee.get("EmpID"));
            data.add("BankAccountNumber", employee.get("BankAccountNumber"));
        }
        return Api.d(Api.result(message, employee == null ? 0 : 1, data));
    }
}

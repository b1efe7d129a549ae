/*
 * Wraps reply values as {"d": ...} or MESSAGE/STATUS/DATA objects and reads body fields by key in
 * any case; num parses through a double, so "3.9" gives 3.
 */
package hrserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/** Small helpers the server's modules share: the {"d": ...} wrapper and case-insensitive body fields. */
public final class Api {
    private Api() {
    }

    /** {"d": value} */
    public static JsonObject d(Object value) {
        JsonObject o = new JsonObject();
        o.add("d", value instanceof JsonElement ? (JsonElement) value : new com.google.gson.Gson().toJsonTree(value));
        return o;
    }

    /** {"MESSAGE": message, "STATUS": status, "DATA": data} */
    public static JsonObject result(String message, int status, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("MESSAGE", message);
        o.addProperty("STATUS", status);
        o.add("DATA", data);
        return o;
    }

    /** The body field of that name in any letter case, as text; "" when it is missing or null. */
    public static String str(JsonObject body, String key) {
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            if (e.getKey().equalsIgnoreCase(key)) {
                return e.getValue().isJsonNull() ? "" : text(e.getValue());
            }
        }
        return "";
    }

    /** The body field as a number; 0 when it is missing or not a number. */
    public static long num(JsonObject body, String key) {
        try {
            return (long) Double.parseDouble(str(body, key).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String text(JsonElement e) {
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }
}

/*
 * Tables here are lists created on first use, so an unknown table name reads as empty instead of
 * failing. find matches values as text and returns the first hit. insert gives one more than the
 * largest id already in the table, or 1 for an empty table. addRequest sets the approver to
 * managerOf, which is 0 when the requester has no employee row or ManagerID. Rows are never
 * written back to the seed files.
 */
package hrserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * The server replacement's state: named tables of JSON rows, seeded from data files on the class path and
 * kept in memory while the server runs. Holds the one request register that every module writes to.
 */
public class Store {
    private final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    /** Files the server received (attendance photos), served at their path. */
    public final Map<String, byte[]> files = new LinkedHashMap<>();

    /** Loads {"table": [rows], ...} from a class path resource (a file of stubs/server/data). */
    public void seed(String resource) {
        try (Reader in = new InputStreamReader(Store.class.getResourceAsStream("/" + resource), StandardCharsets.UTF_8)) {
            JsonObject data = JsonParser.parseReader(in).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : data.entrySet()) {
                for (JsonElement row : e.getValue().getAsJsonArray()) {
                    table(e.getKey()).add(row.getAsJsonObject());
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("seed " + resource, e);
        }
    }

    public List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    public List<JsonObject> where(String table, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : table(table)) {
            if (test.test(row)) {
                out.add(row);
            }
        }
        return out;
    }

    /** The first row whose field equals the value (compared as text), or null. */
    public JsonObject find(String table, String field, Object value) {
        for (JsonObject row : table(table)) {
            if (row.has(field) && !row.get(field).isJsonNull() && Api.text(row.get(field)).equals(String.valueOf(value))) {
                return row;
            }
        }
        return null;
    }

    /** Adds the row with the next id in the id field and returns that id. */
    public long insert(String table, String idField, JsonObject row) {
        long id = 1;
        for (JsonObject r : table(table)) {
            if (r.has(idField)) {
                id = Math.max(id, r.get(idField).getAsLong() + 1);
            }
        }
        row.addProperty(idField, id);
        table(table).add(row);
        return id;
    }

    public JsonObject employee(long empId) {
        return find("employees", "EmpID", empId);
    }

    /** The employee's manager id, or 0. */
    public long managerOf(long empId) {
        JsonObject e = employee(empId);
        return e == null || !e.has("ManagerID") ? 0 : e.get("ManagerID").getAsLong();
    }

    /**
     * Registers a submitted request: a row of "requests" with the approver = the requester's manager.
     * entityTable and entityKey name the stored entity, whose "Status" an approval updates.
     */
    public JsonObject addRequest(String requestName, String entityTable, long entityKey, long requester, String comments) {
        JsonObject row = new JsonObject();
        row.addProperty("RequestName", requestName);
        row.addProperty("EntityTable", entityTable);
        row.addProperty("Entity_Key", entityKey);
        row.addProperty("Status", "Pending");
        row.addProperty("RequestedBy", requester);
        row.addProperty("ApproverID", managerOf(requester));
        row.addProperty("CreatedDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        row.addProperty("Comments", comments == null ? "" : comments);
        row.addProperty("ApproverComment", "");
        insert("requests", "Request_Handler_ID", row);
        return row;
    }

    /** The status of the entity's request in the register, or the fallback when it has none. */
    public String requestStatus(String entityTable, long entityKey, String fallback) {
        String status = fallback;
        for (JsonObject r : table("requests")) {
            if (entityTable.equals(Api.str(r, "EntityTable")) && r.get("Entity_Key").getAsLong() == entityKey) {
                status = Api.str(r, "Status");
            }
        }
        return status;
    }

    /** Rows of a JsonArray, for replies. */
    public static JsonArray array(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        for (JsonObject r : rows) {
            a.add(r.deepCopy());
        }
        return a;
    }
}

package hrserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's HR portal backend (the real one can't be had here): a small HTTP server on
 * 127.0.0.1 that answers the JSON calls (POST /IHMHmeApp/IHMHmeMobileAppService.asmx/METHOD), the SOAP 1.1
 * calls (POST /IHMHmeApp/IHMHmeMobileAppService.asmx with SOAPAction "http://tempuri.org/METHOD") and
 * serves the static files under data/static. Its state lives in {@link Store}, seeded from data/*.json.
 * Each module class (LoginApi, HomeApi, ...) registers its own methods in a static register(HrServer).
 * Run it alone with: java -cp ... hrserver.HrServer [port]
 */
public class HrServer {
    public static final String SERVICE_PATH = "/IHMHmeApp/IHMHmeMobileAppService.asmx";
    /** The module classes; each has a static register(HrServer). */
    static final String[] MODULES = {"LoginApi", "HomeApi", "ProfileApi", "AttendanceApi", "WfhOdApi",
            "GatePassApi", "LeaveApi", "RequestApi", "OfferApi", "PayslipApi", "TravelApi", "VehicleApi",
            "TourPlanApi"};

    public interface JsonHandler {
        /** Returns the whole reply, serialized with Gson (use {@link Api#d(Object)} for {"d": ...}). */
        Object handle(JsonObject body) throws Exception;
    }

    public interface SoapHandler {
        /** Returns the text of the method's Result element. */
        String handle(Map<String, String> params) throws Exception;
    }

    public final Store store = new Store();
    public final Gson gson = new GsonBuilder().serializeNulls().create();
    private final Map<String, JsonHandler> json = new HashMap<>();
    private final Map<String, SoapHandler> soap = new HashMap<>();
    private HttpServer http;

    public void json(String method, JsonHandler handler) {
        json.put(method.toLowerCase(Locale.ROOT), handler);
    }

    public void soap(String method, SoapHandler handler) {
        soap.put(method.toLowerCase(Locale.ROOT), handler);
    }

    /** Starts on 127.0.0.1; port 0 takes a free port. */
    public static HrServer start(int port) throws IOException {
        HrServer server = new HrServer();
        server.store.seed("core.json");
        for (String module : MODULES) {
            try {
                Class.forName("hrserver." + module).getMethod("register", HrServer.class).invoke(null, server);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(module, e);
            }
        }
        server.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.http.createContext("/", server::serve);
        server.http.setExecutor(Executors.newCachedThreadPool());
        server.http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** http://127.0.0.1:PORT/ */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        byte[] body = read(ex.getRequestBody());
        int status = 200;
        String type = "application/json; charset=utf-8";
        byte[] out;
        try {
            if (path.toLowerCase(Locale.ROOT).startsWith(SERVICE_PATH.toLowerCase(Locale.ROOT) + "/")) {
                String method = path.substring(SERVICE_PATH.length() + 1);
                JsonHandler handler = json.get(method.toLowerCase(Locale.ROOT));
                if (handler == null) {
                    status = 500;
                    out = ("{\"Message\":\"Unknown web method " + method + "\"}").getBytes(StandardCharsets.UTF_8);
                } else {
                    String text = new String(body, StandardCharsets.UTF_8).trim();
                    JsonObject request = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
                    Object reply;
                    synchronized (store) {
                        reply = handler.handle(request);
                    }
                    out = (reply instanceof JsonElement ? reply.toString() : gson.toJson(reply)).getBytes(StandardCharsets.UTF_8);
                }
            } else if ("POST".equals(ex.getRequestMethod()) && json.containsKey(path.substring(1).toLowerCase(Locale.ROOT))) {
                // a JSON call under its own path (the covid statistics)
                String text = new String(body, StandardCharsets.UTF_8).trim();
                JsonObject request = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
                Object reply;
                synchronized (store) {
                    reply = json.get(path.substring(1).toLowerCase(Locale.ROOT)).handle(request);
                }
                out = (reply instanceof JsonElement ? reply.toString() : gson.toJson(reply)).getBytes(StandardCharsets.UTF_8);
            } else if (path.equalsIgnoreCase(SERVICE_PATH) && "POST".equals(ex.getRequestMethod())) {
                type = "text/xml; charset=utf-8";
                out = soapReply(ex.getRequestHeaders().getFirst("SOAPAction"), new String(body, StandardCharsets.UTF_8))
                        .getBytes(StandardCharsets.UTF_8);
            } else {
                byte[] stored;
                synchronized (store) {
                    stored = store.files.get(path.replaceAll("/+", "/"));
                }
                InputStream file = stored != null ? new java.io.ByteArrayInputStream(stored)
                        : HrServer.class.getResourceAsStream("/static" + path.replaceAll("/+", "/"));
                if (file == null) {
                    status = 404;
                    type = "text/plain";
                    out = "Not found".getBytes(StandardCharsets.UTF_8);
                } else {
                    type = staticType(path);
                    out = read(file);
                }
            }
        } catch (Exception e) {
            status = 500;
            type = "text/plain";
            out = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private String soapReply(String action, String envelope) throws Exception {
        String method = action == null ? "" : action.replace("\"", "");
        method = method.substring(method.lastIndexOf('/') + 1);
        SoapHandler handler = soap.get(method.toLowerCase(Locale.ROOT));
        if (handler == null) {
            throw new IllegalArgumentException("Unknown SOAP action " + action);
        }
        Map<String, String> params = new LinkedHashMap<>();
        Matcher body = Pattern.compile("<" + method + "\\b[^>]*>(.*)</" + method + ">", Pattern.DOTALL).matcher(envelope);
        if (body.find()) {
            Matcher p = Pattern.compile("<(\\w+)[^>]*?(?:/>|>(.*?)</\\1>)", Pattern.DOTALL).matcher(body.group(1));
            while (p.find()) {
                params.put(p.group(1), p.group(2) == null ? "" : unescape(p.group(2)));
            }
        }
        String result;
        synchronized (store) {
            result = handler.handle(params);
        }
        return "<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\">"
                + "<soap:Body><" + method + "Response xmlns=\"http://tempuri.org/\"><" + method + "Result>" + escape(result)
                + "</" + method + "Result></" + method + "Response></soap:Body></soap:Envelope>";
    }

    static String escape(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    static String unescape(String s) {
        return s.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&apos;", "'").replace("&amp;", "&");
    }

    private static String staticType(String path) {
        if (path.endsWith(".html")) return "text/html; charset=utf-8";
        if (path.endsWith(".png")) return "image/png";
        if (path.endsWith(".jpg") || path.endsWith(".jpeg")) return "image/jpeg";
        if (path.endsWith(".mp4")) return "video/mp4";
        return "application/octet-stream";
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    public static void main(String[] args) throws IOException {
        HrServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("HR server on " + server.baseUrl());
    }
}

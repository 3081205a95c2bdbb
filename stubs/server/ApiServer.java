package server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's API server (its host is not available): a small HTTP server on a free
 * port of 127.0.0.1 that answers the app's shop_core/... requests in the envelope the app reads
 * (CustomResponse: errCode 0 and data, or an error code and errMsg). Its data comes from the
 * data.json file beside this class and is kept in memory while it runs; each part of the app
 * registers the endpoints it calls (see the *Endpoints classes here).
 * Point the app at it through HttpUtils' server-URL setting:
 * {@code HttpUtils.INSTANCE.setSConfigServerUrl(server.url())}.
 */
public class ApiServer {

    /** An endpoint: the request's parameters in, the envelope's data out. */
    public interface Endpoint {
        Object handle(Request request) throws Failure;
    }

    /** An answer with an error code (errCode != 0) and its message. */
    public static class Failure extends Exception {
        public final int code;

        public Failure(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** One request: query, form and JSON-body parameters together, and the caller's token. */
    public static class Request {
        public final String path;
        public final JsonObject params;
        public final String token;

        Request(String path, JsonObject params, String token) {
            this.path = path;
            this.params = params;
            this.token = token;
        }

        public String string(String name) {
            JsonElement value = params.get(name);
            return value == null || value.isJsonNull() ? null : value.getAsString();
        }

        public int integer(String name, int fallback) {
            String value = string(name);
            return value == null || value.isEmpty() ? fallback : (int) Double.parseDouble(value);
        }
    }

    private static ApiServer shared;

    public final Gson gson = new Gson();
    public JsonObject data;
    /** Every request received, oldest first: "path" and "params". */
    public final List<Request> requests = Collections.synchronizedList(new ArrayList<>());

    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private HttpServer http;

    /** The one server of this process, started on first use; its data starts afresh each call. */
    public static synchronized ApiServer shared() throws IOException {
        if (shared == null) {
            shared = new ApiServer();
            shared.start();
        }
        shared.reset();
        return shared;
    }

    /** Each part of the app registers the endpoints it calls. */
    public ApiServer() {
        StatisticsEndpoints.register(this);
        PushEndpoints.register(this);
        AccountEndpoints.register(this);
        WebEndpoints.register(this);
        MallEndpoints.register(this);
        BrandsalesEndpoints.register(this);
    }

    public void on(String path, Endpoint endpoint) {
        endpoints.put(path, endpoint);
    }

    public void start() throws IOException {
        reset();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::serve);
        http.start();
    }

    public void stop() {
        http.stop(0);
    }

    /** The base URL the app's Retrofit takes, ending in "/". */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** Back to the shipped data, with no request remembered. */
    public synchronized void reset() {
        try (InputStream in = ApiServer.class.getResourceAsStream("data.json")) {
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        requests.clear();
    }

    /** The requests received so far for one path. */
    public List<Request> received(String path) {
        List<Request> found = new ArrayList<>();
        synchronized (requests) {
            for (Request request : requests) {
                if (request.path.equals(path)) {
                    found.add(request);
                }
            }
        }
        return found;
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        JsonObject params = new JsonObject();
        addForm(params, exchange.getRequestURI().getRawQuery());
        String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        if (type.contains("json") && !body.isEmpty()) {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(body).getAsJsonObject().entrySet()) {
                params.add(e.getKey(), e.getValue());
            }
        } else {
            addForm(params, body);
        }
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        String token = authorization != null && authorization.startsWith("Bearer ") ? authorization.substring(7) : "";
        Request request = new Request(path, params, token);
        requests.add(request);

        JsonObject envelope = new JsonObject();
        Endpoint endpoint = endpoints.get(path);
        int status = 200;
        if (endpoint == null) {
            status = 404;
            envelope.addProperty("errCode", 404);
            envelope.addProperty("errMsg", "no such endpoint: " + path);
        } else {
            try {
                Object result;
                synchronized (this) {
                    result = endpoint.handle(request);
                }
                envelope.addProperty("errCode", 0);
                envelope.addProperty("errMsg", "");
                envelope.add("data", gson.toJsonTree(result));
            } catch (Failure failure) {
                envelope.addProperty("errCode", failure.code);
                envelope.addProperty("errMsg", failure.getMessage());
            }
        }
        byte[] answer = envelope.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(status, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    private static void addForm(JsonObject params, String form) throws IOException {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            params.addProperty(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}

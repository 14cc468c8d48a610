/*
 * Stands in for the driver app's REST server: the hosts behind the Retrofit interfaces of
 * commoncomponents/client/api (and eldmain's PrilarioApi, fuelreceipts' UnitNumberValidationApi),
 * that is login (Simple XML), the OAuth token service, agreements, the driver API (plain and
 * "assure"), the customer API, the version service and the adapter firmware service.
 *
 * It is a small in-memory server on 127.0.0.1 (com.sun.net.httpserver, JSON through Jackson trees).
 * Every address the app builds from the server setting ends in one of the interfaces' relative
 * paths, so routes match on the end of the request path and any prefix (branetor/driverapi/v1/,
 * branetor/driverceapi/v1/us/en/, ...) is accepted. What each call returns is computed from the
 * seed data in {@link Store} and from what earlier calls sent.
 */
package server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.NullNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class RestServer {

    /** The port of the `server_root` setting (src/main/res/values/settings.xml, read from the working folder). */
    public static final int DEFAULT_PORT = settingPort();

    static final ObjectMapper JSON = new ObjectMapper();

    private final HttpServer http;
    private final ExecutorService pool;
    private final List<Route> routes = new ArrayList<>();
    /** The server's state; tests may read it or act as the back office through it. */
    public final Store store;

    private RestServer(int port, Store store) throws IOException {
        this.store = store;
        Routes.register(this);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "rest-stand-in");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        http.start();
    }

    /** Starts on the default port with fresh seed data. */
    public static RestServer start() throws IOException {
        return start(DEFAULT_PORT);
    }

    /** Starts on the given port (0 picks a free one) with fresh seed data. */
    public static RestServer start(int port) throws IOException {
        return new RestServer(port, new Store());
    }

    private static int settingPort() {
        try {
            String settings = new String(java.nio.file.Files.readAllBytes(
                    java.nio.file.Paths.get("src/main/res/values/settings.xml")), StandardCharsets.UTF_8);
            java.util.regex.Matcher m = java.util.regex.Pattern
                    .compile("\"server_root\"[^>]*>http://127\\.0\\.0\\.1:(\\d+)/").matcher(settings);
            return m.find() ? Integer.parseInt(m.group(1)) : 18080;
        } catch (IOException e) {
            return 18080;
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The value the app's `server_root` setting must hold to reach this server. */
    public String root() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** Runs the stand-in until the process is ended: `java ... server.RestServer [port]`. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        RestServer server = start(port);
        System.out.println("REST stand-in listening on " + server.root());
    }

    // ---------------------------------------------------------------- routing

    interface Handler {
        Object handle(Call call);
    }

    private static final class Route {
        final String method;
        final String[] segments;
        final int literals;
        final Handler handler;

        Route(String method, String template, Handler handler) {
            this.method = method;
            this.segments = Arrays.stream(template.split("/")).filter(s -> !s.isEmpty()).toArray(String[]::new);
            int n = 0;
            for (String s : segments) {
                if (!s.startsWith("{")) n++;
            }
            this.literals = n;
            this.handler = handler;
        }

        /** Path variables when the route's segments are the last segments of the path, else null. */
        Map<String, String> match(List<String> path) {
            int off = path.size() - segments.length;
            if (off < 0) return null;
            Map<String, String> vars = new LinkedHashMap<>();
            for (int i = 0; i < segments.length; i++) {
                String want = segments[i];
                String got = path.get(off + i);
                if (want.startsWith("{")) {
                    vars.put(want.substring(1, want.length() - 1), got);
                } else if (!want.equalsIgnoreCase(got)) {
                    return null;
                }
            }
            return vars;
        }
    }

    void route(String method, String template, Handler handler) {
        routes.add(new Route(method, template, handler));
    }

    private void serve(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            List<String> path = new ArrayList<>();
            for (String s : ex.getRequestURI().getRawPath().split("/")) {
                if (!s.isEmpty()) path.add(URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8));
            }
            Route best = null;
            Map<String, String> bestVars = null;
            boolean pathKnown = false;
            for (Route r : routes) {
                Map<String, String> vars = r.match(path);
                if (vars == null) continue;
                pathKnown = true;
                if (!r.method.equals(ex.getRequestMethod())) continue;
                if (best == null || r.literals > best.literals
                        || (r.literals == best.literals && r.segments.length > best.segments.length)) {
                    best = r;
                    bestVars = vars;
                }
            }
            byte[] body;
            try (InputStream in = ex.getRequestBody()) {
                body = in.readAllBytes();
            }
            if (best == null) {
                reply = Reply.error(pathKnown ? 405 : 404, pathKnown ? "Method not allowed" : "No such resource");
            } else {
                Call call = new Call(ex.getRequestMethod(), path, bestVars,
                        parseQuery(ex.getRequestURI().getRawQuery()), ex.getRequestHeaders(), body);
                Object result;
                synchronized (store) {
                    if (path.contains("driverapiassure")) store.requireClientToken(call);
                    result = best.handler.handle(call);
                }
                reply = Reply.of(result);
            }
        } catch (ApiError e) {
            reply = Reply.error(e.status, e.getMessage());
        } catch (RuntimeException e) {
            reply = Reply.error(500, String.valueOf(e));
        }
        if (reply.status == 401) ex.getResponseHeaders().set("WWW-Authenticate", "Bearer realm=\"driver\"");
        if (reply.contentType != null) ex.getResponseHeaders().set("Content-Type", reply.contentType);
        reply.headers.forEach((k, v) -> ex.getResponseHeaders().add(k, v));
        if (reply.body.length == 0) {
            ex.sendResponseHeaders(reply.status, -1);
        } else {
            ex.sendResponseHeaders(reply.status, reply.body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(reply.body);
            }
        }
        ex.close();
    }

    static Map<String, String> parseQuery(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            q.put(k, v);
        }
        return q;
    }

    // ---------------------------------------------------------------- request and reply

    /** One request: path variables, query, headers and body. */
    static final class Call {
        final String method;
        final List<String> path;
        final Map<String, String> vars;
        final Map<String, String> query;
        final Headers headers;
        final byte[] body;
        private JsonNode json;

        Call(String method, List<String> path, Map<String, String> vars, Map<String, String> query,
             Headers headers, byte[] body) {
            this.method = method;
            this.path = path;
            this.vars = vars;
            this.query = query;
            this.headers = headers;
            this.body = body;
        }

        String var(String name) {
            return vars.get(name);
        }

        String query(String name) {
            String v = query.get(name);
            return v == null || v.isEmpty() ? null : v;
        }

        Long queryLong(String name) {
            String v = query(name);
            try {
                return v == null ? null : Long.valueOf(v);
            } catch (NumberFormatException e) {
                throw new ApiError(400, name + " must be a number");
            }
        }

        int queryInt(String name, int fallback) {
            Long v = queryLong(name);
            return v == null ? fallback : v.intValue();
        }

        Double queryDouble(String name) {
            String v = query(name);
            try {
                return v == null ? null : Double.valueOf(v);
            } catch (NumberFormatException e) {
                throw new ApiError(400, name + " must be a number");
            }
        }

        Boolean queryBool(String name) {
            String v = query(name);
            return v == null ? null : Boolean.valueOf(v);
        }

        String header(String name) {
            String v = headers.getFirst(name);
            return v == null || v.isEmpty() ? null : v;
        }

        /** Every SMSESSION value in the Cookie headers. */
        List<String> sessionCookies() {
            List<String> out = new ArrayList<>();
            List<String> cookies = headers.get("Cookie");
            if (cookies == null) return out;
            for (String line : cookies) {
                for (String part : line.split(";")) {
                    String p = part.trim();
                    if (p.startsWith("SMSESSION=")) out.add(p.substring("SMSESSION=".length()));
                }
            }
            return out;
        }

        String text() {
            return new String(body, StandardCharsets.UTF_8);
        }

        JsonNode json() {
            if (json == null) {
                if (body.length == 0) {
                    json = NullNode.getInstance();
                } else {
                    try {
                        json = JSON.readTree(body);
                    } catch (IOException e) {
                        throw new ApiError(400, "Body is not JSON");
                    }
                }
            }
            return json;
        }

        ObjectNode obj() {
            JsonNode n = json();
            if (!n.isObject()) throw new ApiError(400, "A JSON object body is required");
            return (ObjectNode) n;
        }

        ArrayNode arr() {
            JsonNode n = json();
            if (!n.isArray()) throw new ApiError(400, "A JSON array body is required");
            return (ArrayNode) n;
        }
    }

    /** An error answer: the status and a message in the JSON body. */
    static final class ApiError extends RuntimeException {
        final int status;

        ApiError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** What goes back: JSON for trees and numbers, raw bytes for files, nothing for null. */
    static final class Reply {
        final int status;
        final String contentType;
        final byte[] body;
        final Map<String, String> headers = new LinkedHashMap<>();

        Reply(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        static Reply of(Object result) {
            if (result == null) return new Reply(200, null, new byte[0]);
            if (result instanceof Reply) return (Reply) result;
            try {
                return new Reply(200, "application/json; charset=utf-8", JSON.writeValueAsBytes(result));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }

        static Reply bytes(String contentType, byte[] body) {
            return new Reply(200, contentType, body);
        }

        static Reply xml(String xml) {
            return new Reply(200, "application/xml; charset=utf-8", xml.getBytes(StandardCharsets.UTF_8));
        }

        static Reply error(int status, String message) {
            ObjectNode o = JSON.createObjectNode();
            o.put("status", status);
            o.put("message", message);
            return new Reply(status, "application/json; charset=utf-8", o.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    static String lower(String s) {
        return s == null ? null : s.toLowerCase(Locale.ROOT);
    }
}

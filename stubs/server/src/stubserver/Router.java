// Stand-in for the app's REST server, which cannot be had here: the request router. Matches verb
// and path template, parses query, form, JSON and multipart bodies, writes JSON via Gson and
// turns ApiError into the refusal bodies the app's callers read: the message as plain text (the
// screens show the body as it comes), the {"error", "error_description"} object for the log-in's
// /mobile/token, whose caller parses it.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Router implements HttpHandler {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    interface Handler {
        Object handle(Req r) throws ApiError;
    }

    /** A refusal: status plus the OAuth-style error body. */
    static final class ApiError extends Exception {
        private static final long serialVersionUID = 1L;
        final int status;
        final String error;

        ApiError(int status, String error, String description) {
            super(description);
            this.status = status;
            this.error = error;
        }

        static ApiError bad(String description) {
            return new ApiError(400, "invalid_request", description);
        }

        static ApiError notFound(String what) {
            return new ApiError(400, "not_found", what + " was not found.");
        }
    }

    /** A non-JSON answer (PDF, CSV, plain text). */
    static final class Raw {
        final int status;
        final String contentType;
        final byte[] body;

        Raw(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }
    }

    static final class Part {
        String name;
        String fileName;
        String contentType;
        byte[] data;

        String text() {
            return new String(data, StandardCharsets.UTF_8);
        }
    }

    /** One parsed request. */
    final class Req {
        final String method;
        final String path;
        final Map<String, String> params = new LinkedHashMap<>();
        final Map<String, List<String>> query;
        final Map<String, List<String>> form = new LinkedHashMap<>();
        final List<Part> parts = new ArrayList<>();
        final HttpExchange ex;
        final byte[] body;

        Req(HttpExchange ex, String path, byte[] body) {
            this.ex = ex;
            this.method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
            this.path = path;
            this.body = body;
            this.query = parseForm(ex.getRequestURI().getRawQuery());
            String type = contentType();
            if (type.startsWith("application/x-www-form-urlencoded")) {
                form.putAll(parseForm(new String(body, StandardCharsets.UTF_8)));
            } else if (type.startsWith("multipart/")) {
                parseMultipart(type);
            }
        }

        String contentType() {
            String t = ex.getRequestHeaders().getFirst("Content-Type");
            return t == null ? "" : t.toLowerCase(Locale.ROOT);
        }

        String header(String name) {
            return ex.getRequestHeaders().getFirst(name);
        }

        String path(String name) {
            return params.get(name);
        }

        int pathInt(String name) throws ApiError {
            return (int) parseLong(name, params.get(name));
        }

        long pathLong(String name) throws ApiError {
            return parseLong(name, params.get(name));
        }

        String q(String name) {
            for (Map.Entry<String, List<String>> e : query.entrySet()) {
                if (e.getKey().equalsIgnoreCase(name) && !e.getValue().isEmpty()) {
                    return e.getValue().get(0);
                }
            }
            return null;
        }

        String qReq(String name) throws ApiError {
            String v = q(name);
            if (v == null || v.isEmpty()) {
                throw ApiError.bad("The query parameter " + name + " is required.");
            }
            return v;
        }

        int qInt(String name, int dflt) throws ApiError {
            String v = q(name);
            return v == null || v.isEmpty() ? dflt : (int) parseLong(name, v);
        }

        boolean qBool(String name, boolean dflt) {
            String v = q(name);
            return v == null || v.isEmpty() ? dflt : Boolean.parseBoolean(v);
        }

        String formField(String name) {
            List<String> v = form.get(name);
            return v == null || v.isEmpty() ? null : v.get(0);
        }

        JsonElement json() throws ApiError {
            String s = new String(body, StandardCharsets.UTF_8).trim();
            if (s.isEmpty()) {
                throw ApiError.bad("A request body is required.");
            }
            try {
                return JsonParser.parseString(s);
            } catch (RuntimeException e) {
                throw ApiError.bad("The request body is not valid JSON.");
            }
        }

        JsonObject jsonObject() throws ApiError {
            JsonElement e = json();
            if (!e.isJsonObject()) {
                throw ApiError.bad("The request body must be a JSON object.");
            }
            return e.getAsJsonObject();
        }

        com.google.gson.JsonArray jsonArray() throws ApiError {
            JsonElement e = json();
            if (!e.isJsonArray()) {
                throw ApiError.bad("The request body must be a JSON array.");
            }
            return e.getAsJsonArray();
        }

        Part part(String name) {
            for (Part p : parts) {
                if (name.equals(p.name)) {
                    return p;
                }
            }
            return null;
        }

        Part filePart() {
            for (Part p : parts) {
                if (p.fileName != null) {
                    return p;
                }
            }
            return null;
        }

        /** The account of the bearer token; 401 when it is missing, forged or expired. */
        JsonObject account() throws ApiError {
            return store.accountForToken(header("Authorization"));
        }

        private void parseMultipart(String type) {
            int i = type.indexOf("boundary=");
            if (i < 0) {
                return;
            }
            String boundary = ex.getRequestHeaders().getFirst("Content-Type").substring(i + 9).replace("\"", "");
            int semi = boundary.indexOf(';');
            if (semi >= 0) {
                boundary = boundary.substring(0, semi);
            }
            byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(body, delim, 0);
            while (pos >= 0) {
                int start = pos + delim.length;
                if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                    break;
                }
                start += 2; // CRLF
                int next = indexOf(body, delim, start);
                if (next < 0) {
                    break;
                }
                int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                if (headerEnd < 0 || headerEnd > next) {
                    break;
                }
                Part p = new Part();
                String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
                for (String line : headers.split("\r\n")) {
                    String lower = line.toLowerCase(Locale.ROOT);
                    if (lower.startsWith("content-disposition:")) {
                        p.name = attr(line, "name");
                        p.fileName = attr(line, "filename");
                    } else if (lower.startsWith("content-type:")) {
                        p.contentType = line.substring(13).trim();
                    }
                }
                int dataEnd = next - 2; // CRLF before the delimiter
                p.data = java.util.Arrays.copyOfRange(body, headerEnd + 4, Math.max(headerEnd + 4, dataEnd));
                parts.add(p);
                pos = next;
            }
        }
    }

    private static String attr(String header, String name) {
        int i = header.indexOf(" " + name + "=\"");
        if (i < 0) {
            i = header.indexOf(";" + name + "=\"");
        }
        if (i < 0) {
            return null;
        }
        int s = i + name.length() + 3;
        int e = header.indexOf('"', s);
        return e < 0 ? null : header.substring(s, e);
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    static long parseLong(String name, String v) throws ApiError {
        try {
            return Long.parseLong(v == null ? "" : v.trim());
        } catch (NumberFormatException e) {
            throw ApiError.bad("The value '" + v + "' of " + name + " is not a number.");
        }
    }

    static Map<String, List<String>> parseForm(String raw) {
        Map<String, List<String>> out = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return out;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = decode(eq < 0 ? pair : pair.substring(0, eq), true);
            String v = eq < 0 ? "" : decode(pair.substring(eq + 1), true);
            out.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
        return out;
    }

    /** Percent-decoding; '+' means space only in query and form text, not in path segments. */
    static String decode(String s, boolean plusIsSpace) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '%' && i + 2 < s.length()) {
                try {
                    out.write(Integer.parseInt(s.substring(i + 1, i + 3), 16));
                    i += 2;
                    continue;
                } catch (NumberFormatException e) {
                    // not an escape, keep it as written
                }
            }
            if (c == '+' && plusIsSpace) {
                out.write(' ');
            } else {
                byte[] b = String.valueOf(c).getBytes(StandardCharsets.UTF_8);
                out.write(b, 0, b.length);
            }
        }
        return out.toString(StandardCharsets.UTF_8);
    }

    private static final class Route {
        final String method;
        final String[] segments;
        final Handler handler;

        Route(String method, String template, Handler handler) {
            this.method = method;
            this.segments = split(template);
            this.handler = handler;
        }

        Map<String, String> match(String[] path) {
            if (path.length != segments.length) {
                return null;
            }
            Map<String, String> params = new LinkedHashMap<>();
            for (int i = 0; i < path.length; i++) {
                String t = segments[i];
                if (t.startsWith("{") && t.endsWith("}")) {
                    params.put(t.substring(1, t.length() - 1), decode(path[i], false));
                } else if (!t.equalsIgnoreCase(path[i])) {
                    return null;
                }
            }
            return params;
        }
    }

    static String[] split(String path) {
        List<String> out = new ArrayList<>();
        for (String s : path.split("/")) {
            if (!s.isEmpty()) {
                out.add(s);
            }
        }
        return out.toArray(new String[0]);
    }

    private final List<Route> routes = new ArrayList<>();
    private final Store store;

    Router(Store store) {
        this.store = store;
    }

    Router get(String template, Handler h) {
        routes.add(new Route("GET", template, h));
        return this;
    }

    Router post(String template, Handler h) {
        routes.add(new Route("POST", template, h));
        return this;
    }

    Router put(String template, Handler h) {
        routes.add(new Route("PUT", template, h));
        return this;
    }

    Router delete(String template, Handler h) {
        routes.add(new Route("DELETE", template, h));
        return this;
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        long t0 = System.nanoTime();
        int status = 500;
        String refusal = "";
        String method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
        String rawPath = ex.getRequestURI().getRawPath();
        try {
            byte[] body = ex.getRequestBody().readAllBytes();
            String[] segs = split(rawPath);
            Route found = null;
            Map<String, String> params = null;
            boolean pathKnown = false;
            for (Route r : routes) {
                Map<String, String> m = r.match(segs);
                if (m != null) {
                    pathKnown = true;
                    if (r.method.equals(method)) {
                        found = r;
                        params = m;
                        break;
                    }
                }
            }
            Object result;
            if (found != null && store.inMaintenance() && !rawPath.endsWith("/MaintainanceInformation")) {
                // Under maintenance the service answers nothing but its maintenance information.
                status = 503;
                result = error(parsedAsJson(segs, body), status, "maintenance", "The service is under maintenance.");
            } else if (found == null) {
                status = pathKnown ? 405 : 404;
                result = error(parsedAsJson(segs, body), status, pathKnown ? "method_not_allowed" : "not_found",
                        "No " + method + " route for " + rawPath + ".");
            } else {
                Req req = new Req(ex, rawPath, body);
                req.params.putAll(params);
                try {
                    synchronized (store) {
                        result = found.handler.handle(req);
                    }
                    status = 200;
                } catch (ApiError e) {
                    status = e.status;
                    result = error(parsedAsJson(segs, body), status, e.error, e.getMessage());
                    refusal = ": " + e.getMessage();
                }
            }
            if (result instanceof Raw) {
                Raw raw = (Raw) result;
                status = raw.status;
                send(ex, raw.status, raw.contentType, raw.body);
            } else {
                send(ex, status, "application/json; charset=utf-8",
                        GSON.toJson(result == null ? com.google.gson.JsonNull.INSTANCE : result)
                                .getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            status = 500;
            e.printStackTrace();
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            System.err.printf("[stubserver] %s %s -> %d (%d ms)%s%n", method, ex.getRequestURI(), status,
                    (System.nanoTime() - t0) / 1_000_000, refusal);
            ex.close();
        }
    }

    /**
     * The log-in (/mobile/token with a user name or account number) reads error_description from
     * its refusal; its tag check (Scope 1) and every other caller show the body as text.
     */
    private static boolean parsedAsJson(String[] segs, byte[] body) {
        if (segs.length != 2 || !"mobile".equalsIgnoreCase(segs[0]) || !"token".equalsIgnoreCase(segs[1])) {
            return false;
        }
        List<String> scope = parseForm(new String(body, StandardCharsets.UTF_8)).get("Scope");
        return scope == null || !scope.contains("1");
    }

    private static Object error(boolean json, int status, String error, String description) {
        return json ? error(error, description)
                : new Raw(status, "text/plain; charset=utf-8", description.getBytes(StandardCharsets.UTF_8));
    }

    static JsonObject error(String error, String description) {
        JsonObject o = new JsonObject();
        o.addProperty("error", error);
        o.addProperty("error_description", description);
        return o;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(body);
            }
        }
    }
}

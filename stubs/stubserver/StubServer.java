// Replacement server for the app's REST API (stand-in for the maker's server, which cannot be had
// here): HTTP, routing, JSON, sessions, errors and paging. Start it with
// `java -cp <classes + deps> stubserver.StubServer [port] [data file]`.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * A small HTTP server on loopback that answers the app's REST calls from the state of a JSON data
 * file. Bodies are the bare JSON of the app's Retrofit types; only 200 is success; errors are
 * {@code {err_code, err_msg, err_type, request_id}} with 400 (bad request), 401 (session
 * unknown) or 404 (not found). The {@code macKey} header carries the session.
 */
public class StubServer {
    /** The data file shipped beside this class, relative to the project root. */
    public static final String DEFAULT_DATA = "stubs/stubserver/data.json";

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** err_type of the error answers. */
    static final int ERR_INPUT = 1;
    static final int ERR_AUTH = 2;
    static final int ERR_MISSING = 3;
    static final int ERR_STATE = 4;
    static final int ERR_SERVER = 5;

    private final HttpServer mServer;
    private final ExecutorService mExecutor;
    private final String mBaseUrl;
    private final List<Route> mRoutes = new ArrayList<>();
    final State mState;
    final Map<String, Session> mSessions = new HashMap<>();
    private final SecureRandom mRandom = new SecureRandom();
    private long mRequestCount;

    private StubServer(int port, State state) throws IOException {
        mState = state;
        mServer = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        mBaseUrl = "http://localhost:" + mServer.getAddress().getPort() + "/";
        mExecutor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stubserver");
            t.setDaemon(true);
            return t;
        });
        mServer.setExecutor(mExecutor);
        mServer.createContext("/", this::handle);

        AccountHandlers.register(this);
        HomepageHandlers.register(this);
        CustomerHandlers.register(this);
        MarketingHandlers.register(this);
        ShopHandlers.register(this);
        DeviceHandlers.register(this);
        InfoHandlers.register(this);
    }

    /**
     * Starts a server on 127.0.0.1 at the port (0 = any free one) with the state of the data file
     * (null = the shipped file).
     */
    public static StubServer start(int port, File dataFile) throws IOException {
        StubServer s = new StubServer(port, new State(readData(dataFile)));
        s.mServer.start();
        return s;
    }

    public void stop() {
        mServer.stop(0);
        mExecutor.shutdownNow();
        try {
            mExecutor.awaitTermination(5, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public int getPort() {
        return mServer.getAddress().getPort();
    }

    /** "http://localhost:PORT/", the address the app's server setting names. */
    public String getBaseUrl() {
        return mBaseUrl;
    }

    /**
     * The SMS code last "sent" to a mobile (the SMS gateway is outside: the code is printed and
     * kept), or null.
     */
    public String smsCode(String mobile) {
        synchronized (mState) {
            State.SmsCode c = mState.smsCodes.get(mobile);
            return c == null ? null : c.code;
        }
    }

    /** The push (JPush) id an account last logged in with, or null. */
    public String pushId(String account) {
        synchronized (mState) {
            for (State.Admin a : mState.admins) {
                if (!a.is_visitor && account.equals(a.account)) return a.jpush_id;
            }
            return null;
        }
    }

    /** How many minute pings (update_num) the trial account of a mobile has sent. */
    public int pings(String mobile) {
        synchronized (mState) {
            for (State.Admin a : mState.admins) {
                if (a.is_visitor && mobile.equals(a.account)) return a.ping_count;
            }
            return 0;
        }
    }

    /**
     * A shop's device sees a customer now: kind 1 = came in, 2 = passed by (what the devices
     * report to the server; the app only reads it).
     */
    public void detect(int userId, int shopId, int kind) {
        synchronized (mState) {
            State.Visit v = new State.Visit();
            v.user = userId;
            v.shop = shopId;
            v.kind = kind;
            v.time = mState.now();
            mState.visits.add(v);
        }
    }

    /** Arguments: [port, default the server.port property or 8766] [data file]. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("server.port", 8766);
        File data = args.length > 1 ? new File(args[1]) : null;
        StubServer s = start(port, data);
        System.out.println("stubserver listening on " + s.getBaseUrl() + " (127.0.0.1:" + s.getPort()
                + "), data " + (data != null ? data.getPath() : DEFAULT_DATA));
    }

    private static String readData(File dataFile) throws IOException {
        if (dataFile != null) {
            return new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8);
        }
        File f = new File(DEFAULT_DATA);
        if (f.isFile()) {
            return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
        }
        try (InputStream in = StubServer.class.getResourceAsStream("/stubserver/data.json")) {
            if (in == null) {
                throw new IOException("data file not found: " + f.getAbsolutePath());
            }
            return new String(readAll(in), StandardCharsets.UTF_8);
        }
    }

    // ------------------------------------------------------------------------------------------
    // routing
    // ------------------------------------------------------------------------------------------

    /** Whether a route needs a known session in the macKey header. */
    enum Auth { NONE, SESSION }

    interface Handler {
        Object handle(Request r) throws Exception;
    }

    private static final class Route {
        final String method;
        final String[] parts;
        final Auth auth;
        final Handler handler;

        Route(String method, String pattern, Auth auth, Handler handler) {
            this.method = method;
            this.parts = split(pattern);
            this.auth = auth;
            this.handler = handler;
        }

        /** Path parameters when the path matches, else null. "{x*}" takes the rest of the path. */
        Map<String, String> match(String[] path) {
            Map<String, String> params = new HashMap<>();
            for (int i = 0; i < parts.length; i++) {
                String p = parts[i];
                if (p.startsWith("{") && p.endsWith("*}")) {
                    if (i >= path.length) return null;
                    StringBuilder rest = new StringBuilder();
                    for (int j = i; j < path.length; j++) {
                        if (j > i) rest.append('/');
                        rest.append(path[j]);
                    }
                    params.put(p.substring(1, p.length() - 2), decode(rest.toString()));
                    return params;
                }
                if (i >= path.length) return null;
                if (p.startsWith("{")) {
                    params.put(p.substring(1, p.length() - 1), decode(path[i]));
                } else if (!p.equals(path[i])) {
                    return null;
                }
            }
            return parts.length == path.length ? params : null;
        }
    }

    void route(String method, String pattern, Auth auth, Handler handler) {
        mRoutes.add(new Route(method, pattern, auth, handler));
    }

    private static String[] split(String path) {
        List<String> parts = new ArrayList<>();
        for (String p : path.split("/")) {
            if (!p.isEmpty()) parts.add(p);
        }
        return parts.toArray(new String[0]);
    }

    private void handle(HttpExchange ex) throws IOException {
        String requestId;
        synchronized (this) {
            requestId = String.format(Locale.ROOT, "req-%06d", ++mRequestCount);
        }
        Object result;
        int status = 200;
        try {
            String method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
            String[] path = split(ex.getRequestURI().getRawPath());
            Route route = null;
            Map<String, String> params = null;
            for (Route r : mRoutes) {
                if (!r.method.equals(method)) continue;
                params = r.match(path);
                if (params != null) {
                    route = r;
                    break;
                }
            }
            if (route == null) {
                throw notFound("no such endpoint: " + method + " " + ex.getRequestURI().getPath());
            }
            Request req = new Request(this, ex, params, readAll(ex.getRequestBody()));
            synchronized (mState) {
                mState.tick();
                if (route.auth == Auth.SESSION) {
                    req.requireSession();
                }
                result = route.handler.handle(req);
            }
        } catch (ApiError e) {
            status = e.status;
            result = errorBody(e.code, e.getMessage(), e.type, requestId);
        } catch (JsonParseException e) {
            status = 400;
            result = errorBody(1000, "请求内容不是有效的JSON: " + e.getMessage(), ERR_INPUT, requestId);
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            result = errorBody(5000, "服务器错误: " + e, ERR_SERVER, requestId);
        }
        if (status != 200) {
            System.out.println("[stubserver] " + ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + status
                    + " " + GSON.toJson(result));
        }
        byte[] bytes;
        String type;
        if (result instanceof Raw) {
            bytes = ((Raw) result).bytes;
            type = ((Raw) result).contentType;
            status = ((Raw) result).status;
        } else {
            bytes = GSON.toJson(result).getBytes(StandardCharsets.UTF_8);
            type = "application/json; charset=UTF-8";
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Obj errorBody(int code, String msg, int type, String requestId) {
        return obj().with("err_code", code).with("err_msg", msg).with("err_type", type).with("request_id", requestId);
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s.replace("+", "%2B"), "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            throw bad(1001, "无法解码: " + s);
        }
    }

    // ------------------------------------------------------------------------------------------
    // sessions
    // ------------------------------------------------------------------------------------------

    /** A login: the macKey handed out by a login or a face-pay token, and whose it is. */
    static final class Session {
        final String key;
        final int adminId;

        Session(String key, int adminId) {
            this.key = key;
            this.adminId = adminId;
        }
    }

    Session newSession(int adminId) {
        byte[] b = new byte[16];
        mRandom.nextBytes(b);
        StringBuilder key = new StringBuilder();
        for (byte x : b) {
            key.append(String.format("%02x", x & 0xff));
        }
        Session s = new Session(key.toString(), adminId);
        mSessions.put(s.key, s);
        return s;
    }

    String randomDigits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) {
            sb.append(mRandom.nextInt(10));
        }
        return sb.toString();
    }

    // ------------------------------------------------------------------------------------------
    // requests
    // ------------------------------------------------------------------------------------------

    /** One request: its path parameters, query, body and (for session routes) its account. */
    static final class Request {
        final StubServer server;
        final State state;
        final HttpExchange exchange;
        final Map<String, String> params;
        final Map<String, String> query = new LinkedHashMap<>();
        final byte[] body;
        private Session mSession;
        private State.Admin mAdmin;

        Request(StubServer server, HttpExchange exchange, Map<String, String> params, byte[] body) {
            this.server = server;
            this.state = server.mState;
            this.exchange = exchange;
            this.params = params;
            this.body = body;
            String raw = exchange.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    if (pair.isEmpty()) continue;
                    int eq = pair.indexOf('=');
                    String k = eq < 0 ? pair : pair.substring(0, eq);
                    String v = eq < 0 ? "" : pair.substring(eq + 1);
                    query.put(decodeQuery(k), decodeQuery(v));
                }
            }
        }

        private static String decodeQuery(String s) {
            try {
                return URLDecoder.decode(s, "UTF-8");
            } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                throw bad(1001, "无法解码: " + s);
            }
        }

        Headers headers() {
            return exchange.getRequestHeaders();
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        void requireSession() {
            String key = header("macKey");
            Session s = key == null ? null : server.mSessions.get(key);
            State.Admin a = s == null ? null : state.admin(s.adminId);
            if (a == null) {
                throw new ApiError(401, 401, key == null ? "未登录" : "登录已失效，请重新登录", ERR_AUTH);
            }
            if (a.status != 1) {
                throw new ApiError(401, 402, "账号已被禁用", ERR_AUTH);
            }
            mSession = s;
            mAdmin = a;
        }

        Session session() {
            return mSession;
        }

        State.Admin admin() {
            return mAdmin;
        }

        /** A query parameter, or null. */
        String q(String name) {
            return query.get(name);
        }

        /** A required query parameter. */
        String qReq(String name) {
            String v = query.get(name);
            if (v == null || v.isEmpty()) {
                throw bad(1002, "缺少参数 " + name);
            }
            return v;
        }

        int qInt(String name) {
            return parseInt(name, qReq(name));
        }

        Integer qIntOpt(String name) {
            String v = query.get(name);
            return v == null || v.isEmpty() ? null : parseInt(name, v);
        }

        long qLong(String name) {
            return parseLong(name, qReq(name));
        }

        Long qLongOpt(String name) {
            String v = query.get(name);
            return v == null || v.isEmpty() ? null : parseLong(name, v);
        }

        String p(String name) {
            return params.get(name);
        }

        int pInt(String name) {
            return parseInt(name, params.get(name));
        }

        /** The body as a JSON object (400 when it is none). */
        JsonObject json() {
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (text.isEmpty()) {
                throw bad(1003, "缺少请求内容");
            }
            JsonElement e = new JsonParser().parse(text);
            if (!e.isJsonObject()) {
                throw bad(1003, "请求内容须为JSON对象");
            }
            return e.getAsJsonObject();
        }

        /** The body read into a class (400 when it is none). */
        <T> T body(Class<T> type) {
            return GSON.fromJson(json(), type);
        }

        String text() {
            return new String(body, StandardCharsets.UTF_8);
        }

        /** The parts of a multipart/form-data body by field name (400 when it is none). */
        Map<String, Part> multipart() {
            String type = header("Content-Type");
            int b = type == null ? -1 : type.indexOf("boundary=");
            if (b < 0 || !type.toLowerCase(Locale.ROOT).startsWith("multipart/form-data")) {
                throw bad(1007, "须为multipart/form-data");
            }
            String boundary = type.substring(b + 9).split(";")[0].trim();
            if (boundary.startsWith("\"") && boundary.endsWith("\"")) {
                boundary = boundary.substring(1, boundary.length() - 1);
            }
            byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            Map<String, Part> parts = new LinkedHashMap<>();
            int pos = indexOf(body, delim, 0);
            while (pos >= 0) {
                int start = pos + delim.length;
                if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
                start += 2; // CRLF after the boundary
                int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                int next = indexOf(body, delim, start);
                if (headEnd < 0 || next < 0) break;
                String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
                Part part = new Part();
                for (String line : head.split("\r\n")) {
                    String lower = line.toLowerCase(Locale.ROOT);
                    if (lower.startsWith("content-disposition:")) {
                        part.name = attr(line, "name");
                        part.filename = attr(line, "filename");
                    } else if (lower.startsWith("content-type:")) {
                        part.contentType = line.substring(13).trim();
                    }
                }
                int dataEnd = next - 2; // CRLF before the boundary
                part.data = java.util.Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, dataEnd));
                if (part.name != null) parts.put(part.name, part);
                pos = next;
            }
            return parts;
        }

        private static String attr(String line, String name) {
            java.util.regex.Matcher m = java.util.regex.Pattern
                    .compile("[;\\s]" + name + "=\"([^\"]*)\"").matcher(line);
            return m.find() ? m.group(1) : null;
        }

        private static int indexOf(byte[] data, byte[] pat, int from) {
            outer:
            for (int i = Math.max(0, from); i <= data.length - pat.length; i++) {
                for (int j = 0; j < pat.length; j++) {
                    if (data[i + j] != pat[j]) continue outer;
                }
                return i;
            }
            return -1;
        }

        private static int parseInt(String name, String v) {
            try {
                return Integer.parseInt(v.trim());
            } catch (NumberFormatException | NullPointerException e) {
                throw bad(1004, "参数 " + name + " 须为整数");
            }
        }

        private static long parseLong(String name, String v) {
            try {
                return Long.parseLong(v.trim());
            } catch (NumberFormatException | NullPointerException e) {
                throw bad(1004, "参数 " + name + " 须为整数");
            }
        }

        /** The shop of the path or query parameter, which must be one the account sees. */
        State.Shop shop(int shopId) {
            State.Shop s = state.shop(shopId);
            if (s == null || s.admin_id != state.shopOwner(mAdmin)) {
                throw notFound("店铺不存在: " + shopId);
            }
            return s;
        }

        /** Refuses writes by trial accounts. */
        void requireFullAccount() {
            if (mAdmin.is_visitor) {
                throw bad(1006, "体验账号不能进行此操作");
            }
        }

        /** One page of rows as PageBean: page_num (from 1) and page_size from the query. */
        Obj page(List<?> rows) {
            return page(rows, 0);
        }

        Obj page(List<?> rows, double totalCost) {
            int num = qInt("page_num");
            int size = qInt("page_size");
            if (num < 1 || size < 1 || size > 1000) {
                throw bad(1005, "分页参数无效");
            }
            long from = (long) (num - 1) * size;
            List<Object> slice = new ArrayList<>();
            for (long i = from; i < Math.min(rows.size(), from + size); i++) {
                slice.add(rows.get((int) i));
            }
            return obj().with("total_cost", State.round2(totalCost))
                    .with("total_num", rows.size())
                    .with("page_size", size)
                    .with("page_num", num)
                    .with("data_list", slice);
        }
    }

    /** One field of a multipart form. */
    static final class Part {
        String name;
        String filename;
        String contentType;
        byte[] data;

        String text() {
            return new String(data, StandardCharsets.UTF_8);
        }
    }

    // ------------------------------------------------------------------------------------------
    // answers and errors
    // ------------------------------------------------------------------------------------------

    /** A JSON object under construction; null values are left out. */
    static final class Obj extends LinkedHashMap<String, Object> {
        Obj with(String key, Object value) {
            put(key, value);
            return this;
        }
    }

    static Obj obj() {
        return new Obj();
    }

    /** The answer of a Void call. */
    static Obj done() {
        return obj();
    }

    /** An answer that is not the JSON of an app type (a page, a file, an upload answer). */
    static final class Raw {
        final int status;
        final String contentType;
        final byte[] bytes;

        Raw(int status, String contentType, byte[] bytes) {
            this.status = status;
            this.contentType = contentType;
            this.bytes = bytes;
        }

        Raw(String contentType, byte[] bytes) {
            this(200, contentType, bytes);
        }
    }

    static final class ApiError extends RuntimeException {
        final int status;
        final int code;
        final int type;

        ApiError(int status, int code, String msg, int type) {
            super(msg);
            this.status = status;
            this.code = code;
            this.type = type;
        }
    }

    /** 400 with an err_code the app shows. */
    static ApiError bad(int code, String msg) {
        return new ApiError(400, code, msg, ERR_INPUT);
    }

    /** 400 for a request that the state does not allow. */
    static ApiError refused(int code, String msg) {
        return new ApiError(400, code, msg, ERR_STATE);
    }

    static ApiError notFound(String msg) {
        return new ApiError(404, 404, msg, ERR_MISSING);
    }

    static ApiError unauthorized(int code, String msg) {
        return new ApiError(401, code, msg, ERR_AUTH);
    }

    static <T> List<T> list(List<T> l) {
        return l == null ? Collections.<T>emptyList() : l;
    }
}

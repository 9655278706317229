package com.dalretia.stubserver;

import com.dalretia.base.base.Common;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

/**
 * Stand-in for the app's backend (which cannot be had): one HTTP server on 127.0.0.1 answering the paths of the
 * Retrofit interfaces with state kept in memory, seeded from seed.json. Tests and the start command use it;
 * nothing in src/main knows it. Besides the API the server serves generated PNGs (/img/NAME.png), uploads
 * (/upload/ID.EXT), small web pages (/h5/...) and the update package (/download/FILE).
 */
public final class BackendServer {
    interface Handler {
        Object handle(Call c) throws Exception;
    }

    private static BackendServer shared;
    private final HttpServer http;
    private final String url;
    private final Map<String, String> methods = new HashMap<>();
    private final Map<String, Handler> routes = new HashMap<>();
    private volatile Store st;

    private BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        url = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        AccountRoutes.register(this);
        JobRoutes.register(this);
        AppRoutes.register(this);
        MessageRoutes.register(this);
        st = new Store(url);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        }));
        http.start();
    }

    /** The one server of this JVM, started on a free port; sets the app's base-URL property to it. */
    public static synchronized BackendServer shared() {
        if (shared == null) {
            try {
                shared = new BackendServer(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        System.setProperty("peagang.server.url", shared.url);
        return shared;
    }

    public static void main(String[] args) throws IOException {
        BackendServer s = args.length > 0 ? new BackendServer(Integer.parseInt(args[0])) : shared();
        System.out.println(s.url());
    }

    /** Base URL with the trailing slash, e.g. http://127.0.0.1:PORT/ */
    public String url() {
        return url;
    }

    /** Reseeds the whole state from the seed file (users, tokens, applications, messages...). */
    public synchronized void reset() {
        st = new Store(url);
    }

    /** The last SMS code sent to this phone (as the person reads it), or null. */
    public synchronized String lastSmsCode(String mobile) {
        JsonObject c = st.codes.get(mobile);
        return c == null ? null : J.s(c, "code");
    }

    /** The digits of the image code shown last (as the person reads the picture), or null. */
    public synchronized String lastCaptcha() {
        return st.lastCaptcha;
    }

    /** Registers a user with this password and a complete basic profile (name, sex, birth, degree). */
    public synchronized void createUser(String mobile, String password) {
        if (st.userByMobile(mobile) != null) throw new IllegalStateException(mobile + " exists");
        JsonObject u = st.newUser(mobile);
        u.addProperty("pass", Store.md5(password));
        u.addProperty("name", "张同学");
        u.addProperty("sex", 1);
        u.addProperty("birth", "2000-01-01");
        u.addProperty("degree", "本科");
    }

    /** Logs the user in as login does and returns the new token. */
    public synchronized String tokenFor(String mobile) {
        return st.login(existing(mobile));
    }

    // ---- the company / operator side, for tests that need it

    /** The company moves an application on: 20 hired, 40 not hired, 60 work done (pays the salary). */
    public synchronized void setApplyStatus(int applyId, int status) {
        for (JsonObject ap : st.applies) if (J.i(ap, "apply_id") == applyId) st.setStatus(ap, status);
    }

    /** The company invites a user to a job; the returned employ_id travels in the IM message's "employ_id". */
    public synchronized String inviteToJob(String mobile, int jobId) {
        int id = st.id();
        st.invitations.add(J.o("employ_id", id, "user_id", J.i(existing(mobile), "user_id"), "job_id", jobId, "state", 0));
        return String.valueOf(id);
    }

    /** The company answers the user's exchange request (type 1 WeChat, 2 phone) for its chat user "hr"+company_id. */
    public synchronized void answerExchange(String mobile, String companyImUser, int type, boolean agree) {
        MessageRoutes.exchange(st, existing(mobile), companyImUser, type).addProperty("status", agree ? 1 : 2);
    }

    /** The operator reviews a campus-ambassador application. */
    public synchronized void reviewAmbassador(String mobile, boolean pass, String reason) {
        JsonObject u = existing(mobile);
        u.addProperty("xy_status", pass ? 1 : 2);
        u.addProperty("xy_reason", pass ? "" : reason);
        if (pass) u.addProperty("user_role", 2);
        st.message(u, "系统通知", "校园大使审核结果", pass ? "恭喜成为校园大使" : "审核未通过：" + reason);
    }

    /** The operator sends a system message to a user; returns its id. */
    public synchronized String sendSystemMessage(String mobile, String title, String content) {
        st.message(existing(mobile), "系统通知", title, content);
        return J.s(st.messages.get(st.messages.size() - 1), "id");
    }

    // ---- what the server now holds, for tests to read (live: a test may also shape it before a screen asks)

    /** The seed it answers from (reset() reloads it), e.g. app.version. */
    public JsonObject seed() {
        return st.seed;
    }

    /** The user with this phone, or null. */
    public synchronized JsonObject user(String mobile) {
        return st.userByMobile(mobile);
    }

    /** What it recorded of one kind ("statistics", "feedback", "complaint", "ad_click"...), oldest first. */
    public synchronized List<JsonObject> records(String kind) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : st.records) if (kind.equals(J.s(r, "kind"))) out.add(r);
        return out;
    }

    public Map<Integer, JsonObject> users() {
        return st.users;
    }

    public Map<String, Integer> tokens() {
        return st.tokens;
    }

    public Map<Integer, JsonObject> jobs() {
        return st.jobs;
    }

    public List<JsonObject> applies() {
        return st.applies;
    }

    public List<JsonObject> collects() {
        return st.collects;
    }

    public List<JsonObject> cards() {
        return st.cards;
    }

    public List<JsonObject> messages() {
        return st.messages;
    }

    private JsonObject existing(String mobile) {
        JsonObject u = st.userByMobile(mobile);
        if (u == null) throw new IllegalStateException("no user " + mobile);
        return u;
    }

    // ---- HTTP

    void on(String method, String path, Handler h) {
        methods.put(path, method);
        routes.put(path, h);
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            byte[] body = ex.getRequestBody().readAllBytes();
            String path = ex.getRequestURI().getPath();
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (path.startsWith("/img/") || path.startsWith("/upload/") || path.startsWith("/h5/") || path.startsWith("/download/")) {
                file(ex, path, q);
                return;
            }
            Handler h = routes.get(path);
            if (h == null || !methods.get(path).equals(ex.getRequestMethod())) {
                send(ex, h == null ? 404 : 405, "application/json", envelope(h == null ? "404" : "405", "no " + ex.getRequestMethod() + " " + path, null));
                return;
            }
            List<Object[]> files = new ArrayList<>();
            if (type != null && type.startsWith("multipart/form-data")) multipart(body, type.substring(type.indexOf("boundary=") + 9), q, files);
            String answer;
            if (!signed(q)) {
                answer = envelope("10002", "签名错误", null);
            } else {
                synchronized (this) {
                    try {
                        answer = envelope("0", "", J.el(h.handle(new Call(st, path, q, files))));
                    } catch (Call.Fail f) {
                        answer = envelope(f.code, f.getMessage(), null);
                    } catch (Exception e) {
                        e.printStackTrace();
                        answer = envelope("500", "服务器错误: " + e, null);
                    }
                }
            }
            send(ex, 200, "application/json; charset=utf-8", answer);
        } finally {
            ex.close();
        }
    }

    private static String envelope(String code, String msg, JsonElement data) {
        JsonObject o = J.o("errorCode", code, "msg", msg);
        o.add("data", data);
        return J.GSON.toJson(o);
    }

    /** SN = md5("k1=v1&k2=v2&...&key=APP_KEY") over every other parameter, sorted by name. */
    static boolean signed(Map<String, String> q) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : new TreeMap<>(q).entrySet())
            if (!e.getKey().equals("SN")) sb.append(e.getKey()).append('=').append(e.getValue()).append('&');
        return q.containsKey("SN") && Store.md5(sb + "key=" + Common.APP_KEY_WANDOUJOB).equals(q.get("SN"));
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw != null) for (String p : raw.split("&")) {
            if (p.isEmpty()) continue;
            int eq = p.indexOf('=');
            q.put(URLDecoder.decode(eq < 0 ? p : p.substring(0, eq), StandardCharsets.UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(p.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    private static void multipart(byte[] body, String boundary, Map<String, String> q, List<Object[]> files) {
        byte[] delim = ("--" + boundary.replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length + 2, next = indexOf(body, delim, start);
            if (next < 0) break;
            int head = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String headers = new String(body, start, head - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, head + 4, next - 2);
            String name = attr(headers, "name"), filename = attr(headers, "filename");
            if (filename == null) q.put(name, new String(content, StandardCharsets.UTF_8));
            else files.add(new Object[]{name, filename, content});
            pos = next;
        }
    }

    private static String attr(String headers, String key) {
        Matcher m = Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int n = from; n <= a.length - b.length; n++) {
            for (int k = 0; k < b.length; k++) if (a[n + k] != b[k]) continue outer;
            return n;
        }
        return -1;
    }

    private synchronized void file(HttpExchange ex, String path, Map<String, String> q) throws IOException {
        String name = path.substring(path.lastIndexOf('/') + 1);
        if (path.startsWith("/img/")) {
            send(ex, 200, "image/png", png(name.replace(".png", "")));
        } else if (path.startsWith("/upload/")) {
            Object[] up = st.uploads.get(Integer.parseInt(name.split("\\.")[0]));
            if (up == null) send(ex, 404, "text/plain", "not found");
            else send(ex, 200, name.endsWith(".png") ? "image/png" : "image/jpeg", (byte[]) up[1]);
        } else if (path.startsWith("/download/") && name.equals(J.s(st.seed.getAsJsonObject("app"), "file"))) {
            send(ex, 200, "application/vnd.android.package-archive", new byte[]{80, 75, 5, 6, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0});
        } else {
            String[] page = AppRoutes.page(st, name, q.getOrDefault("id", ""));
            if (page == null) send(ex, 404, "text/plain", "not found");
            else send(ex, 200, "text/html; charset=utf-8", "<html><head><meta charset=\"utf-8\"><title>" + page[0]
                    + "</title></head><body><h3>" + page[0] + "</h3><p>" + page[1] + "</p></body></html>");
        }
    }

    private static void send(HttpExchange ex, int status, String type, Object body) throws IOException {
        byte[] bytes = body instanceof byte[] ? (byte[]) body : body.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A solid PNG whose colour comes from the name; wide for banners and ads. */
    static byte[] png(String name) {
        boolean wide = name.matches("(banner|top|poster|startup|act|team).*");
        int w = wide ? 360 : 96, h = wide ? 180 : 96;
        int rgb = java.awt.Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.45f, 0.85f);
        BufferedImage im = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < h; y++) for (int x = 0; x < w; x++) im.setRGB(x, y, rgb);
        return encode(im);
    }

    private static final int[] DIGITS = {0x7B6F, 0x2C97, 0x73E7, 0x73CF, 0x5BC9, 0x79CF, 0x79EF, 0x7249, 0x7BEF, 0x7BCF};

    /** The image-code picture: the digits drawn from a 3x5 pixel font, base64 as get_code's img. */
    static String captcha(String digits) {
        int scale = 6, w = (digits.length() * 4 + 1) * scale, h = 7 * scale;
        BufferedImage im = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < h; y++) for (int x = 0; x < w; x++) {
            int col = x / scale - 1, row = y / scale - 1, d = col / 4, cx = col % 4;
            boolean on = col >= 0 && d < digits.length() && cx < 3 && row >= 0 && row < 5
                    && (DIGITS[digits.charAt(d) - '0'] >> (14 - (row * 3 + cx)) & 1) == 1;
            im.setRGB(x, y, on ? 0x333333 : 0xF2F2F2);
        }
        return Base64.getEncoder().encodeToString(encode(im));
    }

    private static byte[] encode(BufferedImage im) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(im, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static JsonArray ok() {
        return new JsonArray();
    }
}

package com.dalretia.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** One request to the server stand-in: its parameters, its caller and the answer helpers. */
final class Call {
    /** An answer other than "0": the app toasts msg (21004 = login expired). */
    static final class Fail extends RuntimeException {
        final String code;

        Fail(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    final Store st;
    final String path;
    final Map<String, String> q;
    final List<Object[]> files;

    Call(Store st, String path, Map<String, String> q, List<Object[]> files) {
        this.st = st;
        this.path = path;
        this.q = q;
        this.files = files;
    }

    static Fail fail(String msg) {
        return new Fail("40001", msg);
    }

    String s(String k) {
        String v = q.get(k);
        return v == null ? "" : v.trim();
    }

    String need(String k) {
        if (s(k).isEmpty()) throw new Fail("10001", "缺少参数" + k);
        return s(k);
    }

    int i(String k, int def) {
        try {
            return (int) Double.parseDouble(s(k));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    int needInt(String k) {
        need(k);
        int v = i(k, Integer.MIN_VALUE);
        if (v == Integer.MIN_VALUE) throw new Fail("10001", "参数错误" + k);
        return v;
    }

    /** A JSON array parameter (Gson JsonArray sent by its toString), or a comma list. */
    List<String> list(String k) {
        List<String> r = new ArrayList<>();
        String v = s(k);
        if (v.startsWith("[")) {
            for (JsonElement e : JsonParser.parseString(v).getAsJsonArray()) r.add(e.getAsString());
        } else if (!v.isEmpty()) {
            for (String x : v.split(",")) if (!x.trim().isEmpty()) r.add(x.trim());
        }
        return r;
    }

    /** The caller: null without a token; a token that is unknown or no longer valid answers 21004. */
    JsonObject userOpt() {
        if (s("token").isEmpty()) return null;
        Integer id = st.tokens.get(s("token"));
        if (id == null || !st.users.containsKey(id)) throw new Fail("21004", "登录已过期，请重新登录");
        return st.users.get(id);
    }

    JsonObject user() {
        JsonObject u = userOpt();
        if (u == null) throw new Fail("21004", "登录已过期，请重新登录");
        return u;
    }

    String lat() {
        return s("latitude");
    }

    String lng() {
        return s("longitude");
    }

    /** One page of a list, in the paginator's shape; next_page_url is "" on the last page. */
    JsonObject page(List<? extends JsonElement> all, int defLimit) {
        int page = Math.max(1, i("page", 1)), limit = i("limit", defLimit);
        if (limit <= 0) limit = defLimit;
        int from = Math.min(all.size(), (page - 1) * limit), to = Math.min(all.size(), from + limit);
        JsonArray data = new JsonArray();
        for (JsonElement e : all.subList(from, to)) data.add(e);
        String url = st.base + path.substring(1);
        return J.o("current_page", page, "data", data, "per_page", limit, "total", all.size(), "from", from + 1, "to", to,
                "last_page", Math.max(1, (all.size() + limit - 1) / limit), "path", url, "first_page_url", url + "?page=1",
                "next_page_url", to < all.size() ? url + "?page=" + (page + 1) : "", "prev_page_url", page > 1 ? url + "?page=" + (page - 1) : "");
    }
}

/*
 * Registers the start-up, version-check, help, feedback, upload and statistics handlers on a
 * BackendServer, reading mostly from the seeded JSON in Store.seed and adding events to
 * Store.records. version() compares dotted version strings number by number, so "1.10" counts as
 * newer than "1.9". app_index offers a poster only when no update is on offer, and shows each
 * poster once per user, or once in all for anonymous callers, by way of Store.seen. Praise counts
 * are worked out again from records on each request, and each user keeps at most one praise row
 * per help item. page() gives the titles and text for the shared web pages.
 */
package com.dalretia.stubserver;

import static com.dalretia.stubserver.Call.fail;
import static com.dalretia.stubserver.J.a;
import static com.dalretia.stubserver.J.i;
import static com.dalretia.stubserver.J.o;
import static com.dalretia.stubserver.J.s;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;

/** App start-up, settings and help endpoints (AppApi, SettingApi, BehaviorApi), uploads and the small web pages. */
final class AppRoutes {
    private static final String U = "/api/user/v1/";

    static void register(BackendServer srv) {
        srv.on("GET", U + "carousel/start_up", c -> {
            JsonArray r = new JsonArray();
            for (JsonElement e : a(c.st.seed.getAsJsonObject("carousels"), "start_up")) r.add(ad(c.st, e.getAsJsonObject()));
            return r;
        });
        srv.on("GET", U + "app_index", c -> {
            JsonObject u = c.userOpt(), version = version(c, true), push = null;
            String who = u == null ? "anon" : s(u, "user_id");
            if (version.get("appInfo").isJsonNull())
                for (JsonElement e : a(c.st.seed.getAsJsonObject("carousels"), "poster"))
                    if (push == null && c.st.seen.add("poster:" + s(e.getAsJsonObject(), "carousel_id") + ":" + who)) push = ad(c.st, e.getAsJsonObject());
            return o("push", push, "version", version);
        });
        srv.on("GET", U + "app_index_click", c -> {
            c.st.records.add(o("kind", "ad_click", "id", c.need("id"), "user_id", i(c.userOpt(), "user_id"), "at", Store.now()));
            return null;
        });
        srv.on("GET", "/common/app/checkupdate", c -> version(c, false));
        srv.on("GET", U + "system/app_info", c -> {
            JsonObject app = c.st.seed.getAsJsonObject("app");
            return o("appInfo", o("address", s(app, "address"), "describe", s(app, "describe"), "id", i(app, "id"),
                    "is_must_update", s(app, "update_method").equals("1") ? 1 : 0, "url", c.st.abs("/download/" + s(app, "file")),
                    "version", s(app, "version")), "sysInfo", o("phone", s(c.st.seed.getAsJsonObject("sys"), "phone")));
        });
        srv.on("GET", U + "get_classify_name", c -> {
            JsonArray types = c.i("type", 0) == 1 ? a(c.st.seed, "help_categories") : a(c.st.seed.getAsJsonObject("classify"), c.s("type"));
            List<JsonObject> r = new ArrayList<>();
            for (JsonElement e : types) r.add(e.getAsJsonObject());
            return c.page(r, 15);
        });
        srv.on("GET", U + "help_list", c -> {
            String kw = c.s("keywords");
            List<JsonObject> r = new ArrayList<>();
            for (JsonElement e : a(c.st.seed, "help")) {
                JsonObject h = e.getAsJsonObject();
                if (!kw.isEmpty() ? (s(h, "title") + s(h, "content")).contains(kw)
                        : c.i("tid", 0) > 0 ? i(h, "tid") == c.i("tid", 0) : c.i("flag", 0) != 1 || i(h, "hot") == 1)
                    r.add(o("help_id", i(h, "help_id"), "title", s(h, "title")));
            }
            return c.page(r, 15);
        });
        srv.on("GET", U + "help_detail", c -> {
            JsonObject h = help(c.st, c.needInt("id"));
            return o("id", i(h, "help_id"), "title", s(h, "title"), "content", s(h, "content"), "praise", praise(c.st, i(h, "help_id")));
        });
        srv.on("POST", U + "help_detail_praise", c -> {
            JsonObject u = c.user(), h = help(c.st, c.needInt("help_id"));
            int type = c.needInt("type");
            if (type != 1 && type != 2) throw fail("参数错误type");
            c.st.records.removeIf(x -> s(x, "kind").equals("praise") && i(x, "help_id") == i(h, "help_id") && i(x, "user_id") == i(u, "user_id"));
            c.st.records.add(o("kind", "praise", "help_id", i(h, "help_id"), "user_id", i(u, "user_id"), "type", type));
            return praise(c.st, i(h, "help_id"));
        });
        srv.on("POST", U + "add_feedback", c -> {
            JsonObject u = c.userOpt();
            String content = c.s("content");
            if (content.length() < 10 || content.length() > 200) throw fail("反馈内容需10-200字");
            boolean known = false;
            for (JsonElement t : a(c.st.seed.getAsJsonObject("classify"), "3")) known |= i(t.getAsJsonObject(), "tid") == c.i("tid", 0);
            if (!known) throw fail("请选择反馈类型");
            int id = c.st.id();
            c.st.records.add(o("kind", "feedback", "id", id, "user_id", i(u, "user_id"), "tid", c.i("tid", 0), "content", content,
                    "img", c.list("img"), "at", Store.now()));
            return id;
        });
        srv.on("POST", U + "upload_images", c -> {
            if (c.files.isEmpty()) throw fail("请选择图片");
            List<String> urls = new ArrayList<>();
            for (Object[] f : c.files) {
                String name = (String) f[1], ext = name.contains(".") ? name.substring(name.lastIndexOf('.') + 1).toLowerCase() : "jpg";
                int id = c.st.id();
                c.st.uploads.put(id, new Object[]{ext, f[2]});
                urls.add(c.st.base + "upload/" + id + "." + ext);
            }
            return urls;
        });
        srv.on("POST", U + "sta/statistics_data", c -> {
            JsonObject r = o("kind", "statistics", "user_id", i(c.userOpt(), "user_id"), "at", Store.now());
            for (String k : c.q.keySet()) if (!k.equals("SN") && !k.equals("token")) r.addProperty(k, c.s(k));
            c.st.records.add(r);
            return null;
        });
    }

    /** CheckupdateResp: appInfo only when the seeded version is newer (and, at app start, flagged to prompt). */
    private static JsonObject version(Call c, boolean atStart) {
        JsonObject app = c.st.seed.getAsJsonObject("app"), sys = c.st.seed.getAsJsonObject("sys");
        boolean newer = compare(s(app, "version"), c.s("version")) > 0 && (!atStart || app.get("prompt_on_start").getAsBoolean());
        return o("appInfo", newer ? o("describe", s(app, "describe"), "url", c.st.abs("/download/" + s(app, "file")), "version", s(app, "version"),
                "update_method", s(app, "update_method")) : null, "sysInfo", sys);
    }

    private static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int n = 0; n < Math.max(x.length, y.length); n++) {
            int p = n < x.length ? num(x[n]) : 0, q = n < y.length ? num(y[n]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private static int num(String v) {
        try {
            return Integer.parseInt(v.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static JsonObject ad(Store st, JsonObject e) {
        return o("carousel_id", s(e, "carousel_id"), "img", st.img(s(e, "img")), "url", st.abs(s(e, "url")), "ctype", s(e, "ctype"),
                "target_id", s(e, "target_id"));
    }

    private static JsonObject help(Store st, int id) {
        for (JsonElement e : a(st.seed, "help")) if (i(e.getAsJsonObject(), "help_id") == id) return e.getAsJsonObject();
        throw fail("问题不存在");
    }

    private static int praise(Store st, int helpId) {
        int n = 0;
        for (JsonObject r : st.records) if (s(r, "kind").equals("praise") && i(r, "help_id") == helpId && i(r, "type") == 1) n++;
        return n;
    }

    /** Title and text of a web page the app opens (job share link, activity, invite link), or null. */
    static String[] page(Store st, String kind, String id) {
        switch (kind) {
            case "job": {
                JsonObject j = st.jobs.get(num(id));
                return j == null ? null : new String[]{s(j, "job_name"), s(j, "info")};
            }
            case "activity":
                for (JsonElement e : a(st.seed, "activities"))
                    if (s(e.getAsJsonObject(), "id").equals(id)) return new String[]{s(e.getAsJsonObject(), "title"), s(e.getAsJsonObject(), "desc")};
                return null;
            case "invite":
                return new String[]{s(st.seed.getAsJsonObject("invite"), "title"), String.format(s(st.seed.getAsJsonObject("invite"), "desc"), id)};
            default:
                return null;
        }
    }
}

package com.dalretia.stubserver;

import static com.dalretia.stubserver.J.a;
import static com.dalretia.stubserver.J.i;
import static com.dalretia.stubserver.J.o;
import static com.dalretia.stubserver.J.s;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** The server stand-in's state: all in memory, seeded from seed.json; reset() builds a new one. */
final class Store {
    static final ZoneId ZONE = ZoneId.systemDefault();
    static final SecureRandom RND = new SecureRandom();
    static final String[] STATUS = {"", "报名成功", "已录用", "已取消", "未录用", "已确认", "已完成"};

    final String base;
    final JsonObject seed;
    final Map<Integer, JsonObject> users = new LinkedHashMap<>(), jobs = new LinkedHashMap<>(), companies = new LinkedHashMap<>();
    final Map<String, Integer> tokens = new HashMap<>();
    final Map<String, JsonObject> codes = new HashMap<>();
    final Map<String, List<Long>> codeTimes = new HashMap<>();
    final Map<String, String> captchas = new HashMap<>(), signatures = new HashMap<>();
    String lastCaptcha;
    final Map<String, Integer> hotWords = new LinkedHashMap<>();
    final List<JsonObject> applies = new ArrayList<>(), collects = new ArrayList<>(), teams = new ArrayList<>(),
            cards = new ArrayList<>(), incomes = new ArrayList<>(), withdraws = new ArrayList<>(), messages = new ArrayList<>(),
            phrases = new ArrayList<>(), invitations = new ArrayList<>(), exchanges = new ArrayList<>(), quicks = new ArrayList<>(),
            records = new ArrayList<>();
    final Map<Integer, Object[]> uploads = new HashMap<>();
    final Set<String> seen = new HashSet<>();
    int nextId = 50000, nextUser = 10001;

    Store(String base) {
        this.base = base;
        seed = JsonParser.parseReader(new InputStreamReader(Store.class.getResourceAsStream("/seed.json"), StandardCharsets.UTF_8))
                .getAsJsonObject();
        for (JsonElement e : a(seed, "companies")) companies.put(i(e.getAsJsonObject(), "company_id"), e.getAsJsonObject());
        LocalDate today = date();
        for (JsonElement e : a(seed, "jobs")) {
            JsonObject j = e.getAsJsonObject();
            j.addProperty("added", now() - i(j, "add_days_ago") * 86400L - 3600);
            j.addProperty("end_time", today.plusDays(i(j, "end_in_days") + 1).atStartOfDay(ZONE).toEpochSecond() - 1);
            List<String> dates = new ArrayList<>();
            for (JsonElement d : a(j, "work_days")) dates.add(today.plusDays(d.getAsInt()).toString());
            j.add("work_dates", J.el(dates));
            jobs.put(i(j, "job_id"), j);
        }
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("hot_words").entrySet()) hotWords.put(e.getKey(), e.getValue().getAsInt());
        for (JsonElement e : a(seed, "users")) {
            JsonObject d = e.getAsJsonObject(), u = newUser(s(d, "mobile"));
            u.addProperty("pass", md5(s(d, "password")));
            for (String k : new String[]{"name", "sex", "birth", "degree", "wechat", "wx_message_enable", "intentions", "free_category", "education"})
                if (d.has(k)) u.add(k, d.get(k).deepCopy());
            for (JsonElement c : a(d, "cards")) {
                JsonObject card = c.getAsJsonObject().deepCopy();
                card.addProperty("card_id", id());
                card.addProperty("user_id", i(u, "user_id"));
                card.addProperty("add_time", time(now()));
                cards.add(card);
            }
            for (JsonElement p : a(d, "applies")) {
                JsonObject ap = apply(u, jobs.get(i(p.getAsJsonObject(), "job_id")), "", null);
                for (JsonElement st : a(p.getAsJsonObject(), "status")) setStatus(ap, st.getAsInt());
            }
        }
    }

    // ---- plain helpers

    /** Server time. System.currentTimeMillis() on purpose: under Robolectric it follows the same clock as the app. */
    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static LocalDate date() {
        return Instant.ofEpochSecond(now()).atZone(ZONE).toLocalDate();
    }

    static String time(long epoch) {
        return DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm").format(Instant.ofEpochSecond(epoch).atZone(ZONE));
    }

    static String today() {
        return date().toString();
    }

    static String money(long fen) {
        return String.format("%.2f", fen / 100.0);
    }

    static String md5(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String random(int len, String alphabet) {
        StringBuilder sb = new StringBuilder();
        for (int n = 0; n < len; n++) sb.append(alphabet.charAt(RND.nextInt(alphabet.length())));
        return sb.toString();
    }

    int id() {
        return ++nextId;
    }

    String img(String name) {
        return name == null || name.isEmpty() ? "" : base + "img/" + name + ".png";
    }

    String abs(String path) {
        return path.startsWith("/") ? base + path.substring(1) : path;
    }

    // ---- users

    JsonObject newUser(String mobile) {
        int uid = nextUser++;
        JsonObject u = o("user_id", uid, "mobile", mobile, "pass", "", "name", "", "face", "", "sex", 0, "birth", "", "degree", "",
                "address", "", "email", "", "qq", "", "wechat", "", "cash_fen", 0, "score", 0, "rating", "5.0", "user_role", 1,
                "invate_code", random(6, "ABCDEFGHJKLMNPQRSTUVWXYZ23456789"), "qq_openid", "", "wx_openid", "", "wx_message_enable", 0,
                "sign_day", "", "logins", 0, "intentions", new JsonArray(), "free_category", 0, "free_info", "", "xy_status", -1,
                "xy_reason", "", "im_pass", random(12, "abcdefghijkmnpqrstuvwxyz23456789"), "add_time", time(now()));
        users.put(uid, u);
        message(u, "系统通知", "欢迎加入", "注册成功，快去找一份心仪的兼职吧！");
        return u;
    }

    JsonObject userByMobile(String mobile) {
        for (JsonObject u : users.values()) if (s(u, "mobile").equals(mobile)) return u;
        return null;
    }

    String login(JsonObject u) {
        String token = random(32, "0123456789abcdef");
        tokens.put(token, i(u, "user_id"));
        u.addProperty("logins", i(u, "logins") + 1);
        return token;
    }

    boolean profileComplete(JsonObject u) {
        return !s(u, "name").isEmpty() && i(u, "sex") != 0 && !s(u, "birth").isEmpty() && !s(u, "degree").isEmpty();
    }

    int percent(JsonObject u) {
        int n = 0;
        for (String k : new String[]{"name", "face", "birth", "degree", "address", "email", "qq", "wechat"}) if (!s(u, k).isEmpty()) n++;
        if (i(u, "sex") != 0) n++;
        if (J.obj(u, "education") != null) n++;
        return n * 10;
    }

    void message(JsonObject u, String category, String title, String content) {
        messages.add(o("id", id(), "user_id", i(u, "user_id"), "category_name", category, "title", title, "content", content,
                "icon", img("msg_" + Math.abs(category.hashCode() % 7)), "at", now(), "is_read", 0, "is_delete", 0, "read_time", ""));
    }

    int unread(JsonObject u) {
        int n = 0;
        for (JsonObject m : messages) if (i(m, "user_id") == i(u, "user_id") && i(m, "is_read") == 0) n++;
        return n;
    }

    List<JsonObject> of(List<JsonObject> table, JsonObject u) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject x : table) if (i(x, "user_id") == i(u, "user_id")) r.add(x);
        return r;
    }

    // ---- jobs and companies

    JsonArray tags(String ids, String table) {
        JsonArray r = new JsonArray();
        for (String t : ids.split(",")) {
            String name = s(seed.getAsJsonObject(table), t.trim());
            if (!name.isEmpty()) r.add(o("icon", img("tag_" + t.trim()), "tag_id", t.trim(), "tag_name", name));
        }
        return r;
    }

    JsonObject category(int cid) {
        for (JsonElement p : a(seed, "categories")) {
            if (i(p.getAsJsonObject(), "cid") == cid) return p.getAsJsonObject();
            for (JsonElement c : a(p.getAsJsonObject(), "children")) if (i(c.getAsJsonObject(), "cid") == cid) return c.getAsJsonObject();
        }
        return new JsonObject();
    }

    int parentCategory(int cid) {
        for (JsonElement p : a(seed, "categories"))
            for (JsonElement c : a(p.getAsJsonObject(), "children")) if (i(c.getAsJsonObject(), "cid") == cid) return i(p.getAsJsonObject(), "cid");
        return 0;
    }

    String region(int areaId) {
        for (JsonElement r : a(seed, "regions")) if (i(r.getAsJsonObject(), "region_id") == areaId) return s(r.getAsJsonObject(), "region_name");
        return "";
    }

    static double meters(JsonObject place, String lat, String lng) {
        try {
            double la1 = Math.toRadians(Double.parseDouble(lat)), lo1 = Math.toRadians(Double.parseDouble(lng));
            double la2 = Math.toRadians(Double.parseDouble(s(place, "lat"))), lo2 = Math.toRadians(Double.parseDouble(s(place, "lng")));
            double h = Math.pow(Math.sin((la2 - la1) / 2), 2) + Math.cos(la1) * Math.cos(la2) * Math.pow(Math.sin((lo2 - lo1) / 2), 2);
            return 2 * 6371000 * Math.asin(Math.sqrt(h));
        } catch (RuntimeException e) {
            return -1;
        }
    }

    static String distance(double m) {
        return m < 0 ? "" : m < 1000 ? Math.round(m) + "m" : String.format("%.1fkm", m / 1000);
    }

    boolean open(JsonObject job) {
        return now() <= J.l(job, "end_time");
    }

    long salaryFen(JsonObject job) {
        return Math.round(Double.parseDouble(s(job, "salary")) * 100);
    }

    JsonObject company(JsonObject c, JsonObject u) {
        JsonObject v = c.deepCopy();
        int cid = i(c, "company_id"), jobCount = 0, applyNum = 0;
        for (JsonObject j : jobs.values()) if (i(j, "company_id") == cid && open(j)) jobCount++;
        for (JsonObject ap : applies) if (i(jobs.get(i(ap, "job_id")), "company_id") == cid) applyNum++;
        String area = region(i(c, "area_id"));
        JsonObject col = u == null ? null : collect(u, 2, cid);
        v.add("company_tag", tags(s(c, "tag_ids"), "company_tags"));
        v.add("collect_id", col == null ? null : col.get("collect_id"));
        v.addProperty("logo", img("logo_" + cid));
        v.addProperty("face", img("hr_" + cid));
        v.addProperty("area", area);
        v.addProperty("pca", s(seed.getAsJsonObject("city"), "name") + " " + area);
        v.addProperty("pca_format", area);
        v.addProperty("job_count", jobCount);
        v.addProperty("company_apply_num", applyNum);
        v.addProperty("company_user_id", "c" + cid);
        v.addProperty("company_comunicate_user_id", "hr" + cid);
        v.addProperty("type", 1);
        v.addProperty("is_active", 1);
        v.addProperty("active_format", "今日活跃");
        return v;
    }

    JsonObject companyByImUser(String uid) {
        for (JsonObject c : companies.values()) if (("hr" + i(c, "company_id")).equals(uid)) return c;
        return null;
    }

    JsonObject collect(JsonObject u, int kind, int target) {
        for (JsonObject c : of(collects, u)) if (i(c, "kind") == kind && i(c, "target") == target) return c;
        return null;
    }

    List<JsonObject> activeApplies(JsonObject u, int jobId) {
        List<JsonObject> r = new ArrayList<>();
        if (u != null) for (JsonObject ap : of(applies, u)) if (i(ap, "job_id") == jobId && i(ap, "status") != 30) r.add(ap);
        return r;
    }

    JsonObject job(JsonObject j, JsonObject u, String lat, String lng) {
        JsonObject v = j.deepCopy(), c = companies.get(i(j, "company_id"));
        int jobId = i(j, "job_id"), unit = i(j, "salary_unit"), applyNum = 0;
        for (JsonObject ap : applies) if (i(ap, "job_id") == jobId && i(ap, "status") != 30) applyNum++;
        String area = region(i(c, "area_id"));
        JsonArray jobTag = tags(s(j, "tag_ids"), "job_tags"), welfare = tags(s(j, "welfare_ids"), "job_tags"), all = jobTag.deepCopy();
        all.addAll(welfare);
        List<JsonObject> mine = activeApplies(u, jobId);
        int total = j.has("total_apply_times") ? i(j, "total_apply_times") : 3, rest = Math.max(0, total - mine.size());
        JsonObject col = u == null ? null : collect(u, 1, jobId);
        for (String k : new String[]{"team", "added", "work_days", "add_days_ago", "end_in_days", "is_recommend", "welfare_ids"}) v.remove(k);
        v.addProperty("c_name", s(c, "c_name"));
        v.addProperty("i_name", s(c, "i_name"));
        v.add("company_tag", tags(s(c, "tag_ids"), "company_tags"));
        v.addProperty("company_tag_ids", s(c, "tag_ids"));
        v.addProperty("category_name", s(category(i(j, "job_category_id")), "category_name"));
        v.addProperty("job_position_type", j.has("job_position_type") ? i(j, "job_position_type") : 1);
        v.add("job_tag", jobTag);
        v.add("welfare_tag", welfare);
        v.add("tags", all);
        v.addProperty("salary_unit_str", unit == 2 ? "元/时" : unit == 3 ? "元/月" : "元/天");
        v.addProperty("salary_low", s(j, "salary"));
        v.addProperty("salary_high", s(j, "salary"));
        v.addProperty("end_type_str", new String[]{"", "日结", "周结", "月结", "完工结"}[Math.min(4, i(j, "end_type"))]);
        v.addProperty("settle_method", s(v, "end_type_str"));
        v.addProperty("address", s(c, "address"));
        v.addProperty("lat", s(c, "lat"));
        v.addProperty("lng", s(c, "lng"));
        v.addProperty("area_id", i(c, "area_id"));
        v.addProperty("city_id", i(seed.getAsJsonObject("city"), "city_id"));
        v.addProperty("pca", s(seed.getAsJsonObject("city"), "name") + " " + area);
        v.addProperty("pca_format", area);
        v.addProperty("distance", distance(meters(c, lat, lng)));
        v.addProperty("add_time", time(J.l(j, "added")));
        v.addProperty("update_time", J.l(j, "added"));
        long days = (now() - J.l(j, "added")) / 86400;
        v.addProperty("update_time_format", days == 0 ? "今天" : days + "天前");
        v.addProperty("update_recent", s(v, "update_time_format"));
        String end = time(J.l(j, "end_time")).substring(0, 10);
        v.addProperty("end_time_format", end);
        v.addProperty("apply_end_time", end);
        v.addProperty("work_duration", i(j, "work_duration_type") == 1 ? String.join(",", J.GSON.fromJson(a(j, "work_dates"), String[].class)) : "长期");
        boolean open = open(j);
        v.addProperty("job_status", open ? 1 : 2);
        v.addProperty("job_status_name", open ? "招聘中" : "已结束");
        v.addProperty("apply_able", open && rest > 0);
        v.addProperty("is_audit", 1);
        v.addProperty("apply_num", applyNum);
        v.addProperty("total_apply_times", total);
        v.addProperty("sugest_apply_times", j.has("sugest_apply_times") ? i(j, "sugest_apply_times") : 2);
        v.addProperty("rest_times", rest);
        // the app applies only while the detail has no apply_id: it is sent once no application is left
        v.add("apply_id", mine.isEmpty() || rest > 0 ? null : mine.get(mine.size() - 1).get("apply_id"));
        v.add("collect_id", col == null ? null : col.get("collect_id"));
        for (String k : new String[]{"is_urgent", "is_hot", "is_practice", "job_type"}) v.addProperty(k, i(j, k));
        JsonObject team = J.obj(j, "team");
        v.addProperty("is_team", team == null ? 0 : 1);
        JsonArray open_teams = new JsonArray();
        JsonObject myTeam = null;
        for (JsonObject t : teams) {
            if (i(t, "job_id") != jobId) continue;
            if (teamStatus(t) == 0) open_teams.add(teamBrief(t));
            if (u != null && member(t, u) != null) myTeam = t;
        }
        v.add("team_info", team == null ? null : o("team_info", open_teams, "team_rule_info", rule(j)));
        String applyText = !open ? "已结束" : rest > 0 ? (mine.isEmpty() ? "立即报名" : "再次报名") : "已报名";
        int ts = myTeam == null ? -1 : teamStatus(myTeam);
        v.add("button", o(
                "personal_apply_button", o("status", open && rest > 0 ? 1 : 0, "is_show", 1, "button_text", applyText),
                "chat_button", o("status", 1, "is_show", 1, "button_text", "立即沟通"),
                "team_button", o("status", open ? 1 : 0, "team_status", ts, "is_show", team != null && open ? 1 : 0,
                        "button_text", ts == 1 ? "组队成功" : ts == 2 ? "重新发起组队" : "发起组队",
                        "extra", myTeam == null ? null : o("need_nums", teamNeed(myTeam), "finish_time", J.l(myTeam, "finish_time"),
                                "tips", "邀请好友一起报名", "job_team_id", i(myTeam, "job_team_id"))),
                "job_team_list", o("status", 1, "is_show", open_teams.size() > 0 ? 1 : 0, "button_text", "")));
        return v;
    }

    List<JsonObject> similar(JsonObject j, JsonObject u, String lat, String lng) {
        List<JsonObject> r = new ArrayList<>();
        int parent = parentCategory(i(j, "job_category_id"));
        for (JsonObject x : jobs.values())
            if (x != j && open(x) && parentCategory(i(x, "job_category_id")) == parent) r.add(job(x, u, lat, lng));
        return r;
    }

    // ---- applications

    JsonObject apply(JsonObject u, JsonObject job, String dates, String spreadFrom) {
        JsonObject ap = o("apply_id", id(), "user_id", i(u, "user_id"), "job_id", i(job, "job_id"), "status", 10, "dates", dates,
                "spread_from", spreadFrom, "appraise_status", 0, "msg", "", "start_time", "0", "at", now(), "nodes", new JsonArray());
        applies.add(ap);
        node(ap, 10);
        message(u, "报名通知", "报名成功", "您已报名「" + s(job, "job_name") + "」，请耐心等待企业处理。");
        return ap;
    }

    void node(JsonObject ap, int status) {
        ap.addProperty("status", status);
        a(ap, "nodes").add(o("node_id", status / 10, "node_str", STATUS[status / 10], "apply_status", status, "add_time", time(now())));
    }

    /** The company side moves an application: 20 hired, 40 not hired, 60 work done (pays the salary). */
    void setStatus(JsonObject ap, int status) {
        JsonObject u = users.get(i(ap, "user_id")), job = jobs.get(i(ap, "job_id"));
        node(ap, status);
        String name = "「" + s(job, "job_name") + "」";
        if (status == 20) {
            String dates = s(ap, "dates");
            ap.addProperty("start_time", (dates.isEmpty() ? today() : dates.split(",")[0]) + " " + s(job, "work_time").split("-")[0]);
            ap.addProperty("msg", "请按时到岗，联系人：" + s(companies.get(i(job, "company_id")), "name"));
            message(u, "录用通知", "恭喜被录用", "您报名的" + name + "已被录用，请确认。");
        } else if (status == 40) {
            message(u, "录用通知", "未被录用", "很遗憾，您报名的" + name + "未被录用。");
        } else if (status == 60) {
            ap.addProperty("appraise_status", 2);
            String dates = s(ap, "dates");
            long fen = salaryFen(job) * Math.max(1, dates.isEmpty() ? 1 : dates.split(",").length);
            u.addProperty("cash_fen", J.l(u, "cash_fen") + fen);
            incomes.add(o("cash_id", id(), "user_id", i(u, "user_id"), "job_id", i(job, "job_id"), "job_name", s(job, "job_name"),
                    "c_name", s(companies.get(i(job, "company_id")), "c_name"), "money", money(fen), "type", 1, "type_str", "兼职工资",
                    "add_time", time(now())));
            message(u, "工资通知", "工资到账", name + "的工资" + money(fen) + "元已到账。");
        }
    }

    JsonObject applyView(JsonObject ap, JsonObject u, String lat, String lng) {
        JsonObject job = jobs.get(i(ap, "job_id")), v = job(job, u, lat, lng);
        int st = i(ap, "status");
        v.add("apply_id", ap.get("apply_id"));
        v.addProperty("apply_status", st);
        v.add("nodes", a(ap, "nodes"));
        v.addProperty("is_can_cancel", st == 10 || st == 20 ? 1 : 0);
        v.addProperty("is_can_sure", st == 20 ? 1 : 0);
        v.add("appraise_status", ap.get("appraise_status"));
        v.addProperty("mobile", st == 20 || st == 50 || st == 60 ? s(companies.get(i(job, "company_id")), "mobile") : null);
        v.add("msg", ap.get("msg"));
        v.add("start_time", ap.get("start_time"));
        v.addProperty("add_time", time(J.l(ap, "at")));
        return v;
    }

    // ---- teams

    JsonObject member(JsonObject t, JsonObject u) {
        for (JsonElement m : a(t, "members"))
            if (i(m.getAsJsonObject(), "user_id") == i(u, "user_id") && i(m.getAsJsonObject(), "join_status") == 1) return m.getAsJsonObject();
        return null;
    }

    int joined(JsonObject t) {
        int n = 0;
        for (JsonElement m : a(t, "members")) if (i(m.getAsJsonObject(), "join_status") == 1) n++;
        return n;
    }

    int teamNeed(JsonObject t) {
        return Math.max(0, i(t, "team_number") - joined(t));
    }

    /** 0 forming, 1 complete, 2 failed (time ran out or everyone left). */
    int teamStatus(JsonObject t) {
        if (J.i(t, "done") == 1) return 1;
        return joined(t) == 0 || now() > J.l(t, "finish_time") ? 2 : 0;
    }

    JsonObject rule(JsonObject job) {
        JsonObject r = J.obj(job, "team");
        int jobId = i(job, "job_id");
        return o("add_time", J.l(job, "added"), "behavior_data", "", "job_icon", img("logo_" + i(job, "company_id")), "job_id", jobId,
                "team_bind_id", i(r, "team_bind_id"), "login_compare_condition", 0, "login_dates_condition", 0, "max_active_dates", 0,
                "min_active_dates", 0, "reward_desc", s(r, "reward_desc"), "rule_desc", a(r, "rule_desc"), "satisfy_buttons", "",
                "share_img", img("team_share_" + jobId), "team_number", i(r, "team_number"), "team_time", i(r, "team_hours") * 3600,
                "type", 1, "unsatisfy_buttons", "", "update_time", J.l(job, "added"), "qrcode_img", img("team_qr_" + jobId),
                "wx_share_img", img("team_wx_" + jobId));
    }

    JsonObject teamBrief(JsonObject t) {
        JsonObject leader = users.get(i(t, "user_id"));
        int sex = i(leader, "sex");
        JsonObject v = o("add_time", J.l(t, "add_time"), "face", s(leader, "face"), "finish_time", J.l(t, "finish_time"),
                "job_id", i(t, "job_id"), "job_team_id", i(t, "job_team_id"), "join_nums", joined(t), "need_nums", teamNeed(t),
                "sex", sex, "sex_str", sex == 1 ? "男" : sex == 2 ? "女" : "", "status", teamStatus(t), "user_id", i(t, "user_id"));
        v.addProperty("name", s(leader, "name"));
        return v;
    }
}

package com.dalretia.stubserver;

import static com.dalretia.stubserver.BackendServer.ok;
import static com.dalretia.stubserver.Call.fail;
import static com.dalretia.stubserver.J.a;
import static com.dalretia.stubserver.J.i;
import static com.dalretia.stubserver.J.o;
import static com.dalretia.stubserver.J.s;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/** Job module endpoints (JobApi): home, lists and filters, details, applications, collections, companies, teams, quick resume. */
final class JobRoutes {
    private static final String U = "/api/user/v1/";

    static void register(BackendServer srv) {
        srv.on("GET", U + "carousel/home_ad", c -> {
            JsonObject u = c.userOpt(), car = c.st.seed.getAsJsonObject("carousels");
            JsonObject quick = u == null ? null : quick(c.st, u);
            return o("banner", ads(c.st, a(car, "banner")), "top_job", ads(c.st, a(car, "top_job")), "safe_guide", ads(c.st, a(car, "safe_guide")),
                    "quick_info", quick, "percent", u == null ? "" : c.st.percent(u) + "%", "chose_job_type", a(c.st.seed, "job_types"));
        });
        srv.on("GET", U + "job", c -> jobPage(c, jobs(c, false)));
        srv.on("GET", U + "job/recommend", c -> jobPage(c, jobs(c, true)));
        srv.on("GET", U + "search", c -> {
            String kw = c.need("keywords");
            List<JsonObject> found = jobs(c, false);
            if (!found.isEmpty()) c.st.hotWords.merge(kw, 1, Integer::sum);
            JsonObject p = jobPage(c, found.isEmpty() ? jobs(new Call(c.st, c.path, Map.of("token", c.s("token"), "page", c.s("page")), null), true) : found);
            p.addProperty("is_search_res", found.isEmpty() ? 0 : 1);
            return p;
        });
        srv.on("GET", U + "search/get_tags", c -> {
            List<Map.Entry<String, Integer>> words = new ArrayList<>(c.st.hotWords.entrySet());
            words.sort((x, y) -> y.getValue() - x.getValue());
            JsonArray hot = new JsonArray();
            for (Map.Entry<String, Integer> e : words.subList(0, Math.min(10, words.size()))) hot.add(e.getKey());
            return o("hot", hot);
        });
        srv.on("GET", U + "job/filter_items", c -> {
            JsonArray hot = new JsonArray(), tree = new JsonArray();
            for (JsonElement p : a(c.st.seed, "categories")) {
                JsonObject parent = category(c.st, p.getAsJsonObject(), 0), kids = null;
                JsonArray children = new JsonArray();
                for (JsonElement ch : a(p.getAsJsonObject(), "children")) {
                    JsonObject k = category(c.st, ch.getAsJsonObject(), i(parent, "cid"));
                    children.add(k);
                    if (i(k, "is_hot") == 1) hot.add(k);
                }
                parent.add("children", children);
                tree.add(parent);
            }
            return o("distances", List.of("不限", "1000", "3000", "5000", "10000"), "salarys", List.of("不限", "100", "150", "200"),
                    "hot_category", hot, "sort", List.of(o("name", "智能排序", "key", "0"), o("name", "离我最近", "key", "distance"),
                            o("name", "最新发布", "key", "last"), o("name", "最热职位", "key", "hot")),
                    "region", a(c.st.seed, "regions"), "job_categories", tree);
        });
        srv.on("GET", U + "job/details", c -> {
            JsonObject job = job(c, "job_id"), u = c.userOpt();
            job.addProperty("view_num", i(job, "view_num") + 1);
            JsonObject d = c.st.job(job, u, c.lat(), c.lng());
            List<JsonObject> similar = c.st.similar(job, u, c.lat(), c.lng());
            d.add("similar", J.el(similar));
            return o("details", d, "company_base", c.st.company(c.st.companies.get(i(job, "company_id")), u), "similar", similar,
                    "share_data", share(c.st, job));
        });
        srv.on("GET", U + "job/get_share_data", c -> share(c.st, job(c, "job_id")));
        srv.on("GET", U + "job/get_work_time", c -> a(job(c, "job_id"), "work_dates"));
        srv.on("POST", U + "job/apply", JobRoutes::apply);
        srv.on("GET", U + "job/apply_notice", c -> {
            JsonObject job = job(c, "job_id"), co = c.st.companies.get(i(job, "company_id"));
            c.st.records.add(o("kind", "apply_notice", "job_id", i(job, "job_id"), "user_id", i(c.user(), "user_id"), "at", Store.now()));
            return o("email", s(co, "email"), "wechat_no", s(co, "campus_wechat"));
        });
        srv.on("GET", U + "job/school_recuit_statistical", c -> {
            c.st.records.add(o("kind", "school_recruit", "user_id", i(c.user(), "user_id"), "at", Store.now()));
            return null;
        });

        srv.on("GET", U + "my_job", c -> {
            JsonObject u = c.user();
            int tab = c.i("id", 1);
            List<JsonObject> r = new ArrayList<>();
            for (JsonObject ap : c.st.of(c.st.applies, u)) {
                int st = i(ap, "status");
                if (tab == 1 || tab == 2 && (st == 20 || st == 50) || tab == 5 && st == 60 && i(ap, "appraise_status") == 2)
                    r.add(c.st.applyView(ap, u, c.lat(), c.lng()));
            }
            Collections.reverse(r);
            return c.page(r, 15);
        });
        srv.on("GET", U + "apply_detail", c -> {
            JsonObject u = c.user(), ap = myApply(c, u), v = c.st.applyView(ap, u, c.lat(), c.lng());
            v.add("similar", J.el(c.st.similar(c.st.jobs.get(i(ap, "job_id")), u, c.lat(), c.lng())));
            return v;
        });
        srv.on("POST", U + "sure_apply", c -> {
            JsonObject u = c.user(), ap = myApply(c, u);
            if (i(ap, "status") != 20) throw fail("当前状态不能确认");
            c.st.node(ap, 50);
            JsonObject co = c.st.companies.get(i(c.st.jobs.get(i(ap, "job_id")), "company_id"));
            return o("contact", s(co, "name"), "mobile", s(co, "mobile"));
        });
        srv.on("POST", U + "cancel_apply", c -> {
            JsonObject u = c.user(), ap = myApply(c, u);
            if (i(ap, "status") != 10 && i(ap, "status") != 20) throw fail("当前状态不能取消");
            String reason = "";
            for (JsonElement r : a(c.st.seed.getAsJsonObject("classify"), "5"))
                if (i(r.getAsJsonObject(), "tid") == c.i("reason_id", 0)) reason = s(r.getAsJsonObject(), "name");
            if (c.q.containsKey("reason_id") && reason.isEmpty()) throw fail("请选择取消原因");
            ap.addProperty("cancel_reason", reason);
            c.st.node(ap, 30);
            return ok();
        });
        srv.on("POST", U + "appraise_apply", c -> {
            JsonObject u = c.user(), ap = myApply(c, u);
            if (i(ap, "status") != 60 || i(ap, "appraise_status") != 2) throw fail("当前状态不能评价");
            String content = c.s("content");
            if (!content.isEmpty() && (content.length() < 10 || content.length() > 200)) throw fail("评价内容需10-200字");
            ap.addProperty("appraise_status", 1);
            c.st.records.add(o("kind", "appraise", "apply_id", i(ap, "apply_id"), "user_id", i(u, "user_id"), "company_id", c.i("company_id", 0),
                    "content", content, "is_anonymous", c.i("is_anonymous", 1), "evaluate", c.i("evaluate", 0), "at", Store.now()));
            return ok();
        });
        srv.on("GET", U + "complaint_type", c -> {
            List<JsonObject> r = new ArrayList<>();
            for (JsonElement e : a(c.st.seed, "complaint_types")) {
                JsonObject t = e.getAsJsonObject().deepCopy();
                t.addProperty("is_delete", 0);
                t.addProperty("add_ip", "");
                t.addProperty("add_time", "");
                r.add(t);
            }
            return c.page(r, 15);
        });
        srv.on("POST", U + "complaint_apply", c -> {
            JsonObject u = c.user(), ap = myApply(c, u);
            String content = c.s("content");
            if (content.length() < 10 || content.length() > 200) throw fail("投诉内容需10-200字");
            boolean known = false;
            for (JsonElement t : a(c.st.seed, "complaint_types")) known |= i(t.getAsJsonObject(), "tid") == c.i("type", 0);
            if (!known) throw fail("请选择投诉类型");
            c.st.records.add(o("kind", "complaint", "apply_id", i(ap, "apply_id"), "user_id", i(u, "user_id"), "company_id", c.i("company_id", 0),
                    "type", c.i("type", 0), "content", content, "img", c.list("img"), "at", Store.now()));
            return ok();
        });

        srv.on("POST", U + "job/collect", c -> collect(c, 1, i(job(c, "job_id"), "job_id")));
        srv.on("POST", U + "collect_company", c -> collect(c, 2, i(company(c), "company_id")));
        srv.on("POST", U + "remove_collection", c -> {
            JsonObject u = c.user();
            if (!c.st.collects.removeIf(x -> i(x, "user_id") == i(u, "user_id") && i(x, "collect_id") == c.i("id", 0))) throw fail("收藏不存在");
            return ok();
        });
        srv.on("GET", U + "my_collection", c -> {
            JsonObject u = c.user();
            int kind = c.i("id", 1);
            List<JsonObject> r = new ArrayList<>();
            for (JsonObject col : c.st.of(c.st.collects, u)) {
                if (i(col, "kind") != kind) continue;
                JsonObject v = kind == 1 ? c.st.job(c.st.jobs.get(i(col, "target")), u, c.lat(), c.lng())
                        : c.st.company(c.st.companies.get(i(col, "target")), u);
                v.add("collect_id", col.get("collect_id"));
                r.add(v);
            }
            Collections.reverse(r);
            return c.page(r, 15);
        });
        srv.on("GET", U + "get_compnay_list", c -> {
            JsonObject u = c.userOpt();
            List<JsonObject> r = new ArrayList<>();
            for (JsonObject co : c.st.companies.values())
                if (c.s("tag").isEmpty() || ("," + s(co, "tag_ids") + ",").contains("," + c.s("tag") + ",")) r.add(c.st.company(co, u));
            r.sort(Comparator.comparingInt(x -> -i(x, "job_count")));
            return c.page(r, 15);
        });
        srv.on("GET", U + "get_company_detail", c -> {
            JsonObject u = c.userOpt(), co = company(c), v = c.st.company(co, u);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject j : c.st.jobs.values())
                if (i(j, "company_id") == i(co, "company_id") && c.st.open(j)) list.add(c.st.job(j, u, c.lat(), c.lng()));
            v.add("job_list", jobPage(c, list));
            return v;
        });

        srv.on("POST", U + "job/team", JobRoutes::team);
        srv.on("GET", U + "job/team_list", c -> {
            JsonArray r = new JsonArray();
            for (JsonObject t : c.st.teams) if (i(t, "job_id") == c.i("id", 0) && c.st.teamStatus(t) == 0) r.add(c.st.teamBrief(t));
            return o("data", r);
        });
        srv.on("GET", U + "job/job_team_detail", c -> teamDetail(c.st, team(c, c.i("id", 0)), c.userOpt()));
        srv.on("POST", U + "job/cancel_team", c -> {
            JsonObject u = c.user();
            for (JsonObject t : c.st.teams)
                for (JsonElement m : a(t, "members"))
                    if (i(m.getAsJsonObject(), "job_team_join_id") == c.i("job_team_join_id", 0) && i(m.getAsJsonObject(), "user_id") == i(u, "user_id")) {
                        if (c.st.teamStatus(t) != 0) throw fail("组队已结束，无法取消");
                        m.getAsJsonObject().addProperty("join_status", 2);
                        return null;
                    }
            throw fail("组队记录不存在");
        });
        srv.on("GET", U + "my_team_list", c -> {
            JsonObject u = c.user();
            List<JsonObject> r = new ArrayList<>();
            for (JsonObject t : c.st.teams) {
                JsonObject m = null;
                for (JsonElement x : a(t, "members")) if (i(x.getAsJsonObject(), "user_id") == i(u, "user_id")) m = x.getAsJsonObject();
                if (m == null) continue;
                JsonObject job = c.st.jobs.get(i(t, "job_id")), v = c.st.job(job, u, c.lat(), c.lng()), rule = c.st.rule(job);
                int st = c.st.teamStatus(t);
                boolean in = i(m, "join_status") == 1;
                for (String k : new String[]{"identity", "job_team_join_id", "join_status"}) v.add(k, m.get(k));
                v.addProperty("add_time", J.l(m, "add_time"));
                v.addProperty("job_team_id", i(t, "job_team_id"));
                v.addProperty("status", in ? st * 10 : 20);
                v.addProperty("is_can_cancel", in && st == 0 ? 1 : 0);
                v.addProperty("is_can_invite", in && st == 0 ? 1 : 0);
                v.addProperty("is_team", 1);
                v.addProperty("user_id", i(t, "user_id"));
                for (String k : new String[]{"share_img", "qrcode_img", "wx_share_img"}) v.add(k, rule.get(k));
                r.add(v);
            }
            Collections.reverse(r);
            return c.page(r, 15);
        });

        srv.on("GET", U + "job/quick_job_options", c -> {
            JsonObject u = c.user(), q = c.st.seed.getAsJsonObject("quick");
            JsonArray week = new JsonArray(), weekend = new JsonArray();
            for (int d = 0; d < 7; d++) {
                LocalDate day = Store.date().plusDays(d);
                long at = day.atStartOfDay(Store.ZONE).toEpochSecond();
                week.add(at);
                if (day.getDayOfWeek().getValue() >= 6) weekend.add(at);
            }
            int percent = c.st.percent(u), standard = i(q, "standard_resume_percent");
            return o("distance", a(q, "distance"), "end_type", a(q, "end_type"), "is_can_quick_job", percent >= standard ? 1 : 0,
                    "standard_resume_percent", standard + "%", "percent", percent + "%",
                    "work_time", List.of(o("date_list", week, "desc", "指定日期", "work_date_type", "1"),
                            o("date_list", weekend, "desc", "本周末", "work_date_type", "2"), o("date_list", new JsonArray(), "desc", "时间不限", "work_date_type", "3")));
        });
        srv.on("POST", U + "job/show_my_job_quick", c -> quick(c.st, c.user()));
        srv.on("POST", U + "job/quick_job", c -> {
            JsonObject u = c.user(), q = c.st.seed.getAsJsonObject("quick");
            if (c.st.percent(u) < i(q, "standard_resume_percent")) throw fail("简历完整度需达到" + i(q, "standard_resume_percent") + "%");
            String type = c.need("work_date_type"), distance = c.need("distance"), end = c.need("end_type");
            List<String> dates = c.list("work_date");
            if (type.equals("1") && dates.isEmpty()) throw fail("请选择具体的日期");
            JsonObject dist = find(a(q, "distance"), "distance_nums", distance), endType = find(a(q, "end_type"), "end_type", end);
            if (dist == null || endType == null) throw fail("选项不存在");
            c.st.quicks.removeIf(x -> i(x, "user_id") == i(u, "user_id"));
            c.st.quicks.add(o("quick_id", "" + c.st.id(), "user_id", i(u, "user_id"), "work_date_type", Integer.parseInt(type), "work_date", dates,
                    "distance", Integer.parseInt(distance), "distance_type_str", s(dist, "word"), "end_type", Integer.parseInt(end),
                    "end_type_str", s(endType, "desc"), "is_show", c.i("is_show", 1), "at", Store.now(),
                    "expire", Store.now() + i(q, "valid_days") * 86400L));
            return quick(c.st, u);
        });
        srv.on("POST", U + "job/cancel_job_quick", c -> {
            JsonObject u = c.user();
            if (!c.st.quicks.removeIf(x -> i(x, "user_id") == i(u, "user_id") && s(x, "quick_id").equals(c.s("quick_id")))) throw fail("急速简历不存在");
            return null;
        });
    }

    // ---- lists

    private static List<JsonObject> jobs(Call c, boolean recommend) {
        JsonObject u = c.userOpt();
        List<JsonObject> r = new ArrayList<>();
        List<String> types = c.list("chose_job_type"), days = c.list("time_days");
        String kw = c.s("keywords").toLowerCase();
        for (JsonObject j : c.st.jobs.values()) {
            JsonObject co = c.st.companies.get(i(j, "company_id"));
            int cat = i(j, "job_category_id");
            double m = Store.meters(co, c.lat(), c.lng());
            if (!c.st.open(j) || c.i("city_id", 133) != i(c.st.seed.getAsJsonObject("city"), "city_id")) continue;
            if (c.i("category_id", 0) > 0 && cat != c.i("category_id", 0) && c.st.parentCategory(cat) != c.i("category_id", 0)) continue;
            if (c.i("region", 0) > 0 && i(co, "area_id") != c.i("region", 0)) continue;
            if (c.i("distances", 0) > 0 && m >= 0 && m > c.i("distances", 0)) continue;
            if (c.i("salary", 0) > 0 && Double.parseDouble(s(j, "salary")) < c.i("salary", 0)) continue;
            if (c.i("is_urgent", 0) == 1 && i(j, "is_urgent") != 1 || c.i("is_practice", 0) == 1 && i(j, "is_practice") != 1) continue;
            if (c.i("school_recuit", 0) == 1 && i(j, "job_position_type") != 2) continue;
            if (c.i("tag_id", 0) > 0 && !("," + s(j, "tag_ids") + ",").contains("," + c.i("tag_id", 0) + ",")) continue;
            if (!types.isEmpty() && !types.contains("" + i(j, "job_type"))) continue;
            if (!kw.isEmpty() && !(s(j, "job_name") + s(c.st.category(cat), "category_name") + s(co, "c_name")).toLowerCase().contains(kw)) continue;
            if (c.i("time_type", 0) == 1 && (i(j, "work_duration_type") != 1 || !days.isEmpty() && !onDays(j, days))) continue;
            if (c.i("time_type", 0) == 2 && i(j, "work_duration_type") != 2) continue;
            if (recommend && i(j, "is_recommend") != 1 && (u == null || !J.contains(a(u, "intentions"), cat))) continue;
            JsonObject v = c.st.job(j, u, c.lat(), c.lng());
            v.addProperty("_m", m);
            r.add(v);
        }
        Comparator<JsonObject> newest = Comparator.comparingLong(x -> -J.l(x, "update_time"));
        switch (c.s("sort_by")) {
            case "distance" -> r.sort(Comparator.comparingDouble(x -> x.get("_m").getAsDouble() < 0 ? Double.MAX_VALUE : x.get("_m").getAsDouble()));
            case "hot" -> r.sort(Comparator.comparingInt(x -> -i(x, "view_num")));
            case "last" -> r.sort(newest);
            default -> r.sort(Comparator.<JsonObject>comparingInt(x -> -i(x, "is_urgent")).thenComparing(newest));
        }
        for (JsonObject v : r) v.remove("_m");
        return r;
    }

    private static boolean onDays(JsonObject job, List<String> days) {
        for (JsonElement d : a(job, "work_dates")) {
            LocalDate date = LocalDate.parse(d.getAsString());
            String cn = String.format("%02d月%02d日", date.getMonthValue(), date.getDayOfMonth());
            if (days.contains(date.toString()) || days.contains(cn)) return true;
        }
        return false;
    }

    private static JsonObject jobPage(Call c, List<JsonObject> list) {
        JsonObject p = c.page(list, 15);
        p.addProperty("is_search_res", 1);
        return p;
    }

    private static JsonObject category(Store st, JsonObject cat, int pid) {
        return o("cid", i(cat, "cid"), "pid", pid, "category_name", s(cat, "category_name"), "is_hot", i(cat, "is_hot"),
                "icon", st.img("cat_" + i(cat, "cid")));
    }

    private static JsonArray ads(Store st, JsonArray list) {
        JsonArray r = new JsonArray();
        for (JsonElement e : list) {
            JsonObject ad = e.getAsJsonObject().deepCopy();
            ad.addProperty("img", st.img(s(ad, "img")));
            ad.addProperty("url", st.abs(s(ad, "url")));
            r.add(ad);
        }
        return r;
    }

    private static JsonObject share(Store st, JsonObject job) {
        JsonObject v = st.job(job, null, "", "");
        return o("title", s(job, "job_name"), "desc", s(job, "salary") + s(v, "salary_unit_str") + " | " + s(v, "c_name"),
                "imgUrl", st.img("logo_" + i(job, "company_id")), "link", st.abs("/h5/job?id=" + i(job, "job_id")));
    }

    private static JsonObject job(Call c, String key) {
        JsonObject j = c.st.jobs.get(c.needInt(key));
        if (j == null) throw fail("职位不存在");
        return j;
    }

    private static JsonObject company(Call c) {
        JsonObject co = c.st.companies.get(c.needInt("company_id"));
        if (co == null) throw fail("企业不存在");
        return co;
    }

    private static JsonObject myApply(Call c, JsonObject u) {
        int id = c.i("id", c.i("apply_id", 0));
        for (JsonObject ap : c.st.of(c.st.applies, u)) if (i(ap, "apply_id") == id) return ap;
        throw fail("报名记录不存在");
    }

    private static JsonObject find(JsonArray list, String key, String value) {
        for (JsonElement e : list) if (s(e.getAsJsonObject(), key).equals(value)) return e.getAsJsonObject();
        return null;
    }

    private static Object collect(Call c, int kind, int target) {
        JsonObject u = c.user(), col = c.st.collect(u, kind, target);
        if (col == null) c.st.collects.add(col = o("collect_id", c.st.id(), "user_id", i(u, "user_id"), "kind", kind, "target", target));
        return o("collect_id", i(col, "collect_id"));
    }

    // ---- applying

    private static Object apply(Call c) {
        JsonObject u = c.user(), job = job(c, "job_id");
        if (!c.st.open(job)) throw fail("该职位已停止招聘");
        if (!c.st.profileComplete(u)) throw new Call.Fail("21206", "请先完善个人信息");
        int total = c.st.job(job, u, "", "").get("total_apply_times").getAsInt();
        if (c.st.activeApplies(u, i(job, "job_id")).size() >= total) throw fail("报名次数已用完");
        List<String> dates = c.list("date");
        if (i(job, "work_duration_type") == 1) {
            if (dates.isEmpty()) throw fail("请选择工作日期");
            for (String d : dates) if (!onDays(job, List.of(d))) throw fail(d + "不在工作日期内");
        }
        int waiting = 0;
        for (JsonObject ap : c.st.applies) if (i(ap, "job_id") == i(job, "job_id") && i(ap, "status") == 10) waiting++;
        JsonObject ap = c.st.apply(u, job, String.join(",", dates), c.s("spread_from"));
        if (!c.s("invite_code").isEmpty()) ap.addProperty("invite_code", c.s("invite_code"));
        return o("apply_id", i(ap, "apply_id"), "rest_times", total - c.st.activeApplies(u, i(job, "job_id")).size(),
                "need_check_resume", "" + waiting);
    }

    // ---- teams

    private static JsonObject team(Call c, int id) {
        for (JsonObject t : c.st.teams) if (i(t, "job_team_id") == id) return t;
        throw fail("队伍不存在");
    }

    /** Creates a team (no job_team_id) or joins one; a full team signs every member up for the job. */
    private static Object team(Call c) {
        JsonObject u = c.user(), job = job(c, "job_id"), rule = J.obj(job, "team");
        if (rule == null || !c.st.open(job)) throw fail("该职位不支持组队");
        if (!c.st.profileComplete(u)) throw new Call.Fail("21206", "请先完善个人信息");
        for (JsonObject ap : c.st.activeApplies(u, i(job, "job_id"))) if (!s(ap, "spread_from").equals("team")) throw fail("您已报名该职位");
        for (JsonObject t : c.st.teams)
            if (i(t, "job_id") == i(job, "job_id") && c.st.teamStatus(t) != 2 && c.st.member(t, u) != null) throw fail("您已在该职位的队伍中");
        JsonObject t;
        int identity;
        if (c.i("job_team_id", 0) > 0) {
            t = team(c, c.i("job_team_id", 0));
            if (i(t, "job_id") != i(job, "job_id") || c.st.teamStatus(t) != 0) throw fail("该队伍已结束");
            identity = 2;
        } else {
            t = o("job_team_id", c.st.id(), "job_id", i(job, "job_id"), "user_id", i(u, "user_id"), "team_bind_id", i(rule, "team_bind_id"),
                    "team_number", i(rule, "team_number"), "add_time", Store.now(), "finish_time", Store.now() + i(rule, "team_hours") * 3600L,
                    "members", new JsonArray(), "done", 0);
            c.st.teams.add(t);
            identity = 1;
        }
        a(t, "members").add(o("job_team_join_id", c.st.id(), "team_id", i(t, "job_team_id"), "job_id", i(job, "job_id"), "user_id", i(u, "user_id"),
                "identity", identity, "join_status", 1, "add_time", Store.now()));
        if (c.st.teamNeed(t) == 0) {
            t.addProperty("done", 1);
            for (JsonElement m : a(t, "members"))
                if (i(m.getAsJsonObject(), "join_status") == 1) c.st.apply(c.st.users.get(i(m.getAsJsonObject(), "user_id")), job, "", "team");
        }
        return teamDetail(c.st, t, u);
    }

    private static JsonObject teamDetail(Store st, JsonObject t, JsonObject u) {
        JsonObject job = st.jobs.get(i(t, "job_id")), me = u == null ? null : st.member(t, u);
        JsonArray joiners = new JsonArray();
        for (JsonElement e : a(t, "members")) {
            JsonObject m = e.getAsJsonObject().deepCopy(), mu = st.users.get(i(m, "user_id"));
            if (i(m, "join_status") != 1) continue;
            int sex = i(mu, "sex");
            m.addProperty("name", s(mu, "name"));
            m.addProperty("face", s(mu, "face"));
            m.addProperty("sex", sex);
            m.addProperty("sex_str", sex == 1 ? "男" : sex == 2 ? "女" : "");
            joiners.add(m);
        }
        boolean personal = false;
        if (u != null) for (JsonObject ap : st.activeApplies(u, i(job, "job_id"))) personal |= !s(ap, "spread_from").equals("team");
        int status = st.teamStatus(t);
        return o("add_time", J.l(t, "add_time"), "finish_time", J.l(t, "finish_time"), "is_can_join_this_team", u != null && status == 0 && me == null && !personal,
                "is_personal_apply", personal, "is_join_this_team", me != null, "job_id", i(job, "job_id"), "job_info", st.job(job, u, "", ""),
                "job_team_id", i(t, "job_team_id"), "joiners", joiners, "need_nums", st.teamNeed(t), "rule", st.rule(job), "status", status,
                "team_status", status, "join_status", me == null ? 0 : 1, "user_id", i(t, "user_id"));
    }

    // ---- quick resume

    static JsonObject quick(Store st, JsonObject u) {
        for (JsonObject q : st.of(st.quicks, u)) {
            long left = J.l(q, "expire") - Store.now();
            if (left <= 0) continue;
            int seen = 0;
            for (JsonObject co : st.companies.values()) {
                boolean match = false;
                for (JsonObject j : st.jobs.values()) match |= i(j, "company_id") == i(co, "company_id") && st.open(j) && i(j, "end_type") == i(q, "end_type");
                if (match) seen++;
            }
            JsonObject v = q.deepCopy();
            List<String> dates = new ArrayList<>();
            for (JsonElement d : a(q, "work_date"))
                dates.add(d.getAsString().matches("\\d{9,11}") ? Store.time(Long.parseLong(d.getAsString())).substring(5, 10) : d.getAsString());
            v.addProperty("company_see_times", "" + seen);
            v.addProperty("company_view_nums", "" + seen);
            v.addProperty("expire_day", (int) (left / 86400));
            v.addProperty("expire_time", Store.time(J.l(q, "expire")));
            v.addProperty("add_time", Store.time(J.l(q, "at")));
            v.addProperty("update_time", Store.time(J.l(q, "at")));
            v.addProperty("is_delete", 0);
            v.addProperty("user_id", "" + i(u, "user_id"));
            v.addProperty("work_date_str", i(q, "work_date_type") == 1 ? String.join("、", dates) : i(q, "work_date_type") == 2 ? "本周末" : "时间不限");
            v.addProperty("percent", st.percent(u) + "%");
            return v;
        }
        return null;
    }
}

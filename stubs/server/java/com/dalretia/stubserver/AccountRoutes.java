/*
 * Registers the user-module account, profile, intention, free-time, join, invite, card and
 * withdrawal handlers on a BackendServer. Each handler is a lambda that reads request fields from
 * a Call and reads or changes the shared in-memory Store (users, tokens, codes, signatures, cards,
 * withdraws) in place. A failure is thrown with a Chinese message; otherwise a handler returns a
 * JSON object, null or ok(). SMS codes go from getCode into Store.codes, and checkCode uses each
 * one at most once. After five code requests in an hour, getCode asks for a captcha from
 * captcha(). login issues a token, builds its reply from personal() and then clears is_new.
 */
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Account, personal, configure, school and wallet endpoints (user module's AccountApi ... WalletApi, AppApi's account calls). */
final class AccountRoutes {
    private static final String U = "/api/user/v1/";

    static void register(BackendServer srv) {
        srv.on("POST", U + "account/get_code", AccountRoutes::getCode);
        srv.on("GET", U + "account/verify_code", c -> captcha(c.st));
        srv.on("POST", U + "account/login", c -> {
            JsonObject u = c.st.userByMobile(c.need("mobile"));
            if (u == null) throw fail("该手机号未注册");
            if (s(u, "pass").isEmpty()) throw fail("尚未设置密码，请使用验证码登录");
            if (!s(u, "pass").equals(c.s("pass"))) throw fail("账号或密码错误");
            return login(c.st, u);
        });
        srv.on("POST", U + "account/code_login", c -> {
            checkCode(c, c.need("mobile"));
            JsonObject u = c.st.userByMobile(c.s("mobile"));
            return login(c.st, u != null ? u : newUser(c, c.s("mobile")));
        });
        srv.on("POST", U + "account/register", c -> {
            if (c.st.userByMobile(c.need("mobile")) != null) throw fail("该手机号已注册，请直接登录");
            checkCode(c, c.s("mobile"));
            return login(c.st, newUser(c, c.s("mobile")));
        });
        srv.on("POST", U + "account/check_msg_code", c -> {
            if (c.st.userByMobile(c.need("mobile")) == null) throw fail("该手机号未注册");
            checkCode(c, c.s("mobile"));
            String signature = Store.random(32, "0123456789abcdef");
            c.st.signatures.put(signature, c.s("mobile"));
            return o("signature", signature);
        });
        srv.on("POST", U + "account/forget_pass", c -> {
            String mobile = c.st.signatures.remove(c.s("signature"));
            if (mobile == null) throw fail("验证已失效，请重新获取验证码");
            return setPass(c, c.st.userByMobile(mobile));
        });
        srv.on("POST", U + "personal/update_pass", c -> {
            JsonObject u = c.user();
            if (!s(u, "pass").isEmpty() && !s(u, "pass").equals(c.s("old_pass"))) throw fail("原密码错误");
            return setPass(c, u);
        });
        srv.on("POST", U + "personal/change_mobile", c -> {
            JsonObject u = c.user();
            String mobile = c.need("mobile");
            if (!mobile.matches("1\\d{10}")) throw fail("请输入正确的手机号");
            if (c.st.userByMobile(mobile) != null) throw fail("该手机号已被其他账号使用");
            JsonObject old = c.st.codes.get(s(u, "mobile"));
            checkCode(c, old != null && s(old, "code").equals(c.s("code")) ? s(u, "mobile") : mobile);
            u.addProperty("mobile", mobile);
            return ok();
        });
        srv.on("POST", U + "personal/bind_third", c -> {
            JsonObject u = c.user();
            String field = c.i("type", 0) == 1 ? "qq_openid" : "wx_openid";
            if (c.i("is_bind", 1) == 1) {
                JsonObject other = byOpenid(c.st, field, c.need("openid"));
                if (other != null && other != u) throw fail("该账号已绑定其他手机号");
                u.addProperty(field, c.s("openid"));
            } else {
                u.addProperty(field, "");
            }
            return ok();
        });
        srv.on("POST", U + "account/third_login", c -> {
            String field = c.s("login_type").equals("1") ? "qq_openid" : "wx_openid";
            JsonObject u = byOpenid(c.st, field, c.need("openid"));
            if (u != null) return login(c.st, u);
            return o("is_reg", "0", "openid", c.s("openid"), "login_type", c.s("login_type"));
        });
        srv.on("POST", U + "account/bind_user", c -> {
            String field = c.s("type").equals("1") ? "qq_openid" : "wx_openid", openid = c.need("openid");
            if (byOpenid(c.st, field, openid) != null) throw fail("该第三方账号已绑定");
            checkCode(c, c.need("mobile"));
            JsonObject u = c.st.userByMobile(c.s("mobile"));
            if (u == null) u = newUser(c, c.s("mobile"));
            else if (!s(u, field).isEmpty()) throw fail("该手机号已绑定其他第三方账号");
            u.addProperty(field, openid);
            return login(c.st, u);
        });
        srv.on("GET", U + "account/is_login", c -> {
            c.user();
            return null;
        });
        srv.on("GET", U + "personal/logout", c -> {
            c.user();
            c.st.tokens.remove(c.s("token"));
            return ok();
        });
        srv.on("POST", U + "written_off", c -> {
            int uid = i(c.user(), "user_id");
            c.st.users.remove(uid);
            c.st.tokens.values().removeIf(v -> v == uid);
            for (List<JsonObject> t : List.of(c.st.cards, c.st.collects, c.st.phrases, c.st.quicks, c.st.messages)) t.removeIf(x -> i(x, "user_id") == uid);
            return null;
        });
        srv.on("POST", U + "account/im_register", c -> o("im_pass", imPass(c.user())));
        srv.on("GET", U + "account/get_personal_info", c -> personal(c.st, c.user()));

        srv.on("POST", U + "personal/basic_edit", c -> {
            JsonObject u = c.user();
            String name = c.need("name");
            if (!name.matches("[\\u4e00-\\u9fa5]{2,10}")) throw fail("姓名请输入2-10个字符的汉字");
            if (c.i("sex", 0) != 1 && c.i("sex", 0) != 2) throw fail("请选择性别");
            u.addProperty("name", name);
            u.addProperty("sex", c.i("sex", 0));
            u.addProperty("birth", c.need("birth"));
            u.addProperty("degree", c.need("degree"));
            for (String k : new String[]{"address", "face", "email", "qq", "wechat"}) if (c.q.containsKey(k)) u.addProperty(k, c.s(k));
            return ok();
        });
        srv.on("POST", U + "personal/education_edit", c -> {
            JsonObject u = c.user();
            int school = c.needInt("school");
            u.add("education", o("school", school, "region_name", schoolName(c.st, school), "begin", c.need("begin"), "end", c.need("end"),
                    "major", c.need("major")));
            return ok();
        });
        srv.on("GET", U + "personal/resume_info", c -> {
            JsonObject u = c.user(), edu = J.obj(u, "education");
            JsonObject info = o("face", s(u, "face"), "name", s(u, "name"), "sex", i(u, "sex"), "mobile", s(u, "mobile"), "birth", s(u, "birth"),
                    "birthString", s(u, "birth"), "degree", s(u, "degree"), "degreeString", s(u, "degree"), "address", s(u, "address"),
                    "email", s(u, "email"), "qq", s(u, "qq"), "wechat", s(u, "wechat"));
            return o("info", info, "education", edu != null ? edu : new JsonObject(), "percent", c.st.percent(u) + "%");
        });
        srv.on("POST", U + "personal/sign_in", c -> {
            JsonObject u = c.user();
            if (s(u, "sign_day").equals(Store.today())) throw fail("今天已经签到过了");
            u.addProperty("sign_day", Store.today());
            u.addProperty("score", i(u, "score") + 5);
            return o("gold", i(u, "score"));
        });
        srv.on("POST", U + "personal/cancel-wechat-message-push", c -> {
            c.user().addProperty("wx_message_enable", 0);
            return null;
        });

        srv.on("GET", U + "personal/intention_list", c -> {
            JsonArray mine = a(c.user(), "intentions"), r = new JsonArray();
            for (JsonElement p : a(c.st.seed, "categories")) {
                JsonObject parent = p.getAsJsonObject().deepCopy();
                parent.addProperty("pid", 0);
                for (JsonElement ch : a(parent, "children")) {
                    JsonObject child = ch.getAsJsonObject();
                    child.addProperty("pid", i(parent, "cid"));
                    child.addProperty("is_check", J.contains(mine, i(child, "cid")) ? 1 : 0);
                    child.addProperty("icon", c.st.img("cat_" + i(child, "cid")));
                }
                parent.addProperty("icon", c.st.img("cat_" + i(parent, "cid")));
                r.add(parent);
            }
            return r;
        });
        srv.on("POST", U + "personal/edit_intention", c -> {
            JsonObject u = c.user();
            List<String> ids = c.list("job_ids");
            if (ids.isEmpty()) throw fail("请至少选择一项");
            if (ids.size() > 3) throw fail("职位最多选择三个");
            JsonArray r = new JsonArray();
            for (String id : ids) {
                if (c.st.category(Integer.parseInt(id)).size() == 0) throw fail("职位不存在");
                r.add(Integer.parseInt(id));
            }
            u.add("intentions", r);
            return ok();
        });
        srv.on("GET", U + "personal/free_time_list", c -> {
            JsonObject u = c.user();
            JsonArray list = new JsonArray();
            for (JsonElement e : a(c.st.seed, "free_time")) {
                JsonObject f = e.getAsJsonObject().deepCopy();
                f.addProperty("is_check", i(f, "id") == i(u, "free_category") ? 1 : 0);
                list.add(f);
            }
            return o("info", s(u, "free_info"), "list", list);
        });
        srv.on("POST", U + "personal/edit_free_time", c -> {
            JsonObject u = c.user();
            int category = c.needInt("category");
            boolean known = false;
            for (JsonElement e : a(c.st.seed, "free_time")) known |= i(e.getAsJsonObject(), "id") == category;
            if (!known) throw fail("请选择工作时间");
            if (category == 1 && c.s("free_time_user_defined").isEmpty()) throw fail("周一到周日至少选择一个时间");
            u.addProperty("free_category", category);
            u.addProperty("free_info", category == 1 ? c.s("free_time_user_defined") : "");
            return ok();
        });

        srv.on("GET", U + "xy_status", c -> {
            JsonObject u = c.user();
            int st = i(u, "xy_status");
            return o("is_can_apply", st == -1 && i(u, "user_role") == 1 ? 1 : 0, "status", Math.max(0, st), "reason", s(u, "xy_reason"));
        });
        srv.on("POST", U + "join_us", c -> {
            JsonObject u = c.user();
            if (i(u, "xy_status") != -1 || i(u, "user_role") != 1) throw fail("您已提交过申请");
            if (!c.st.profileComplete(u) || J.obj(u, "education") == null) throw new Call.Fail("33041", "请先完善简历中的基本信息和教育经历");
            u.addProperty("xy_status", 0);
            return ok();
        });
        srv.on("GET", U + "invite_lists", c -> {
            JsonObject u = c.user();
            List<JsonObject> r = new ArrayList<>();
            for (JsonObject x : c.st.users.values())
                if (i(x, "recom_user_id") == i(u, "user_id")) {
                    String m = s(x, "mobile");
                    r.add(o("add_time", s(x, "add_time"), "face", s(x, "face"), "mobile", m.substring(0, 3) + "****" + m.substring(7),
                            "user_id", i(x, "user_id"), "username", s(x, "name")));
                }
            Collections.reverse(r);
            JsonObject p = c.page(r, 15);
            p.addProperty("invate_code", s(u, "invate_code"));
            return p;
        });
        srv.on("GET", U + "invite_reg", c -> {
            JsonObject u = c.user(), inv = c.st.seed.getAsJsonObject("invite");
            return o("title", s(inv, "title"), "desc", String.format(s(inv, "desc"), s(u, "invate_code")),
                    "invite_url", c.st.abs("/h5/invite?id=" + s(u, "invate_code")));
        });

        srv.on("GET", U + "card_list", c -> c.page(c.st.of(c.st.cards, c.user()), 15));
        srv.on("POST", U + "add_card", c -> {
            JsonObject u = c.user();
            int type = c.needInt("type");
            if (type != 1 && type != 2) throw fail("账户类型错误");
            String name = c.need("name"), card = c.need("card");
            if (!s(u, "name").isEmpty() && !s(u, "name").equals(name)) throw fail("收款人姓名需与实名一致");
            checkCode(c, s(u, "mobile"));
            c.st.cards.removeIf(x -> i(x, "user_id") == i(u, "user_id") && i(x, "type") == type);
            c.st.cards.add(o("card_id", c.st.id(), "user_id", i(u, "user_id"), "type", type, "card", card, "name", name,
                    "nick_name", c.s("nick_name"), "add_time", Store.time(Store.now())));
            return ok();
        });
        srv.on("GET", U + "remove_card", c -> {
            JsonObject card = card(c, c.user(), c.needInt("id"));
            c.st.cards.remove(card);
            return ok();
        });
        srv.on("GET", U + "salary_list", c -> {
            List<JsonObject> r = c.st.of(c.st.incomes, c.user());
            Collections.reverse(r);
            return c.page(r, 15);
        });
        srv.on("GET", U + "withdraw_list", c -> {
            List<JsonObject> r = c.st.of(c.st.withdraws, c.user());
            Collections.reverse(r);
            return c.page(r, 15);
        });
        srv.on("GET", U + "default_withdraw_info", c -> {
            JsonObject u = c.user(), card = null;
            for (JsonObject x : c.st.of(c.st.cards, u)) if (card == null || i(x, "card_id") == i(u, "last_card")) card = x;
            JsonObject r = o("allowMoney", J.l(u, "cash_fen") / 100.0);
            if (card != null) r.add("defaultCard", card);
            return r;
        });
        srv.on("POST", U + "withdraw", c -> {
            JsonObject u = c.user(), card = card(c, u, c.needInt("card_id"));
            int fen = c.needInt("money");
            if (fen < 2000) throw fail("提现金额需要大于20元");
            if (fen > 100000) throw fail("提现金额请小于1000元");
            if (fen > J.l(u, "cash_fen")) throw fail("余额不足");
            u.addProperty("cash_fen", J.l(u, "cash_fen") - fen);
            u.addProperty("last_card", i(card, "card_id"));
            int type = i(card, "type");
            c.st.withdraws.add(o("withdraw_id", c.st.id(), "user_id", i(u, "user_id"), "card_id", i(card, "card_id"), "card", s(card, "card"),
                    "account", s(card, "card"), "name", s(card, "name"), "nick_name", s(card, "nick_name"), "type", type,
                    "type_str", type == 1 ? "支付宝" : "微信", "money", Store.money(fen), "status", 1, "status_str", "审核中", "end_info", "",
                    "add_time", Store.time(Store.now())));
            c.st.message(u, "工资通知", "提现申请已提交", "提现" + Store.money(fen) + "元的申请已提交，1-3个工作日到账。");
            return ok();
        });
    }

    // ---- helpers

    private static Object getCode(Call c) {
        String mobile = c.need("mobile");
        if (!mobile.matches("1\\d{10}")) throw fail("请输入正确的手机号");
        int type = c.i("type", 0);
        JsonObject u = c.st.userByMobile(mobile);
        if (type == 17 && u != null) throw fail("该手机号已注册，请直接登录");
        if ((type == 18 || type == 23) && u == null) throw fail("该手机号未注册");
        List<Long> times = c.st.codeTimes.computeIfAbsent(mobile, k -> new ArrayList<>());
        times.removeIf(t -> Store.now() - t > 3600);
        if (times.size() >= 5) {
            String want = c.st.captchas.remove(c.s("key"));
            if (want == null || !want.equals(c.s("captcha"))) return captcha(c.st);
        }
        times.add(Store.now());
        c.st.codes.put(mobile, o("code", Store.random(6, "0123456789"), "at", Store.now(), "used", false));
        return o("img", null, "is_show", "0", "key", "");
    }

    private static JsonObject captcha(Store st) {
        String key = Store.random(16, "0123456789abcdef"), digits = Store.random(4, "0123456789");
        st.captchas.put(key, digits);
        st.lastCaptcha = digits;
        return o("img", BackendServer.captcha(digits), "is_show", "1", "key", key);
    }

    /** The code last sent to this phone must match, be unused and at most 10 minutes old. */
    private static void checkCode(Call c, String mobile) {
        JsonObject code = c.st.codes.get(mobile);
        if (code == null || code.get("used").getAsBoolean() || !s(code, "code").equals(c.need("code")) || Store.now() - J.l(code, "at") > 600)
            throw fail("验证码错误或已过期");
        code.addProperty("used", true);
    }

    private static JsonObject newUser(Call c, String mobile) {
        JsonObject u = c.st.newUser(mobile);
        u.addProperty("is_new", 1);
        for (JsonObject x : c.st.users.values())
            if (!c.s("recom_code").isEmpty() && s(x, "invate_code").equalsIgnoreCase(c.s("recom_code"))) u.addProperty("recom_user_id", i(x, "user_id"));
        return u;
    }

    private static Object setPass(Call c, JsonObject u) {
        String pass = c.need("pass");
        if (!pass.equals(c.s("pass_confirmation"))) throw fail("两次密码不一致");
        boolean had = !s(u, "pass").isEmpty();
        u.addProperty("pass", pass);
        if (had) c.st.tokens.values().removeIf(v -> v == i(u, "user_id"));
        return ok();
    }

    private static JsonObject byOpenid(Store st, String field, String openid) {
        for (JsonObject u : st.users.values()) if (s(u, field).equals(openid)) return u;
        return null;
    }

    private static JsonObject card(Call c, JsonObject u, int id) {
        for (JsonObject x : c.st.of(c.st.cards, u)) if (i(x, "card_id") == id) return x;
        throw fail("账户不存在");
    }

    private static String schoolName(Store st, int school) {
        String name = s(st.seed.getAsJsonObject("schools"), "" + school);
        return name.isEmpty() ? "学校" + school : name;
    }

    static JsonObject imPass(JsonObject u) {
        com.hyphenate.chat.ImService.register("u" + i(u, "user_id"), s(u, "im_pass")); // the IM service gets the account too
        return o("username", "u" + i(u, "user_id"), "im_pass", s(u, "im_pass"));
    }

    private static JsonObject login(Store st, JsonObject u) {
        String token = st.login(u);
        JsonArray companyIds = new JsonArray();
        for (JsonObject col : st.of(st.collects, u)) if (i(col, "kind") == 2) companyIds.add(s(col, "target"));
        JsonObject r = personal(st, u);
        r.addProperty("token", token);
        r.addProperty("is_new", i(u, "is_new"));
        r.addProperty("is_reg", "1");
        r.addProperty("intention_num", a(u, "intentions").size());
        r.add("company_ids", companyIds);
        r.add("im_pass", imPass(u));
        u.addProperty("is_new", 0);
        return r;
    }

    static JsonObject personal(Store st, JsonObject u) {
        int apply = 0, hire = 0, affirm = 0, app = 0;
        for (JsonObject ap : st.of(st.applies, u)) {
            int s = i(ap, "status");
            if (s != 30) apply++;
            if (s == 20 || s == 50) hire++;
            if (s == 50) affirm++;
            if (s == 60 && i(ap, "appraise_status") == 2) app++;
        }
        boolean quick = false;
        for (JsonObject q : st.of(st.quicks, u)) quick |= J.l(q, "expire") > Store.now();
        return o("apply", o("apply", "" + apply, "hire", "" + hire, "affirm", "" + affirm, "app", "" + app),
                "cash", Store.money(J.l(u, "cash_fen")), "face", s(u, "face"), "has_pass", s(u, "pass").isEmpty() ? 0 : 1,
                "invate_code", s(u, "invate_code"), "is_new", i(u, "is_new"), "mobile", s(u, "mobile"), "name", s(u, "name"),
                "percent", st.percent(u) + "%", "qq_openid", s(u, "qq_openid"), "rating", s(u, "rating"), "score", "" + i(u, "score"),
                "sex", i(u, "sex"), "unread", st.unread(u), "user_id", "" + i(u, "user_id"), "user_role", i(u, "user_role"),
                "wx_openid", s(u, "wx_openid"), "is_sign", s(u, "sign_day").equals(Store.today()) ? 1 : 0,
                "card_count", st.of(st.cards, u).size(), "wechat", s(u, "wechat"), "wx_message_enable", i(u, "wx_message_enable"),
                "has_quick", quick ? 1 : 0);
    }
}

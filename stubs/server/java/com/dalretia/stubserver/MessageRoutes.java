package com.dalretia.stubserver;

import static com.dalretia.stubserver.BackendServer.ok;
import static com.dalretia.stubserver.Call.fail;
import static com.dalretia.stubserver.J.a;
import static com.dalretia.stubserver.J.i;
import static com.dalretia.stubserver.J.o;
import static com.dalretia.stubserver.J.s;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Message module and IM side calls (IMApi).
 *
 * The message module's MessageApi is not in the tree; these are the paths chosen for it (token-signed like
 * every other call, answers in the BaseResp envelope):
 *   GET  /api/user/v1/message/system_list  {type=1, page, limit, token} -> SystemMsgResp{current_page, data: [SystemMsgData{id, message_id,
 *        title, content, category_name, icon, add_time, add_ip, is_read, is_delete, send_to, type}], unread, next_page_url}
 *   GET  /api/user/v1/message/action_list  {type=2, page, limit, token?} -> ActionMsgResp{current_page, data: [ActionMsgData{id, title,
 *        desc, thumb, link, send_time}], next_page_url}; a logged-in reader's listed activities count as read
 *   GET  /api/user/v1/message/detail       {id, token} -> SystemMsgDetailResp{id, mid, category_name, content, icon, add_time, is_read
 *        (as it was before this read), is_delete, read_time, send_to}; marks the message read
 *   POST /api/user/v1/message/delete       {id, token} -> [] (the message leaves the list)
 *   GET  /api/user/v1/message/unread_count {token} -> {system, action, total}
 */
final class MessageRoutes {
    private static final String U = "/api/user/v1/";

    static void register(BackendServer srv) {
        srv.on("GET", U + "message/system_list", c -> {
            JsonObject u = c.user();
            List<JsonObject> r = new ArrayList<>();
            for (JsonObject m : c.st.of(c.st.messages, u)) {
                JsonObject v = o("id", s(m, "id"), "message_id", i(m, "id"), "title", s(m, "title"), "content", s(m, "content"),
                        "category_name", s(m, "category_name"), "icon", s(m, "icon"), "add_time", Store.time(J.l(m, "at")), "add_ip", "",
                        "is_read", i(m, "is_read"), "is_delete", 0, "send_to", i(u, "user_id"), "type", 1);
                r.add(v);
            }
            Collections.reverse(r);
            JsonObject p = c.page(r, 15);
            p.addProperty("unread", c.st.unread(u));
            return p;
        });
        srv.on("GET", U + "message/action_list", c -> {
            JsonObject u = c.userOpt();
            List<JsonObject> r = new ArrayList<>();
            for (JsonElement e : a(c.st.seed, "activities")) {
                JsonObject act = e.getAsJsonObject();
                r.add(o("id", i(act, "id"), "title", s(act, "title"), "desc", s(act, "desc"), "thumb", c.st.img(s(act, "thumb")),
                        "link", c.st.abs("/h5/activity?id=" + i(act, "id")), "send_time", Store.time(Store.now() - i(act, "days_ago") * 86400L)));
            }
            JsonObject p = c.page(r, 15);
            if (u != null) for (JsonElement e : a(p, "data")) c.st.seen.add("act:" + i(u, "user_id") + ":" + i(e.getAsJsonObject(), "id"));
            return p;
        });
        srv.on("GET", U + "message/detail", c -> {
            JsonObject u = c.user(), m = message(c, u);
            JsonObject v = o("id", i(m, "id"), "mid", i(m, "id"), "category_name", s(m, "category_name"), "content", s(m, "content"),
                    "icon", s(m, "icon"), "add_time", Store.time(J.l(m, "at")), "is_read", i(m, "is_read"), "is_delete", 0,
                    "read_time", i(m, "is_read") == 1 ? s(m, "read_time") : Store.time(Store.now()), "send_to", i(u, "user_id"));
            if (i(m, "is_read") == 0) {
                m.addProperty("is_read", 1);
                m.addProperty("read_time", Store.time(Store.now()));
            }
            return v;
        });
        srv.on("POST", U + "message/delete", c -> {
            c.st.messages.remove(message(c, c.user()));
            return ok();
        });
        srv.on("GET", U + "message/unread_count", c -> {
            JsonObject u = c.user();
            int action = 0;
            for (JsonElement e : a(c.st.seed, "activities"))
                if (!c.st.seen.contains("act:" + i(u, "user_id") + ":" + i(e.getAsJsonObject(), "id"))) action++;
            return o("system", c.st.unread(u), "action", action, "total", c.st.unread(u) + action);
        });

        srv.on("POST", U + "communicate/exchange_status", c -> {
            JsonObject u = c.user(), co = company(c, c.need("uid"));
            JsonObject r = o("mobile", info(c.st, u, c.s("uid"), 2, co), "wechat", info(c.st, u, c.s("uid"), 1, co), "apply", null, "job_info", null);
            JsonObject job = c.i("job_id", 0) > 0 ? c.st.jobs.get(c.i("job_id", 0)) : null;
            if (job != null) {
                List<JsonObject> mine = c.st.activeApplies(u, i(job, "job_id"));
                int st = mine.isEmpty() ? 0 : i(mine.get(mine.size() - 1), "status");
                r.add("apply", o("status", st == 0 && c.st.open(job) ? 0 : 1, "text", st == 0 ? (c.st.open(job) ? "报名" : "已结束") : Store.STATUS[st / 10]));
                r.add("job_info", c.st.job(job, u, "", ""));
            }
            return r;
        });
        srv.on("POST", U + "communicate/get_phrases_list", c -> {
            JsonObject u = c.user();
            if (!c.st.seen.contains("phrases:" + i(u, "user_id"))) {
                c.st.seen.add("phrases:" + i(u, "user_id"));
                for (JsonElement e : a(c.st.seed, "phrases")) c.st.phrases.add(o("id", c.st.id(), "user_id", i(u, "user_id"), "content", e.getAsString()));
            }
            List<JsonObject> r = new ArrayList<>();
            for (JsonObject p : c.st.of(c.st.phrases, u)) r.add(o("phrases_id", J.l(p, "id"), "content", s(p, "content")));
            return c.page(r, 100);
        });
        srv.on("POST", U + "communicate/add_phrases", c -> {
            JsonObject u = c.user();
            JsonObject p = o("id", c.st.id(), "user_id", i(u, "user_id"), "content", phrase(c));
            c.st.phrases.add(p);
            return p;
        });
        srv.on("POST", U + "communicate/edit_phrases", c -> {
            String content = phrase(c);
            phraseOf(c).addProperty("content", content);
            return "";
        });
        srv.on("POST", U + "communicate/del_phrases", c -> {
            c.st.phrases.remove(phraseOf(c));
            return "";
        });
        srv.on("POST", U + "communicate/complete_user_info", c -> {
            JsonObject u = c.user();
            if (!c.s("wechat").isEmpty()) {
                if (c.s("wechat").length() < 6 || c.s("wechat").length() > 20) throw fail("微信号需6-20个字符");
                u.addProperty("wechat", c.s("wechat"));
            } else if (c.s("mobile").matches("1\\d{10}")) {
                u.addProperty("contact_mobile", c.s("mobile"));
            } else {
                throw fail("请填写正确的联系方式");
            }
            return null;
        });
        srv.on("POST", U + "communicate/exchange_user_info", c -> {
            JsonObject u = c.user(), co = company(c, c.need("uid")), ex = exchange(c.st, u, c.s("uid"), type(c));
            ownContact(u, type(c));
            if (i(ex, "status") == 1) throw fail("已交换过联系方式");
            ex.addProperty("status", 0);
            return o("type", type(c), "is_agree", 0);
        });
        srv.on("POST", U + "communicate/operate_invite", c -> {
            JsonObject u = c.user(), co = company(c, c.need("uid")), ex = exchange(c.st, u, c.s("uid"), type(c));
            int agree = c.i("is_agree", 0);
            if (agree != 1 && agree != 2) throw fail("参数错误is_agree");
            if (agree == 1) ownContact(u, type(c));
            ex.addProperty("status", agree == 1 ? 1 : 2);
            return o("type", type(c), "is_agree", agree, "mobile", agree == 1 && type(c) == 2 ? s(co, "mobile") : null,
                    "wechat", agree == 1 && type(c) == 1 ? s(co, "wechat") : null);
        });
        srv.on("POST", U + "job/handle_invitation_job", c -> {
            JsonObject u = c.user(), inv = null;
            for (JsonObject x : c.st.invitations)
                if (s(x, "employ_id").equals(c.s("employ_id")) && i(x, "user_id") == i(u, "user_id")) inv = x;
            if (inv == null) throw fail("邀请不存在");
            if (i(inv, "state") != 0) throw fail("该邀请已处理");
            int type = c.needInt("type");
            if (type != 1 && type != 2) throw fail("参数错误type");
            inv.addProperty("state", type);
            if (type == 1) c.st.setStatus(c.st.apply(u, c.st.jobs.get(i(inv, "job_id")), "", "invite"), 20);
            return o("status", type == 1 ? 1 : 0, "type", type, "success", true, "text", type == 1 ? Store.STATUS[2] : "报名");
        });
        srv.on("POST", U + "im_msg", c -> {
            JsonObject u = c.user();
            if (c.need("content").length() > 255) throw fail("消息过长");
            c.st.records.add(o("kind", "im_msg", "user_id", i(u, "user_id"), "to_uid", c.need("to_uid"), "msg_type", c.i("msg_type", 1),
                    "content", c.s("content"), "job_id", c.s("job_id"), "to_user_name", c.s("to_user_name"), "at", Store.now()));
            return null;
        });
        srv.on("POST", U + "change_im_status", c -> {
            c.st.records.add(o("kind", "im_read", "user_id", i(c.user(), "user_id"), "to_uid", c.need("to_uid"), "at", Store.now()));
            return null;
        });
    }

    /** The exchange state between a user and a company's chat user: 2 none, 0 requested, 1 exchanged. */
    static JsonObject exchange(Store st, JsonObject u, String uid, int type) {
        for (JsonObject x : st.of(st.exchanges, u)) if (s(x, "uid").equals(uid) && i(x, "type") == type) return x;
        JsonObject x = o("user_id", i(u, "user_id"), "uid", uid, "type", type, "status", 2);
        st.exchanges.add(x);
        return x;
    }

    private static JsonObject info(Store st, JsonObject u, String uid, int type, JsonObject co) {
        int status = i(exchange(st, u, uid, type), "status");
        String what = type == 2 ? "电话" : "微信";
        return o("status", status, "self_complete", s(u, type == 2 ? "mobile" : "wechat").isEmpty() ? 0 : 1,
                "text", (status == 1 ? "查看" : status == 0 ? "已请求" : "交换") + what,
                "mobile", status == 1 && type == 2 ? s(co, "mobile") : null, "wechat", status == 1 && type == 1 ? s(co, "wechat") : null);
    }

    private static void ownContact(JsonObject u, int type) {
        if (type == 1 && s(u, "wechat").isEmpty()) throw fail("请先完善您的微信号");
    }

    private static int type(Call c) {
        int t = c.i("type", 0);
        if (t != 1 && t != 2) throw fail("参数错误type");
        return t;
    }

    private static JsonObject company(Call c, String uid) {
        JsonObject co = c.st.companyByImUser(uid);
        if (co == null) throw fail("对方不存在");
        return co;
    }

    private static JsonObject message(Call c, JsonObject u) {
        for (JsonObject m : c.st.of(c.st.messages, u)) if (s(m, "id").equals(c.need("id"))) return m;
        throw fail("消息不存在");
    }

    private static String phrase(Call c) {
        String content = c.need("content");
        if (content.length() > 100) throw fail("常用语最多100字");
        return content;
    }

    private static JsonObject phraseOf(Call c) {
        for (JsonObject p : c.st.of(c.st.phrases, c.user())) if (s(p, "id").equals(c.need("id"))) return p;
        throw fail("常用语不存在");
    }
}

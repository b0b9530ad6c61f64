// Stand-in for the app's backend server (not available here): the paths of the account area and services
// (LoginActivity, PhoneLoginActivity, UserUpdateActivity, SettingActivity, InfoActivity, KeFuActivity,
// XiTongTongZhiActivity, NuocheActivity): agreements, sign-in through a third party (WeChat, QQ, Douyin, Guoyu,
// one-key), linking and unlinking those accounts, profile edit, phone change, account deletion, uploads of
// voice and video (images: UsedCarRoutes), system notices, move-car sticker goods and orders, and the customer-service chat,
// a WebSocket server on its own loopback port that the remote config's kefu_ws names. Its own seed is
// account-data.json; the users are stub-data.json's.
//
// A third-party sign-in carries the code (or QQ's openid) that the other app hands over; with no such service
// here, that code names the account itself. An account that is linked to no user answers code -6 (a phone must
// be bound): the retry with phone and SMS code links it to the phone's user (created on first sign-in). A
// sign-in that comes with a user's token links the account to that user.
// Orders are paid through a billing stand-in: each order row keeps "pay_status", which the billing service
// reports as UNPAID; only test code may set it to PAID in the "orders" table.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

final class AccountRoutes {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    /** Which user field keeps the linked account of each sign-in path (also the unBind types). */
    private static final Map<String, String> LINK_FIELD = Map.of(
            "wx", "wx_app_open_id", "qq", "qq_open_id", "douyin", "douyin_open_id", "guoyu", "guoyu_open_id");

    private final StubServer s;

    AccountRoutes(StubServer s) {
        this.s = s;
    }

    void register() {
        s.seed("/account-data.json");
        s.route("api/Setting/agreement", r -> s.loc(s.table("agreements"), r.lang));
        s.route("api/user/WXLogin", r -> thirdParty(r, "wx", r.str("code", "")));
        s.route("api/user/QQLogin", r -> thirdParty(r, "qq", r.str("openid", "")));
        s.route("api/user/DouYinLogin", r -> thirdParty(r, "douyin", r.str("code", "")));
        s.route("api/user/guoyuLogin", r -> thirdParty(r, "guoyu", r.str("code", "")));
        s.route("api/user/shanYanLogin", this::oneKey);
        s.route("api/user/unBind", this::unbind);
        s.route("api/user/edit", this::edit);
        s.route("api/user/changeMobile", this::changeMobile);
        s.route("api/user/closeAccount", this::closeAccount);
        s.route("api/Upload/upaudio", r -> upload(r, "audio"));
        s.route("api/Upload/upvideo", r -> upload(r, "video"));
        s.route("api/SysNotice/list", this::notices);
        s.route("v1/MoveCar/goods_list", r -> s.loc(s.table("nuoche_goods"), r.lang));
        s.route("api/mental/buyNow", this::buyNow);
        new KefuSocket().begin();
    }

    // ---- sign-in and linked accounts ----

    private Object thirdParty(Req r, String kind, String account) {
        if (account.trim().isEmpty()) throw StubServer.fail(StubServer.text(r, "授权失败", "ھوقۇق بېرىش مەغلۇپ بولدى"));
        String field = LINK_FIELD.get(kind);
        JsonObject me = s.user(r);
        JsonObject linked = null;
        for (JsonElement e : s.table("users")) {
            JsonObject u = e.getAsJsonObject();
            if (u.has(field) && account.equals(u.get(field).getAsString())) linked = u;
        }
        if (me != null) {
            // Linking to the signed-in user (UserUpdateActivity): the account may belong to nobody else.
            if (linked != null && linked != me) throw StubServer.fail(StubServer.text(r, "该账号已绑定其他用户", "بۇ ھېسابات باشقا ئىشلەتكۈچىگە باغلانغان"));
            me.addProperty(field, account);
            return token(me);
        }
        if (linked != null) return token(linked);
        String phone = r.str("phone", "").trim();
        if (phone.isEmpty()) throw new StubServer.Fail(-6, StubServer.text(r, "请绑定手机号", "تېلېفون نومۇرى باغلاڭ"));
        if (!s.checkSms(phone, r.str("sms_code", "").trim())) throw StubServer.fail(StubServer.text(r, "验证码错误", "دەلىللەش كودى خاتا"));
        JsonObject user = byPhone(phone);
        if (user == null) user = s.newUser(phone);
        if (user.has(field) && !user.get(field).getAsString().isEmpty()) {
            throw StubServer.fail(StubServer.text(r, "该手机号已绑定其他账号", "بۇ نومۇر باشقا ھېساباتقا باغلانغان"));
        }
        user.addProperty(field, account);
        return token(user);
    }

    /** One-key sign-in: the carrier vouches for the SIM's number through the token; no carrier answers here. */
    private Object oneKey(Req r) {
        throw StubServer.fail(StubServer.text(r, "一键登录不可用", "بىر كۇنۇپكىدا كىرىش ئىشلىمەيدۇ"));
    }

    private Object unbind(Req r) {
        JsonObject me = s.needUser(r);
        String field = LINK_FIELD.get(r.str("type", ""));
        if (field == null) throw StubServer.fail("unknown type");
        me.remove(field);
        return new JsonObject();
    }

    private JsonObject token(JsonObject user) {
        JsonObject out = new JsonObject();
        out.addProperty("token", s.login(user));
        return out;
    }

    private JsonObject byPhone(String phone) {
        for (JsonElement e : s.table("users")) {
            JsonObject u = e.getAsJsonObject();
            if (phone.equals(u.get("mobile").getAsString())) return u;
        }
        return null;
    }

    // ---- profile ----

    /** Changes the fields that are sent: a non-empty nickName or avatarUrl, a gender of 1 or 2. */
    private Object edit(Req r) {
        JsonObject me = s.needUser(r);
        String name = r.str("nickName", "").trim(), avatar = r.str("avatarUrl", "").trim();
        int gender = r.num("gender", 0);
        if (!name.isEmpty()) {
            if (name.length() > 20) throw StubServer.fail(StubServer.text(r, "昵称太长", "تەخەللۇس بەك ئۇزۇن"));
            me.addProperty("nickName", name);
        }
        if (gender == 1 || gender == 2) me.addProperty("gender", gender);
        if (!avatar.isEmpty()) me.addProperty("avatarUrl", avatar);
        me.addProperty("update_time", LocalDateTime.now().format(TIME));
        return new JsonObject();
    }

    private Object changeMobile(Req r) {
        JsonObject me = s.needUser(r);
        String phone = r.str("phone", "").trim();
        if (!phone.matches("1\\d{10}")) throw StubServer.fail(StubServer.text(r, "手机号格式不正确", "تېلېفون نومۇرى خاتا"));
        if (!s.checkSms(phone, r.str("sms_code", "").trim())) throw StubServer.fail(StubServer.text(r, "验证码错误", "دەلىللەش كودى خاتا"));
        JsonObject other = byPhone(phone);
        if (other != null && other != me) throw StubServer.fail(StubServer.text(r, "该手机号已被使用", "بۇ نومۇر ئىشلىتىلگەن"));
        me.addProperty("mobile", phone);
        return new JsonObject();
    }

    /** Removes the user and everything the server keeps for them here, and signs the token out. */
    private Object closeAccount(Req r) {
        JsonObject me = s.needUser(r);
        int id = me.get("user_id").getAsInt();
        s.table("users").remove(me);
        for (String t : new String[]{"kefu_messages", "orders"}) {
            for (Iterator<JsonElement> it = s.table(t).iterator(); it.hasNext(); ) {
                if (it.next().getAsJsonObject().get("user_id").getAsInt() == id) it.remove();
            }
        }
        s.logout(r);
        return new JsonObject();
    }

    /** Keeps the uploaded file; data.path is its URL (thumb: the same URL, the stand-in makes no video frames). Images: UsedCarRoutes. */
    private Object upload(Req r, String field) {
        s.needUser(r);
        Req.Upload f = r.files.get(field);
        if (f == null || f.bytes.length == 0) throw StubServer.fail(StubServer.text(r, "请选择文件", "ھۆججەت تاللاڭ"));
        String url = s.storeUpload(f);
        JsonObject out = new JsonObject();
        out.addProperty("path", url);
        out.addProperty("thumb", url);
        return out;
    }

    // ---- notices ----

    /** System notices, newest first, psize a page (10 when not sent). */
    private Object notices(Req r) {
        int page = Math.max(1, r.num("page", 1)), per = r.num("psize", 0) > 0 ? r.num("psize", 10) : 10;
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : s.table("sys_notices")) all.add(e.getAsJsonObject());
        all.sort((a, b) -> b.get("id").getAsInt() - a.get("id").getAsInt());
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * per; i < Math.min(all.size(), page * per); i++) data.add(s.loc(all.get(i), r.lang));
        JsonObject out = new JsonObject();
        out.addProperty("current_page", page);
        out.addProperty("last_page", Math.max(1, (all.size() + per - 1) / per));
        out.addProperty("total", all.size());
        out.add("data", data);
        return out;
    }

    // ---- move-car sticker orders ----

    /**
     * Orders one of the goods for the signed-in user and asks the
     * billing stand-in for its payment: the reply's msg and data.pay_status tell the outcome.
     */
    private Object buyNow(Req r) {
        JsonObject me = s.needUser(r);
        JsonObject goods = s.row("nuoche_goods", "id", r.num("id", -1));
        if (goods == null) throw StubServer.fail(StubServer.text(r, "商品不存在", "مال يوق"));
        int userId = me.get("user_id").getAsInt();
        JsonObject order = null;
        for (JsonElement e : s.table("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("user_id").getAsInt() == userId && o.get("goods_id").getAsInt() == goods.get("id").getAsInt()
                    && !"PAID".equals(o.get("pay_status").getAsString())) order = o;
        }
        if (order == null) {
            order = new JsonObject();
            order.addProperty("id", s.nextId("orders", "id"));
            order.addProperty("order_no", "NC" + System.currentTimeMillis() + "-" + s.table("orders").size());
            order.addProperty("user_id", userId);
            order.addProperty("goods_id", goods.get("id").getAsInt());
            order.add("price", goods.getAsJsonObject("price").get("value"));
            order.addProperty("create_time", LocalDateTime.now().format(TIME));
            order.addProperty("pay_status", "UNPAID");
            s.table("orders").add(order);
        }
        boolean paid = "PAID".equals(order.get("pay_status").getAsString());
        JsonObject out = order.deepCopy();
        out.addProperty("msg", paid ? StubServer.text(r, "支付成功", "پۇل تۆلەندى") : StubServer.text(r, "未支付", "پۇل تۆلەنمىدى"));
        return out;
    }

    // ---- customer-service chat ----

    private static String b64(String text) {
        return Base64.getEncoder().encodeToString(text.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    /**
     * The chat's WebSocket server on its own loopback port. A user's socket ("/kefu/ws") starts with userInit
     * and gets init_success and its stored history as one "message" batch; user_message is stored, answered with
     * message_success and relayed to the service agents' sockets ("/kefu/agent"). An agent sends agent_message
     * {user_id, content_type, content} (stored and relayed to that user) and agent_read {user_id} (the user's
     * messages are marked read and the user gets "read"); user_read marks the service's messages read.
     */
    private final class KefuSocket extends WebSocketServer {

        private final Map<Integer, WebSocket> userSockets = new HashMap<>();

        KefuSocket() {
            super(new InetSocketAddress(InetAddress.getLoopbackAddress(), freePort()));
            setReuseAddr(true);
            setDaemon(true);
        }

        void begin() {
            start();
            String url = "ws://127.0.0.1:" + getPort() + "/kefu/ws";
            s.db.getAsJsonObject("config").getAsJsonObject("url_conf").getAsJsonObject("urls").addProperty("kefu_ws", url);
        }

        @Override
        public void onOpen(WebSocket conn, ClientHandshake handshake) {
            conn.setAttachment(handshake.getResourceDescriptor().startsWith("/kefu/agent") ? "agent" : null);
        }

        @Override
        public void onMessage(WebSocket conn, String text) {
            JsonObject msg = JsonParser.parseString(text).getAsJsonObject();
            JsonObject data = msg.has("data") && msg.get("data").isJsonObject() ? msg.getAsJsonObject("data") : new JsonObject();
            String event = msg.has("event") ? msg.get("event").getAsString() : "";
            synchronized (s) {
                switch (event) {
                    case "userInit": userInit(conn, data); break;
                    case "user_message": userMessage(conn, data); break;
                    case "user_read": markRead(data.get("user_id").getAsInt(), 1); break;
                    case "agent_message": agentMessage(data); break;
                    case "agent_read": agentRead(data.get("user_id").getAsInt()); break;
                    default: break;
                }
            }
        }

        private void userInit(WebSocket conn, JsonObject data) {
            int userId = data.get("user_id").getAsInt();
            String lang = data.has("lang") ? data.get("lang").getAsString() : s.defaultLang;
            userSockets.put(userId, conn);
            JsonObject kefu = s.loc(s.db.get("kefu"), lang).getAsJsonObject();
            JsonArray history = new JsonArray();
            for (JsonElement e : s.table("kefu_messages")) {
                if (e.getAsJsonObject().get("user_id").getAsInt() == userId) history.add(e);
            }
            if (history.size() == 0) history.add(store(userId, 1, 1, b64(kefu.get("welcome").getAsString())));
            JsonObject init = new JsonObject();
            init.addProperty("kefu_name", kefu.get("name").getAsString());
            init.addProperty("kefu_icon", kefu.get("icon").getAsString());
            send(conn, "init_success", init);
            send(conn, "message", feeds(history));
        }

        private void userMessage(WebSocket conn, JsonObject data) {
            int userId = data.get("user_id").getAsInt();
            JsonElement content = data.get("content");
            int type = data.get("content_type").getAsInt();
            if (content == null || (content.isJsonPrimitive() && content.getAsString().trim().isEmpty()) || type < 1 || type > 4) {
                send(conn, "message_fail", new JsonObject());
                return;
            }
            JsonObject m = store(userId, 0, type, content.isJsonPrimitive() ? content.getAsString() : content.toString());
            send(conn, "message_success", new JsonObject());
            JsonArray one = new JsonArray();
            one.add(m);
            for (WebSocket c : getConnections()) {
                if ("agent".equals(c.getAttachment())) send(c, "message", feeds(one));
            }
        }

        private void agentMessage(JsonObject data) {
            int userId = data.get("user_id").getAsInt();
            JsonElement content = data.get("content");
            JsonObject m = store(userId, 1, data.get("content_type").getAsInt(), content.isJsonPrimitive() ? content.getAsString() : content.toString());
            WebSocket user = userSockets.get(userId);
            if (user != null && user.isOpen()) {
                JsonArray one = new JsonArray();
                one.add(m);
                send(user, "message", feeds(one));
            }
        }

        private void agentRead(int userId) {
            markRead(userId, 0);
            WebSocket user = userSockets.get(userId);
            if (user != null && user.isOpen()) send(user, "read", new JsonObject());
        }

        /** Marks read the user's messages sent by one side (message_type 0 the user, 1 the service). */
        private void markRead(int userId, int side) {
            for (JsonElement e : s.table("kefu_messages")) {
                JsonObject m = e.getAsJsonObject();
                if (m.get("user_id").getAsInt() == userId && m.get("message_type").getAsInt() == side) m.addProperty("status", 1);
            }
        }

        private JsonObject store(int userId, int side, int contentType, String content) {
            JsonObject m = new JsonObject();
            m.addProperty("id", s.nextId("kefu_messages", "id"));
            m.addProperty("user_id", userId);
            m.addProperty("message_type", side);
            m.addProperty("content_type", contentType);
            m.addProperty("content", content);
            m.addProperty("message_ok", 1);
            m.addProperty("status", 0);
            m.addProperty("create_time", LocalDateTime.now().format(TIME));
            s.table("kefu_messages").add(m);
            return m;
        }

        private JsonArray feeds(JsonArray rows) {
            JsonArray out = new JsonArray();
            for (JsonElement e : rows) {
                JsonObject f = e.getAsJsonObject().deepCopy();
                f.remove("user_id");
                out.add(f);
            }
            return out;
        }

        private void send(WebSocket conn, String event, JsonElement data) {
            JsonObject o = new JsonObject();
            o.addProperty("event", event);
            o.add("data", data);
            conn.send(o.toString());
        }

        @Override
        public void onClose(WebSocket conn, int code, String reason, boolean remote) {
            synchronized (s) {
                userSockets.values().remove(conn);
            }
        }

        @Override
        public void onError(WebSocket conn, Exception ex) {
            if (StubServer.log) System.out.println("[stub] kefu socket: " + ex);
        }

        @Override
        public void onStart() {
        }
    }

    private static int freePort() {
        try (ServerSocket probe = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            return probe.getLocalPort();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}

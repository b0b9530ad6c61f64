// Stand-in for the app's backend server (not available here): the paths of moments and Q&A (QuanZiFragment,
// TimelineActivity, TimelineMyListActivity, TimelineMyListDetailActivity, TimelineMyListImagePagerActivity,
// TimelineCommentSendActivity, TimelineNoticeActivity, TimelineSendActivity, FaSongWenDaActivity, QuanziItemFragment,
// UserDetailActivity, FansListActivity): the feed, a user's moments and liked moments, a moment's detail, likes,
// comments (send, delete), posting and deleting moments, image uploads, profile covers and their likes, notices,
// profiles with their counts, follows (follow, fans and follow lists) and the Q&A categories. Moments, comments,
// likes, covers, follows and notices are stored per user (the `token` header); feeds, pages and counts are worked
// out from what is stored. StartRoutes' v1/moment/refresh (the moments badge) counts the notices kept here. Its seed
// is moment-data.json, whose moments and notices replace stub-data.json's (same ids and users); its users are added
// to stub-data.json's, and its navbar entries (links to the Q&A screens) are added to the home navbar.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import javax.imageio.ImageIO;

final class MomentRoutes {

    /** Rows of a feed page, a user's page and a follow list page. */
    private static final int PER_PAGE = 10;
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    private final StubServer s;
    /** Width and height of each uploaded picture, by its URL. */
    private final Map<String, int[]> sizes = new HashMap<>();

    MomentRoutes(StubServer s) {
        this.s = s;
    }

    void register() {
        JsonArray users = s.table("users");
        s.seed("/moment-data.json");
        for (JsonElement u : s.table("moment_users")) {
            if (s.row("users", "user_id", u.getAsJsonObject().get("user_id").getAsInt()) == null) users.add(u);
        }
        for (JsonElement n : s.table("moment_navbar")) s.table("navbar").add(n);
        s.route("v1/moment/lists", this::feed);
        s.route("v1/moment/myList", r -> page(userMoments(r, r.num("user_id", 0)), r));
        s.route("v1/moment/collection_list", this::liked);
        s.route("v1/moment/detail", r -> item(moment(r, r.num("id", 0)), r));
        s.route("v1/moment/like", this::like);
        s.route("v1/moment/comment", this::comment);
        s.route("v1/moment/delete_comment", this::deleteComment);
        s.route("v1/moment/send", this::send);
        s.route("v1/moment/delete", this::delete);
        s.route("v1/moment/upload", this::upload);
        s.route("v1/moment/update_cover", this::updateCover);
        s.route("v1/moment/cover_like", this::coverLike);
        s.route("v1/moment/notice_list", this::notices);
        s.route("v1/moment/profile", this::profile);
        s.route("v1/moment/follow", this::follow);
        s.route("v1/moment/fans_list", r -> follows(r, true));
        s.route("v1/moment/follow_list", r -> follows(r, false));
        s.route("v1/moment/category", this::categories);
    }

    // ---- lists ----

    /**
     * The feed, newest first. Without cat_id it is a plain array read by cursor: first_id > 0 gives the moments
     * newer than it, last_id > 0 the next PER_PAGE older than it, neither the newest PER_PAGE. With cat_id (0 = all
     * categories) it is one page (param page) of that category.
     */
    private Object feed(Req r) {
        JsonObject me = s.user(r);
        List<JsonObject> all = visible(me, m -> true);
        if (!r.str("cat_id", "").isEmpty()) {
            int cat = r.num("cat_id", 0);
            all.removeIf(m -> cat != 0 && m.get("cat_id").getAsInt() != cat);
            return page(all, r);
        }
        int first = r.num("first_id", 0), last = r.num("last_id", 0);
        JsonArray out = new JsonArray();
        for (JsonObject m : all) {
            int id = m.get("id").getAsInt();
            if (first > 0 ? id > first : (last <= 0 || id < last)) out.add(item(m, r));
            if (first <= 0 && out.size() == PER_PAGE) break;
        }
        return out;
    }

    /** One user's moments, newest first (the owner also sees those not yet approved). */
    private List<JsonObject> userMoments(Req r, int userId) {
        if (s.row("users", "user_id", userId) == null) throw StubServer.fail(StubServer.text(r, "用户不存在", "ئىشلەتكۈچى تېپىلمىدى"));
        return visible(s.user(r), m -> m.get("user_id").getAsInt() == userId);
    }

    /** The moments a user has liked, newest first. */
    private Object liked(Req r) {
        int userId = r.num("user_id", 0);
        if (s.row("users", "user_id", userId) == null) throw StubServer.fail(StubServer.text(r, "用户不存在", "ئىشلەتكۈچى تېپىلمىدى"));
        return page(visible(s.user(r), m -> like(m.get("id").getAsInt(), userId) != null), r);
    }

    /** Moments that pass the filter and that the viewer may see (approved, or the viewer's own), newest first. */
    private List<JsonObject> visible(JsonObject me, Predicate<JsonObject> filter) {
        int myId = me == null ? -1 : me.get("user_id").getAsInt();
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : s.table("moments")) {
            JsonObject m = e.getAsJsonObject();
            if ((m.get("is_check").getAsInt() == 1 || m.get("user_id").getAsInt() == myId) && filter.test(m)) list.add(m);
        }
        list.sort(Comparator.comparingInt((JsonObject m) -> m.get("id").getAsInt()).reversed());
        return list;
    }

    /** One page of moments (param page, 1-based) as {current_page, last_page, per_page, total, data}. */
    private JsonObject page(List<JsonObject> rows, Req r) {
        int page = Math.max(1, r.num("page", 1));
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * PER_PAGE; i < Math.min(rows.size(), page * PER_PAGE); i++) data.add(item(rows.get(i), r));
        return pager(data, page, rows.size());
    }

    private static JsonObject pager(JsonArray data, int page, int total) {
        JsonObject o = new JsonObject();
        o.addProperty("current_page", page);
        o.addProperty("last_page", Math.max(1, (total + PER_PAGE - 1) / PER_PAGE));
        o.addProperty("per_page", PER_PAGE);
        o.addProperty("total", total);
        o.add("data", data);
        return o;
    }

    // ---- one moment ----

    private JsonObject moment(Req r, int id) {
        JsonObject m = s.row("moments", "id", id);
        JsonObject me = s.user(r);
        if (m == null || (m.get("is_check").getAsInt() != 1 && (me == null || !me.get("user_id").equals(m.get("user_id"))))) {
            throw StubServer.fail(StubServer.text(r, "动态不存在", "ھەرىكەت تېپىلمىدى"));
        }
        return m;
    }

    /** A moment as the app reads it (TimelineListItemBean), with its likes and comments, for the viewer me. */
    private JsonObject item(JsonObject m, Req r) {
        JsonObject me = s.user(r);
        int id = m.get("id").getAsInt();
        JsonObject o = new JsonObject();
        o.add("id", m.get("id"));
        o.add("content", m.get("content"));
        o.add("location", m.get("location"));
        o.add("is_check", m.get("is_check"));
        o.add("cat_id", m.get("cat_id"));
        JsonObject cat = s.row("moment_categories", "id", m.get("cat_id").getAsInt());
        o.add("cat_name", cat == null ? new JsonPrimitive("") : s.loc(cat.get("name"), r.lang));
        time(o, m.get("create_time").getAsLong());
        o.add("image", m.get("images").deepCopy());
        o.add("user", user(m.get("user_id").getAsInt()));
        JsonArray likes = new JsonArray();
        for (JsonElement e : s.table("moment_likes")) {
            JsonObject l = e.getAsJsonObject();
            if (l.get("moment_id").getAsInt() == id) likes.add(user(l.get("user_id").getAsInt()));
        }
        o.add("like_list", likes);
        o.addProperty("like_count", likes.size());
        o.addProperty("is_like", me != null && like(id, me.get("user_id").getAsInt()) != null);
        JsonArray comments = new JsonArray();
        for (JsonElement e : s.table("moment_comments")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("moment_id").getAsInt() == id) comments.add(comment(c));
        }
        o.add("comment_list", comments);
        o.addProperty("comment_count", comments.size());
        o.addProperty("share_count", 0);
        o.addProperty("collection_count", 0);
        return o;
    }

    private JsonObject comment(JsonObject c) {
        JsonObject o = new JsonObject();
        o.add("id", c.get("id"));
        o.add("content", c.get("content"));
        o.add("is_check", c.get("is_check"));
        o.add("user", user(c.get("user_id").getAsInt()));
        o.add("at_user", c.get("at_user_id").getAsInt() > 0 ? user(c.get("at_user_id").getAsInt()) : JsonNull.INSTANCE);
        time(o, c.get("create_time").getAsLong());
        return o;
    }

    /** {user_id, nickName, avatarUrl} of a user. */
    private JsonObject user(int userId) {
        JsonObject u = s.row("users", "user_id", userId);
        JsonObject o = new JsonObject();
        o.addProperty("user_id", userId);
        o.add("nickName", u == null ? new JsonPrimitive("") : u.get("nickName"));
        o.add("avatarUrl", u == null ? new JsonPrimitive("") : u.get("avatarUrl"));
        return o;
    }

    private static void time(JsonObject o, long unix) {
        o.addProperty("unix_time", unix);
        o.addProperty("create_time", LocalDateTime.ofInstant(Instant.ofEpochSecond(unix), ZoneId.systemDefault()).format(TIME));
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    // ---- likes and comments ----

    /** Likes a moment for the signed-in user, or takes the like back; returns the moment's like count. */
    private Object like(Req r) {
        JsonObject me = s.needUser(r);
        JsonObject m = moment(r, r.num("id", 0));
        int myId = me.get("user_id").getAsInt(), id = m.get("id").getAsInt();
        JsonObject l = like(id, myId);
        if (l == null) {
            l = new JsonObject();
            l.addProperty("moment_id", id);
            l.addProperty("user_id", myId);
            s.table("moment_likes").add(l);
            notice("like", m.get("user_id").getAsInt(), myId, id, 0, 0, "");
        } else {
            s.table("moment_likes").remove(l);
            dropNotices(n -> n.get("type").getAsString().equals("like") && n.get("moment_id").getAsInt() == id
                    && n.get("from_user_id").getAsInt() == myId);
        }
        int count = 0;
        for (JsonElement e : s.table("moment_likes")) if (e.getAsJsonObject().get("moment_id").getAsInt() == id) count++;
        return count;
    }

    private JsonObject like(int momentId, int userId) {
        for (JsonElement e : s.table("moment_likes")) {
            JsonObject l = e.getAsJsonObject();
            if (l.get("moment_id").getAsInt() == momentId && l.get("user_id").getAsInt() == userId) return l;
        }
        return null;
    }

    /** Stores a comment (a reply when at_user_id is sent) and returns its id. */
    private Object comment(Req r) {
        JsonObject me = s.needUser(r);
        JsonObject m = moment(r, r.num("id", 0));
        String content = r.str("content", "").trim();
        if (content.isEmpty()) throw StubServer.fail(StubServer.text(r, "请输入评论内容", "باھا مەزمۇنىنى كىرگۈزۈڭ"));
        int at = r.num("at_user_id", 0), myId = me.get("user_id").getAsInt(), owner = m.get("user_id").getAsInt();
        if (at > 0 && s.row("users", "user_id", at) == null) throw StubServer.fail(StubServer.text(r, "用户不存在", "ئىشلەتكۈچى تېپىلمىدى"));
        JsonObject c = new JsonObject();
        int id = s.nextId("moment_comments", "id");
        c.addProperty("id", id);
        c.add("moment_id", m.get("id"));
        c.addProperty("user_id", myId);
        c.addProperty("at_user_id", at);
        c.addProperty("content", content);
        c.addProperty("is_check", 1);
        c.addProperty("create_time", now());
        s.table("moment_comments").add(c);
        notice("comment", owner, myId, m.get("id").getAsInt(), id, at, content);
        if (at > 0 && at != owner) notice("comment", at, myId, m.get("id").getAsInt(), id, at, content);
        return id;
    }

    /** Deletes a comment: its writer or the moment's owner may. */
    private Object deleteComment(Req r) {
        JsonObject me = s.needUser(r);
        JsonObject c = s.row("moment_comments", "id", r.num("id", 0));
        if (c == null) throw StubServer.fail(StubServer.text(r, "评论不存在", "باھا تېپىلمىدى"));
        JsonObject m = s.row("moments", "id", c.get("moment_id").getAsInt());
        if (!me.get("user_id").equals(c.get("user_id")) && (m == null || !me.get("user_id").equals(m.get("user_id")))) {
            throw StubServer.fail(StubServer.text(r, "无权删除", "ئۆچۈرۈش ھوقۇقىڭىز يوق"));
        }
        s.table("moment_comments").remove(c);
        int id = c.get("id").getAsInt();
        dropNotices(n -> n.has("comment_id") && n.get("comment_id").getAsInt() == id);
        return null;
    }

    // ---- posting ----

    /** Keeps an uploaded picture (multipart field "image") and returns {url, width, height}. */
    private Object upload(Req r) {
        s.needUser(r);
        Req.Upload f = r.files.get("image");
        if (f == null || f.bytes.length == 0) throw StubServer.fail(StubServer.text(r, "请选择图片", "رەسىم تاللاڭ"));
        int w = 0, h = 1;
        try {
            BufferedImage img = ImageIO.read(new ByteArrayInputStream(f.bytes));
            if (img != null) {
                w = img.getWidth();
                h = img.getHeight();
            }
        } catch (Exception ignored) {
            // not a picture Java can read: kept with an unknown size
        }
        String url = s.storeUpload(f);
        sizes.put(url, new int[]{w, h});
        JsonObject o = new JsonObject();
        o.addProperty("url", url);
        o.addProperty("width", w);
        o.addProperty("height", h);
        return o;
    }

    /**
     * Publishes a moment of the signed-in user: content and/or images (comma-separated URLs from upload), place
     * (location, coordinate), car series and category (catId or cat_id). Returns {id}.
     */
    private Object send(Req r) {
        JsonObject me = s.needUser(r);
        String content = r.str("content", "").trim(), images = r.str("images", "").trim();
        if (content.isEmpty() && images.isEmpty()) throw StubServer.fail(StubServer.text(r, "请输入内容或上传图片", "مەزمۇن كىرگۈزۈڭ ياكى رەسىم يوللاڭ"));
        int cat = r.num("cat_id", r.num("catId", 0));
        if (cat > 0 && s.row("moment_categories", "id", cat) == null) throw StubServer.fail(StubServer.text(r, "类型错误", "تۈرى خاتا"));
        JsonArray pics = new JsonArray();
        for (String url : images.split(",")) {
            if (url.trim().isEmpty()) continue;
            int[] size = sizes.getOrDefault(url.trim(), new int[]{0, 1});
            JsonObject p = new JsonObject();
            p.addProperty("url", url.trim());
            p.addProperty("width", size[0]);
            p.addProperty("height", size[1]);
            pics.add(p);
        }
        if (pics.size() > 9) throw StubServer.fail(StubServer.text(r, "最多9张图片", "ئەڭ كۆپ 9 رەسىم"));
        JsonObject m = new JsonObject();
        int id = s.nextId("moments", "id");
        m.addProperty("id", id);
        m.add("user_id", me.get("user_id"));
        m.addProperty("cat_id", cat);
        m.addProperty("content", content);
        m.add("images", pics);
        m.addProperty("location", r.str("location", ""));
        m.addProperty("coordinate", r.str("coordinate", ""));
        m.addProperty("series_id", r.num("series_id", 0));
        m.addProperty("is_check", 1);
        m.addProperty("create_time", now());
        s.table("moments").add(m);
        JsonObject out = new JsonObject();
        out.addProperty("id", id);
        return out;
    }

    /** Deletes one of the signed-in user's moments with its likes, comments and notices. */
    private Object delete(Req r) {
        JsonObject me = s.needUser(r);
        JsonObject m = s.row("moments", "id", r.num("id", 0));
        if (m == null) throw StubServer.fail(StubServer.text(r, "动态不存在", "ھەرىكەت تېپىلمىدى"));
        if (!me.get("user_id").equals(m.get("user_id"))) throw StubServer.fail(StubServer.text(r, "无权删除", "ئۆچۈرۈش ھوقۇقىڭىز يوق"));
        int id = m.get("id").getAsInt();
        s.table("moments").remove(m);
        for (String t : new String[]{"moment_likes", "moment_comments"}) {
            for (Iterator<JsonElement> it = s.table(t).iterator(); it.hasNext(); ) {
                if (it.next().getAsJsonObject().get("moment_id").getAsInt() == id) it.remove();
            }
        }
        dropNotices(n -> n.get("moment_id").getAsInt() == id);
        return null;
    }

    // ---- covers and profiles ----

    private JsonObject cover(int userId) {
        return s.row("moment_covers", "user_id", userId);
    }

    private Object updateCover(Req r) {
        JsonObject me = s.needUser(r);
        String url = r.str("cover_url", "").trim();
        if (url.isEmpty()) throw StubServer.fail(StubServer.text(r, "请上传封面", "مۇقاۋا يوللاڭ"));
        JsonObject c = cover(me.get("user_id").getAsInt());
        if (c == null) {
            c = new JsonObject();
            c.add("user_id", me.get("user_id"));
            s.table("moment_covers").add(c);
        }
        c.addProperty("cover", url);
        c.addProperty("is_check", true);
        c.add("likes", new JsonArray());
        return new JsonObject();
    }

    /** Likes another user's cover (id = that user), or takes the like back: {is_like}. */
    private Object coverLike(Req r) {
        JsonObject me = s.needUser(r);
        int target = r.num("id", 0), myId = me.get("user_id").getAsInt();
        JsonObject c = cover(target);
        if (c == null || target == myId) throw StubServer.fail(StubServer.text(r, "封面不存在", "مۇقاۋا تېپىلمىدى"));
        JsonArray likes = c.getAsJsonArray("likes");
        boolean on = !likes.contains(me.get("user_id"));
        if (on) {
            likes.add(myId);
            notice("cover", target, myId, 0, 0, 0, "");
        } else {
            likes.remove(me.get("user_id"));
            dropNotices(n -> n.get("type").getAsString().equals("cover") && n.get("to_user_id").getAsInt() == target
                    && n.get("from_user_id").getAsInt() == myId);
        }
        JsonObject out = new JsonObject();
        out.addProperty("is_like", on);
        return out;
    }

    /**
     * A user's profile for the viewer: name, avatar, city, gender, cover (cover_is_like, is_cover_check), counts
     * (send, fans, follow, likes received) and follow_status {value 0 none, 1 following, 2 each other; desc}.
     */
    private Object profile(Req r) {
        int userId = r.num("user_id", 0);
        JsonObject u = s.row("users", "user_id", userId);
        if (u == null) throw StubServer.fail(StubServer.text(r, "用户不存在", "ئىشلەتكۈچى تېپىلمىدى"));
        JsonObject me = s.user(r);
        JsonObject o = user(userId);
        o.add("city", u.get("city"));
        o.add("gender", u.get("gender"));
        JsonObject c = cover(userId);
        o.add("cover", c == null ? JsonNull.INSTANCE : c.get("cover"));
        o.addProperty("cover_is_like", c != null && me != null && c.getAsJsonArray("likes").contains(me.get("user_id")));
        o.addProperty("is_cover_check", c == null || c.get("is_check").getAsBoolean());
        int sent = 0, likes = 0;
        for (JsonElement e : s.table("moments")) {
            JsonObject m = e.getAsJsonObject();
            if (m.get("user_id").getAsInt() != userId) continue;
            sent++;
            for (JsonElement l : s.table("moment_likes")) if (l.getAsJsonObject().get("moment_id").equals(m.get("id"))) likes++;
        }
        o.addProperty("send_count", sent);
        o.addProperty("like_count", likes);
        o.addProperty("fans_count", followers(userId, true).size());
        o.addProperty("follow_count", followers(userId, false).size());
        o.add("follow_status", status(r, me, userId));
        return o;
    }

    // ---- follows ----

    /** Follows a user for the signed-in user, or unfollows: the new follow_status {value, desc}. */
    private Object follow(Req r) {
        JsonObject me = s.needUser(r);
        int target = r.num("user_id", 0), myId = me.get("user_id").getAsInt();
        if (s.row("users", "user_id", target) == null) throw StubServer.fail(StubServer.text(r, "用户不存在", "ئىشلەتكۈچى تېپىلمىدى"));
        if (target == myId) throw StubServer.fail(StubServer.text(r, "不能关注自己", "ئۆزىڭىزگە ئەگىشەلمەيسىز"));
        JsonObject f = followRow(myId, target);
        if (f == null) {
            f = new JsonObject();
            f.addProperty("user_id", myId);
            f.addProperty("follow_user_id", target);
            s.table("follows").add(f);
        } else {
            s.table("follows").remove(f);
        }
        return status(r, me, target);
    }

    /** The fans (fans = true) or the followed users of user_id, one page (param page), each with the viewer's status. */
    private Object follows(Req r, boolean fans) {
        int userId = r.num("user_id", 0);
        if (s.row("users", "user_id", userId) == null) throw StubServer.fail(StubServer.text(r, "用户不存在", "ئىشلەتكۈچى تېپىلمىدى"));
        JsonObject me = s.user(r);
        List<Integer> ids = followers(userId, fans);
        int page = Math.max(1, r.num("page", 1));
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * PER_PAGE; i < Math.min(ids.size(), page * PER_PAGE); i++) {
            JsonObject o = user(ids.get(i));
            o.add("follow_status", status(r, me, ids.get(i)));
            data.add(o);
        }
        return pager(data, page, ids.size());
    }

    /** The users who follow userId (fans = true) or whom userId follows, newest follow first. */
    private List<Integer> followers(int userId, boolean fans) {
        List<Integer> ids = new ArrayList<>();
        JsonArray all = s.table("follows");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject f = all.get(i).getAsJsonObject();
            if (fans && f.get("follow_user_id").getAsInt() == userId) ids.add(f.get("user_id").getAsInt());
            if (!fans && f.get("user_id").getAsInt() == userId) ids.add(f.get("follow_user_id").getAsInt());
        }
        return ids;
    }

    private JsonObject followRow(int userId, int target) {
        for (JsonElement e : s.table("follows")) {
            JsonObject f = e.getAsJsonObject();
            if (f.get("user_id").getAsInt() == userId && f.get("follow_user_id").getAsInt() == target) return f;
        }
        return null;
    }

    /** The viewer's follow status towards a user: 0 none (or no viewer), 1 following, 2 following each other. */
    private JsonObject status(Req r, JsonObject me, int target) {
        int v = 0;
        if (me != null && followRow(me.get("user_id").getAsInt(), target) != null) {
            v = followRow(target, me.get("user_id").getAsInt()) != null ? 2 : 1;
        }
        JsonObject o = new JsonObject();
        o.addProperty("value", v);
        o.addProperty("desc", v == 0 ? StubServer.text(r, "关注", "ئەگىشىش") : v == 1 ? StubServer.text(r, "已关注", "ئەگەشتى")
                : StubServer.text(r, "互相关注", "ئۆز-ئارا ئەگەشتى"));
        return o;
    }

    // ---- notices and categories ----

    private void notice(String type, int to, int from, int momentId, int commentId, int atUserId, String content) {
        if (to == from) return;
        JsonObject n = new JsonObject();
        n.addProperty("id", s.nextId("notices", "id"));
        n.addProperty("to_user_id", to);
        n.addProperty("from_user_id", from);
        n.addProperty("moment_id", momentId);
        n.addProperty("comment_id", commentId);
        n.addProperty("at_user_id", atUserId);
        n.addProperty("type", type);
        n.addProperty("content", content);
        n.addProperty("read", false);
        n.addProperty("create_time", now());
        s.table("notices").add(n);
    }

    private void dropNotices(Predicate<JsonObject> which) {
        for (Iterator<JsonElement> it = s.table("notices").iterator(); it.hasNext(); ) {
            if (which.test(it.next().getAsJsonObject())) it.remove();
        }
    }

    /** The signed-in user's notices, newest first; listing them marks them read. */
    private Object notices(Req r) {
        JsonObject me = s.needUser(r);
        int myId = me.get("user_id").getAsInt();
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement e : s.table("notices")) {
            JsonObject n = e.getAsJsonObject();
            if (n.get("to_user_id").getAsInt() == myId) mine.add(n);
        }
        mine.sort(Comparator.comparingInt((JsonObject n) -> n.get("id").getAsInt()).reversed());
        JsonArray out = new JsonArray();
        for (JsonObject n : mine) {
            n.addProperty("read", true);
            JsonObject o = new JsonObject();
            o.add("type", n.get("type"));
            o.add("content", n.get("content"));
            o.add("user", user(n.get("from_user_id").getAsInt()));
            int at = n.has("at_user_id") ? n.get("at_user_id").getAsInt() : 0;
            o.add("at_user", at > 0 ? user(at) : JsonNull.INSTANCE);
            o.add("content_id", n.get("moment_id"));
            JsonObject m = s.row("moments", "id", n.get("moment_id").getAsInt());
            JsonArray pics = m == null ? new JsonArray() : m.getAsJsonArray("images");
            o.add("content_image", pics.size() > 0 ? pics.get(0).getAsJsonObject().get("url") : JsonNull.INSTANCE);
            time(o, n.has("create_time") ? n.get("create_time").getAsLong() : now());
            out.add(o);
        }
        return out;
    }

    /** The Q&A categories {id, name}; all = 1 (the default) puts an "all" entry with id 0 first. */
    private Object categories(Req r) {
        JsonArray out = new JsonArray();
        if (r.num("all", 1) == 1) {
            JsonObject all = new JsonObject();
            all.addProperty("id", 0);
            all.addProperty("name", StubServer.text(r, "全部", "ھەممىسى"));
            out.add(all);
        }
        for (JsonElement e : s.loc(s.table("moment_categories"), r.lang).getAsJsonArray()) out.add(e);
        return out;
    }
}

// Stand-in for the app's backend server (not available here): the paths of home search and news (SearchActivity,
// ZiXunFragment, XinWenActivity, XinWenDetailActivity, CollectXinWenFragment, CollectCarFragment): search, news
// categories, article detail, comments (list, post, like), users' collections (save, list, clear), share posters
// and the article fonts, whose files are the DejaVu fonts of this machine, read at run time. The news and their
// categories are StartRoutes' tables of stub-data.json (it serves the home page and news/list from them); this
// class keeps their counters (views, comments, collections, shares) up to date. Its own seed is news-data.json.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.function.Function;

final class NewsRoutes {

    /** Content type of a news item in comments and collections. */
    private static final String NEWS = "1";
    /** Content type of a car series in collections. */
    private static final String SERIES = "2";
    private static final String FONT_DIR = "/usr/share/fonts/truetype/dejavu/";
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    private final StubServer s;

    NewsRoutes(StubServer s) {
        this.s = s;
    }

    void register() {
        s.seed("/news-data.json");
        for (JsonElement e : s.table("news")) {
            JsonObject n = e.getAsJsonObject();
            n.addProperty("recomment_count", commentsOf(NEWS, n.get("id").getAsInt()).size());
        }
        s.route("api/index/search", this::search);
        s.route("api/News/catList", r -> s.loc(s.table("news_categories"), r.lang));
        s.route("api/news/detail", this::detail);
        s.route("api/Comment/contentByList", this::comments);
        s.route("api/Comment/add", this::addComment);
        s.route("api/Comment/like", this::likeComment);
        s.route("api/UserCollection/save", this::collect);
        s.route("api/UserCollection/list", this::collections);
        s.route("api/UserCollection/clearAll", this::clearCollections);
        s.route("v1/poster/share", this::share);
        s.route("api/app/getFontList", this::fonts);
        s.prefix("font-files/", this::fontFile);
    }

    /** News whose title or text (in any language) holds key, newest first; each row with an empty headerText. */
    private Object search(Req r) {
        String key = r.str("key", "").trim().toLowerCase(Locale.ROOT);
        List<JsonObject> hit = new ArrayList<>();
        if (!key.isEmpty()) {
            for (JsonObject n : newest()) {
                if (holds(n.get("title"), key) || holds(n.get("content"), key)) hit.add(n);
            }
        }
        return page(hit, r, n -> {
            JsonObject o = s.loc(n, r.lang).getAsJsonObject();
            o.addProperty("headerText", "");
            return o;
        });
    }

    /** One article (its view count goes up by one) with its category name, the asker's is_collect and up to 4 others. */
    private Object detail(Req r) {
        int id = r.num("id", -1);
        JsonObject n = s.row("news", "id", id);
        if (n == null) throw StubServer.fail(StubServer.text(r, "新闻不存在", "خەۋەر تېپىلمىدى"));
        n.addProperty("view_count", n.get("view_count").getAsInt() + 1);
        JsonObject info = s.loc(n, r.lang).getAsJsonObject();
        JsonObject cat = s.row("news_categories", "id", n.get("cat_id").getAsInt());
        info.add("cat_name", cat == null ? new JsonPrimitive("") : s.loc(cat.get("name"), r.lang));
        JsonObject me = s.user(r);
        info.addProperty("is_collect", me != null && collection(me, NEWS, id) != null);
        List<JsonObject> others = new ArrayList<>();
        for (JsonObject o : newest()) {
            if (o.get("id").getAsInt() != id && o.get("cat_id").equals(n.get("cat_id"))) others.add(o);
        }
        for (JsonObject o : newest()) {
            if (o.get("id").getAsInt() != id && !others.contains(o)) others.add(o);
        }
        JsonArray recommend = new JsonArray();
        for (int i = 0; i < Math.min(4, others.size()); i++) recommend.add(s.loc(others.get(i), r.lang));
        JsonObject out = new JsonObject();
        out.add("info", info);
        out.add("recommend", recommend);
        return out;
    }

    /** The comments on one item (type, content_id), oldest first, 10 a page unless psize says otherwise. */
    private Object comments(Req r) {
        String type = r.str("type", NEWS).trim();
        int id = r.num("content_id", -1);
        target(r, type, id);
        return page(commentsOf(type, id), r, c -> comment(c, r));
    }

    /** Stores the signed-in user's comment and returns it; the item's comment count goes up by one. */
    private Object addComment(Req r) {
        JsonObject me = s.needUser(r);
        String type = r.str("type", NEWS).trim(), content = r.str("content", "").trim();
        int id = r.num("content_id", -1);
        if (content.isEmpty()) throw StubServer.fail(StubServer.text(r, "请输入评论内容", "باھا مەزمۇنىنى كىرگۈزۈڭ"));
        JsonObject item = target(r, type, id);
        JsonObject c = new JsonObject();
        c.addProperty("id", s.nextId("news_comments", "id"));
        c.addProperty("type", type);
        c.addProperty("content_id", id);
        c.add("user_id", me.get("user_id"));
        c.addProperty("content", content);
        c.addProperty("create_time", LocalDateTime.now().format(TIME));
        c.addProperty("like_count", 0);
        c.addProperty("is_checked", 1);
        s.table("news_comments").add(c);
        item.addProperty("recomment_count", commentsOf(type, id).size());
        return comment(c, r);
    }

    /** Likes a comment for the signed-in user, or takes the like back if it was there: {is_collect, like_count}. */
    private Object likeComment(Req r) {
        JsonObject me = s.needUser(r);
        JsonObject c = s.row("news_comments", "id", r.num("id", -1));
        if (c == null) throw StubServer.fail(StubServer.text(r, "评论不存在", "باھا تېپىلمىدى"));
        int uid = me.get("user_id").getAsInt(), cid = c.get("id").getAsInt();
        JsonObject like = null;
        for (JsonElement e : s.table("news_comment_likes")) {
            JsonObject l = e.getAsJsonObject();
            if (l.get("user_id").getAsInt() == uid && l.get("comment_id").getAsInt() == cid) like = l;
        }
        boolean on = like == null;
        if (on) {
            like = new JsonObject();
            like.addProperty("user_id", uid);
            like.addProperty("comment_id", cid);
            s.table("news_comment_likes").add(like);
        } else {
            s.table("news_comment_likes").remove(like);
        }
        c.addProperty("like_count", Math.max(0, c.get("like_count").getAsInt() + (on ? 1 : -1)));
        JsonObject out = new JsonObject();
        out.addProperty("is_collect", on ? 1 : 0);
        out.add("like_count", c.get("like_count"));
        return out;
    }

    /** Collects an item (type 1 news, 2 car series) for the signed-in user, or uncollects it: {is_collect, collect_count}. */
    private Object collect(Req r) {
        JsonObject me = s.needUser(r);
        String type = r.str("type", "").trim();
        int id = r.num("id", -1);
        JsonObject item = target(r, type, id);
        JsonObject c = collection(me, type, id);
        boolean on = c == null;
        if (on) {
            c = new JsonObject();
            c.add("user_id", me.get("user_id"));
            c.addProperty("type", type);
            c.addProperty("id", id);
            c.addProperty("create_time", LocalDateTime.now().format(TIME));
            s.table("user_collections").add(c);
        } else {
            s.table("user_collections").remove(c);
        }
        count(item, on ? 1 : -1);
        JsonObject out = new JsonObject();
        out.addProperty("is_collect", on ? 1 : 0);
        if (item.has("collect_count")) out.add("collect_count", item.get("collect_count"));
        return out;
    }

    /** The signed-in user's collected items of one type, last collected first, 10 a page unless psize says otherwise. */
    private Object collections(Req r) {
        JsonObject me = s.needUser(r);
        String type = r.str("type", "").trim();
        String table = table(r, type);
        List<JsonObject> items = new ArrayList<>();
        JsonArray all = s.table("user_collections");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject c = all.get(i).getAsJsonObject();
            if (!c.get("user_id").equals(me.get("user_id")) || !type.equals(c.get("type").getAsString())) continue;
            JsonObject item = s.row(table, "id", c.get("id").getAsInt());
            if (item != null) items.add(item);
        }
        return page(items, r, o -> s.loc(o, r.lang));
    }

    /** Removes all of the signed-in user's collections of one type. */
    private Object clearCollections(Req r) {
        JsonObject me = s.needUser(r);
        String type = r.str("type", "").trim();
        String table = table(r, type);
        for (Iterator<JsonElement> it = s.table("user_collections").iterator(); it.hasNext(); ) {
            JsonObject c = it.next().getAsJsonObject();
            if (!c.get("user_id").equals(me.get("user_id")) || !type.equals(c.get("type").getAsString())) continue;
            it.remove();
            JsonObject item = s.row(table, "id", c.get("id").getAsInt());
            if (item != null) count(item, -1);
        }
        return new JsonObject();
    }

    /** The address of a share poster picture for one item (type, id); sharing a news item counts it. */
    private Object share(Req r) {
        String type = r.str("type", "").trim();
        int id = r.num("id", -1);
        if (type.isEmpty() || id <= 0) throw StubServer.fail(StubServer.text(r, "参数错误", "پارامېتىر خاتا"));
        if (type.equals("news")) {
            JsonObject n = s.row("news", "id", id);
            if (n == null) throw StubServer.fail(StubServer.text(r, "新闻不存在", "خەۋەر تېپىلمىدى"));
            n.addProperty("share_count", n.get("share_count").getAsInt() + 1);
        }
        return s.url() + "images/poster/" + type.replaceAll("[^A-Za-z0-9_]", "") + "-" + id + "-540x960.png";
    }

    /** The fonts an article can be shown in: name (file name in the app), value (label) and url. */
    private Object fonts(Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement e : s.table("news_fonts")) {
            JsonObject f = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.add("name", f.get("name"));
            o.add("value", s.loc(f.get("value"), r.lang));
            o.addProperty("url", s.url() + "font-files/" + f.get("file").getAsString());
            out.add(o);
        }
        return out;
    }

    /** A font file of the list: the bytes of that DejaVu font of this machine. */
    private Object fontFile(Req r) throws IOException {
        String file = r.path.substring("font-files/".length());
        for (JsonElement e : s.table("news_fonts")) {
            if (file.equals(e.getAsJsonObject().get("file").getAsString())) {
                Path p = Paths.get(FONT_DIR, file);
                if (!Files.isRegularFile(p)) break;
                return new StubServer.Raw("font/ttf", Files.readAllBytes(p));
            }
        }
        throw new StubServer.Fail(404, "no such font");
    }

    // ---- helpers ----

    /** The table that holds items of a content type. */
    private String table(Req r, String type) {
        if (type.equals(NEWS)) return "news";
        if (type.equals(SERIES)) return "series";
        throw StubServer.fail(StubServer.text(r, "类型错误", "تۈرى خاتا"));
    }

    /** The item a comment or collection is about; an unknown one fails. */
    private JsonObject target(Req r, String type, int id) {
        JsonObject item = s.row(table(r, type), "id", id);
        if (item == null) throw StubServer.fail(StubServer.text(r, "内容不存在", "مەزمۇن تېپىلمىدى"));
        return item;
    }

    /** Changes an item's collect_count by d (series rows have none). */
    private static void count(JsonObject item, int d) {
        if (item.has("collect_count")) item.addProperty("collect_count", Math.max(0, item.get("collect_count").getAsInt() + d));
    }

    private JsonObject collection(JsonObject user, String type, int id) {
        for (JsonElement e : s.table("user_collections")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("user_id").equals(user.get("user_id")) && type.equals(c.get("type").getAsString()) && c.get("id").getAsInt() == id) return c;
        }
        return null;
    }

    private List<JsonObject> commentsOf(String type, int id) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : s.table("news_comments")) {
            JsonObject c = e.getAsJsonObject();
            if (type.equals(c.get("type").getAsString()) && c.get("content_id").getAsInt() == id) list.add(c);
        }
        list.sort(Comparator.comparingInt(c -> c.get("id").getAsInt()));
        return list;
    }

    /** A comment as the app reads it (CommentBean): user {nickName, avatarUrl} and is_checked {value, text}. */
    private JsonObject comment(JsonObject c, Req r) {
        JsonObject o = new JsonObject();
        o.add("id", c.get("id"));
        o.add("content", s.loc(c.get("content"), r.lang));
        o.add("create_time", c.get("create_time"));
        o.add("like_count", c.get("like_count"));
        int checked = c.get("is_checked").getAsInt();
        JsonObject ch = new JsonObject();
        ch.addProperty("value", checked);
        ch.addProperty("text", checked == 1 ? StubServer.text(r, "已通过", "تەستىقلاندى") : StubServer.text(r, "审核中", "تەكشۈرۈلۈۋاتىدۇ"));
        o.add("is_checked", ch);
        JsonObject u = s.row("users", "user_id", c.get("user_id").getAsInt());
        JsonObject user = new JsonObject();
        if (u != null) {
            user.add("nickName", u.get("nickName"));
            user.add("avatarUrl", u.get("avatarUrl"));
        }
        o.add("user", user);
        return o;
    }

    /** All news, newest (largest id) first. */
    private List<JsonObject> newest() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : s.table("news")) list.add(e.getAsJsonObject());
        list.sort(Comparator.comparingInt((JsonObject o) -> o.get("id").getAsInt()).reversed());
        return list;
    }

    /** True if any text in e (a string or a {"zh":..,"ug":..} object) holds key (lower case). */
    private static boolean holds(JsonElement e, String key) {
        if (e == null || e.isJsonNull()) return false;
        if (e.isJsonObject()) {
            for (var en : e.getAsJsonObject().entrySet()) if (holds(en.getValue(), key)) return true;
            return false;
        }
        return e.isJsonPrimitive() && e.getAsString().toLowerCase(Locale.ROOT).contains(key);
    }

    /** One page (param page, 1-based; psize rows, 10 if not sent) as {current_page, last_page, per_page, total, data}. */
    private static JsonObject page(List<JsonObject> rows, Req r, Function<JsonObject, JsonElement> out) {
        int page = Math.max(1, r.num("page", 1)), per = r.num("psize", 0) > 0 ? r.num("psize", 0) : 10;
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * per; i < Math.min(rows.size(), page * per); i++) data.add(out.apply(rows.get(i)));
        JsonObject o = new JsonObject();
        o.addProperty("current_page", page);
        o.addProperty("last_page", Math.max(1, (rows.size() + per - 1) / per));
        o.addProperty("per_page", per);
        o.addProperty("total", rows.size());
        o.add("data", data);
        return o;
    }
}

// Stand-in for the app's backend server (not available here): the paths of the app's start and home shell
// (SplashActivity, CheckLangActivity, WeihuActivity, HomeActivity/HomeActivityKt, HomeFragmentNew and the old HomeFragment) and of
// phone sign-in: remote config, languages and language packs, app config, tabs, splash ads, update check,
// moments badge, user detail, SMS codes and tokens, the home page, oil price, news list, and the web pages
// the data links to.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class StartRoutes {

    private final StubServer s;

    StartRoutes(StubServer s) {
        this.s = s;
    }

    void register() {
        s.route("conf/mashinam/mashinam_app_config.json", r -> StubServer.Raw.json(s.db.getAsJsonObject("config")));
        s.route("api/LangController/getAppLangList", r -> s.table("languages"));
        s.route("v1/Lang/getLangList", this::langPack);
        s.route("v1/app/getVersionCode", this::appConfig);
        s.route("v1/setting/tabbar", this::tabs);
        s.route("v1/App/getSplashAd", this::splash);
        s.route("app/store/checkAppUpdate", this::checkUpdate);
        s.route("app/download/app-release.apk", this::apk);
        s.route("v1/moment/refresh", this::momentsCount);
        s.route("api/user/detail", this::userDetail);
        s.route("api/user/sendSms", this::sendSms);
        s.route("api/user/mobileLogin", this::mobileLogin);
        s.route("api/index/home", this::home);
        s.route("v1/app/oilPrice", r -> s.loc(s.db.get("oil_price"), r.lang));
        s.route("api/news/list", this::newsList);
        s.prefix("provider_files/", this::page);
        s.prefix("game/", this::page);
    }

    /** The language pack ("css"): a flat object of text keys in the asked language (param or header lang). */
    private Object langPack(Req r) {
        JsonObject packs = s.db.getAsJsonObject("lang_pack");
        String lang = r.str("lang", r.lang);
        return packs.has(lang) ? packs.get(lang) : packs.get(s.defaultLang);
    }

    /** Server flags; is_waiting_ver is true while the asking build (header `version`) is newer than the published one. */
    private Object appConfig(Req r) {
        JsonObject c = s.db.getAsJsonObject("app_config").deepCopy();
        int asking = parse(r.header("version"), 0);
        c.addProperty("is_waiting_ver", asking > s.db.getAsJsonObject("app_version").get("versionCode").getAsInt());
        return c;
    }

    private Object tabs(Req r) {
        List<JsonObject> list = sorted(s.table("tabs"), "sort");
        JsonArray out = new JsonArray();
        for (JsonObject t : list) {
            JsonObject o = s.loc(t, r.lang).getAsJsonObject();
            o.remove("sort");
            out.add(o);
        }
        return out;
    }

    private Object splash(Req r) {
        JsonArray list = new JsonArray();
        for (JsonElement e : s.table("splash")) {
            JsonObject o = e.getAsJsonObject();
            if (!o.has("enabled") || o.get("enabled").getAsBoolean()) list.add(s.loc(o, r.lang));
        }
        JsonObject out = new JsonObject();
        out.add("splash", list);
        return out;
    }

    /**
     * The update check, in AppInfo's own envelope (same keys as the others): data is the newest published
     * version; forceUpdate is true when that version forces it or the asking build is below min_version_code.
     */
    private Object checkUpdate(Req r) {
        JsonObject v = s.db.getAsJsonObject("app_version");
        if (r.num("app_id", -1) != v.get("app_id").getAsInt()) throw StubServer.fail("unknown app_id");
        int asking = r.num("versioncode", 0);
        JsonObject d = new JsonObject();
        d.add("versionCode", v.get("versionCode"));
        d.add("versionName", v.get("versionName"));
        d.addProperty("forceUpdate", v.get("force_update").getAsBoolean() || asking < v.get("min_version_code").getAsInt());
        d.add("url", v.get("url"));
        d.add("content", s.loc(v.get("content"), r.lang));
        return d;
    }

    /** The update's download (app_version.url, a path under the config's gy_host): a stand-in package naming the version. */
    private Object apk(Req r) throws java.io.IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(out)) {
            zip.putNextEntry(new java.util.zip.ZipEntry("version.txt"));
            zip.write(s.db.getAsJsonObject("app_version").get("versionName").getAsString().getBytes(StandardCharsets.UTF_8));
        }
        return new StubServer.Raw("application/vnd.android.package-archive", out.toByteArray());
    }

    /** The moments badge: unread notices of the user, and the avatar of the newest moment after last_id by someone else. */
    private Object momentsCount(Req r) {
        JsonObject me = s.needUser(r);
        int myId = me.get("user_id").getAsInt(), lastId = r.num("last_id", 0);
        int unread = 0;
        JsonObject lastNotice = null;
        for (JsonElement e : s.table("notices")) {
            JsonObject n = e.getAsJsonObject();
            if (n.get("to_user_id").getAsInt() == myId && !n.get("read").getAsBoolean()) {
                unread++;
                if (lastNotice == null || n.get("id").getAsInt() > lastNotice.get("id").getAsInt()) lastNotice = n;
            }
        }
        JsonObject newest = null;
        for (JsonElement e : s.table("moments")) {
            JsonObject m = e.getAsJsonObject();
            int id = m.get("id").getAsInt();
            if (id > lastId && m.get("user_id").getAsInt() != myId && (newest == null || id > newest.get("id").getAsInt())) newest = m;
        }
        JsonObject out = new JsonObject();
        out.addProperty("notice_count", unread);
        out.addProperty("message_avatarUrl", avatar(lastNotice == null ? -1 : lastNotice.get("from_user_id").getAsInt()));
        out.addProperty("moment_avatarUrl", avatar(newest == null ? -1 : newest.get("user_id").getAsInt()));
        return out;
    }

    private String avatar(int userId) {
        JsonObject u = s.row("users", "user_id", userId);
        return u == null ? null : u.get("avatarUrl").getAsString();
    }

    private Object userDetail(Req r) {
        JsonObject u = s.needUser(r).deepCopy();
        u.addProperty("app_token", r.token);
        return u;
    }

    private Object sendSms(Req r) {
        String phone = r.str("phone", "").trim();
        if (!phone.matches("1\\d{10}")) throw StubServer.fail(StubServer.text(r, "手机号格式不正确", "تېلېفون نومۇرى خاتا"));
        s.issueSms(phone);
        return new JsonObject();
    }

    /** Checks the SMS code, signs the phone's user in (creating the user on first sign-in) and hands out a token. */
    private Object mobileLogin(Req r) {
        String phone = r.str("phone", "").trim();
        if (phone.isEmpty()) throw StubServer.fail(StubServer.text(r, "请输入手机号", "تېلېفون نومۇرىنى كىرگۈزۈڭ"));
        if (!s.checkSms(phone, r.str("sms_code", "").trim())) throw StubServer.fail(StubServer.text(r, "验证码错误", "دەلىللەش كودى خاتا"));
        JsonObject user = null;
        for (JsonElement e : s.table("users")) {
            if (phone.equals(e.getAsJsonObject().get("mobile").getAsString())) user = e.getAsJsonObject();
        }
        if (user == null) {
            user = s.newUser(phone);
        }
        JsonObject out = new JsonObject();
        out.addProperty("token", s.login(user));
        return out;
    }

    /**
     * The home page: page_data follows the stored home_layout, each section {type, options, data} with its data
     * drawn from the stored collections.
     */
    private Object home(Req r) {
        if ("GET".equals(r.method)) {
            // The old home page (HomeFragment) GETs the same path: a plain list of sections under their old
            // names, drawn from the same collections.
            String[][] old = {{"banner", "banner"}, {"category", "navbar"}, {"car_mark", "carmark"}, {"ad", "ad"},
                    {"news_cat", "newscategory"}, {"sale_car", "todayspecial"}};
            JsonArray list = new JsonArray();
            for (String[] t : old) {
                JsonObject o = new JsonObject();
                o.addProperty("type", t[0]);
                o.add("data", s.loc(sectionData(t[1]), r.lang));
                list.add(o);
            }
            return list;
        }
        JsonArray page = new JsonArray();
        for (JsonElement e : s.table("home_layout")) {
            JsonObject sec = e.getAsJsonObject();
            String type = sec.get("type").getAsString();
            JsonObject options = new JsonObject();
            options.addProperty("show", true);
            options.addProperty("addIcon", false);
            options.addProperty("carMarkIcon", false);
            if (sec.has("options")) {
                for (var o : sec.getAsJsonObject("options").entrySet()) options.add(o.getKey(), o.getValue());
            }
            JsonObject o = new JsonObject();
            o.addProperty("type", type);
            o.add("options", options);
            // A section may name its own collection (the header navbar with the chat button).
            o.add("data", s.loc(sec.has("table") ? s.table(sec.get("table").getAsString()) : sectionData(type), r.lang));
            page.add(o);
        }
        JsonObject out = new JsonObject();
        out.add("page_data", page);
        return out;
    }

    /** The data of one home section type, from the stored collections. */
    private JsonArray sectionData(String type) {
        JsonArray data = new JsonArray();
        switch (type) {
            case "banner": data = s.table("banners"); break;
            case "navbar": data = s.table("navbar"); break;
            case "ad": data = s.table("ads"); break;
            case "newscategory": data = s.table("news_categories"); break;
            case "carmark":
                for (JsonElement b : s.table("brands")) if (flag(b, "is_hot")) data.add(b);
                break;
            case "todayspecial":
                for (JsonElement b : s.table("series")) if (flag(b, "special")) data.add(b);
                break;
            case "newslist":
                List<JsonObject> news = sorted(s.table("news"), "id");
                for (int i = news.size() - 1; i >= 0 && data.size() < 5; i--) data.add(news.get(i));
                break;
            default:
                break;
        }
        return data;
    }

    /** News of one category (cat_id; empty or 0 = all), newest first, 10 a page. */
    private Object newsList(Req r) {
        int cat = r.num("cat_id", 0), page = Math.max(1, r.num("page", 1)), per = 10;
        List<JsonObject> all = sorted(s.table("news"), "id");
        List<JsonObject> hit = new ArrayList<>();
        for (int i = all.size() - 1; i >= 0; i--) {
            if (cat == 0 || all.get(i).get("cat_id").getAsInt() == cat) hit.add(all.get(i));
        }
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * per; i < Math.min(hit.size(), page * per); i++) data.add(s.loc(hit.get(i), r.lang));
        JsonObject out = new JsonObject();
        out.addProperty("current_page", page);
        out.addProperty("last_page", Math.max(1, (hit.size() + per - 1) / per));
        out.addProperty("per_page", per);
        out.addProperty("total", hit.size());
        out.add("data", data);
        return out;
    }

    /** A stored web page (agreement, privacy policy, maintenance game) as plain HTML. */
    private Object page(Req r) {
        JsonObject pages = s.db.getAsJsonObject("pages");
        if (!pages.has(r.path)) throw new StubServer.Fail(404, "no such page");
        JsonObject p = s.loc(pages.get(r.path), r.lang).getAsJsonObject();
        String title = p.get("title").getAsString();
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1><p>" + p.get("body").getAsString() + "</p></body></html>";
        return new StubServer.Raw("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private static boolean flag(JsonElement e, String key) {
        JsonObject o = e.getAsJsonObject();
        return o.has(key) && o.get(key).getAsBoolean();
    }

    private static List<JsonObject> sorted(JsonArray a, String key) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : a) list.add(e.getAsJsonObject());
        list.sort(Comparator.comparingInt(o -> o.has(key) ? o.get(key).getAsInt() : 0));
        return list;
    }

    private static int parse(String v, int def) {
        try {
            return Integer.parseInt(v.trim());
        } catch (RuntimeException e) {
            return def;
        }
    }
}

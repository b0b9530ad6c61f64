// Stand-in for the app's backend server (not available here): the paths of the car catalogue and comparison
// (CarFragment, QiCheFragment, BrandDetail*/BrandInfo, QiCheDetail*/CheXingFragment, QiCheImage* and its
// fragments, QiChe3DActivity, QiCheSearchActivity, CarPinPaiFilterActivity, QiChePinPaiList*, QiCheDtailCarList*,
// CarPkActivity, QiChePkFragment, TopCarActivity, NewCarActivity): car tabs, the new-car hub, brands A-Z, brand
// pages, series and trim detail, trim lists, parameter groups and the comparison table, series search and its
// filters, the sales ranking, new cars, picture categories, colours, 360° frames, VR pictures and picture lists,
// and the 3D pages. Its seed is car-data.json, whose brands and series replace stub-data.json's (a superset
// with the same ids), so the home page and the users' collections (NewsRoutes) share this catalogue. Each
// series row gets its prices (guide and dealer) worked out from its trims when the server starts.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

final class CarRoutes {

    /** Collection type of a car series (NewsRoutes keeps the users' collections in user_collections). */
    private static final String SERIES = "2";
    /** Frames of a 360° turn. */
    private static final int FRAMES = 36;

    private final StubServer s;

    CarRoutes(StubServer s) {
        this.s = s;
    }

    void register() {
        s.seed("/car-data.json");
        for (JsonElement e : s.table("series")) prices(e.getAsJsonObject());
        s.route("v1/setting/car_tab", r -> s.loc(s.table("car_tabs"), r.lang));
        s.route("v1/brand/index", this::hub);
        s.route("v1/brand/lists", r -> letters(r));
        s.route("v1/brand/detail", this::brandDetail);
        s.route("v1/series/lists", this::brandSeries);
        s.route("v1/Series/detail", this::seriesDetail);
        s.route("v1/Series/header_info", this::seriesHeader);
        s.route("v1/car/lists", this::trims);
        s.route("v1/Car/detail", this::trimDetail);
        s.route("v1/Series/properties", r -> s.loc(s.table("car_param_groups"), r.lang));
        s.route("v1/Car/car_info", this::compare);
        s.route("api/PartsAttr/carByAttrData", this::compare);
        s.route("v1/series/filter", this::searchFilter);
        s.route("v1/series/select", this::search);
        s.route("v1/car/rank_data_config", this::rankConfig);
        s.route("v1/car/rank_data", this::rank);
        s.route("api/series/newCarFilter", this::newCarFilter);
        s.route("api/series/newCar", this::newCars);
        s.route("v1/Car/get_category", r -> s.loc(s.table("car_picture_categories"), r.lang));
        s.route("v1/Car/get_category_data", this::categoryData);
        s.route("v1/Car/get_pics", this::turnFrames);
        s.route("v1/Car/get_vr_images", this::vrImages);
        s.route("v1/Car/get_picture", this::pictures);
        s.route("v1/Car/get_picture_list", this::morePictures);
        s.route("car", r -> page(r, "page_3d", "page_3d_body"));
        s.route("car/", r -> page(r, "page_3d", "page_3d_body"));
        s.route("api/Car/ns3d", r -> page(r, "page_ns", "page_ns_body"));
        s.prefix("static/images/paihang_", r -> new StubServer.Raw("image/png", Placeholder.png(r.path)));
        s.prefix("static/images/topbg", r -> new StubServer.Raw("image/png", Placeholder.png(r.path)));
    }

    // ---- the car hub ----

    /** The new-car hub (QiCheFragment): recommended series types, brands, price ranges, series, and brands A-Z. */
    private Object hub(Req r) {
        JsonArray types = new JsonArray();
        for (JsonElement e : s.table("car_series_types")) {
            if (flag(e, "recommended")) types.add(item(e.getAsJsonObject(), r, "id", "name"));
        }
        JsonArray brands = new JsonArray();
        for (JsonElement e : s.table("brands")) {
            if (flag(e, "recommended")) brands.add(item(e.getAsJsonObject(), r, "id", "name", "image_url", "brand_english_name"));
        }
        JsonArray prices = new JsonArray();
        for (JsonElement e : s.table("car_price_ranges")) prices.add(item(e.getAsJsonObject(), r, "id", "name", "text"));
        JsonArray series = new JsonArray();
        for (JsonObject o : allSeries()) {
            if (flag(o, "recommended") && flag(o, "on_sale")) series.add(card(o, r));
        }
        JsonArray out = new JsonArray();
        out.add(section("recommend_series_type", types));
        out.add(section("recommend_brand", brands));
        out.add(section("price_filter", prices));
        out.add(section("recommend_series", series));
        out.add(section("brand_lists", letters(r)));
        return out;
    }

    private static JsonObject section(String type, JsonArray data) {
        JsonObject o = new JsonObject();
        o.addProperty("type", type);
        o.add("data", data);
        return o;
    }

    /** All brands grouped by their first letter, A-Z: [{key, data: [{id, name, brand_english_name, image_url}]}]. */
    private JsonArray letters(Req r) {
        Map<String, JsonArray> groups = new LinkedHashMap<>();
        List<JsonObject> brands = rows("brands");
        brands.sort(Comparator.comparing((JsonObject o) -> o.get("first_letter").getAsString()).thenComparingInt(o -> o.get("id").getAsInt()));
        for (JsonObject b : brands) {
            groups.computeIfAbsent(b.get("first_letter").getAsString(), k -> new JsonArray())
                    .add(item(b, r, "id", "name", "brand_english_name", "image_url"));
        }
        JsonArray out = new JsonArray();
        for (Map.Entry<String, JsonArray> g : groups.entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("key", g.getKey());
            o.addProperty("name", g.getKey());
            o.add("data", g.getValue());
            out.add(o);
        }
        return out;
    }

    // ---- brands ----

    private Object brandDetail(Req r) {
        JsonObject b = brand(r, r.num("id", -1));
        return item(b, r, "id", "name", "brand_english_name", "image_url", "cover_url", "content");
    }

    /**
     * A brand's series in groups (the makers' lines): {id, name, image_url, lists: [{name, car_list}]}. Only
     * series on sale, unless type is used_car: then the stopped ones follow in a group of their own.
     */
    private Object brandSeries(Req r) {
        JsonObject b = brand(r, r.num("brand_id", -1));
        boolean used = "used_car".equals(r.str("type", ""));
        Map<String, JsonArray> groups = new LinkedHashMap<>();
        JsonArray stopped = new JsonArray();
        for (JsonObject o : allSeries()) {
            if (o.get("brand_id").getAsInt() != b.get("id").getAsInt()) continue;
            if (flag(o, "on_sale")) {
                groups.computeIfAbsent(text(o.get("group"), r), k -> new JsonArray()).add(card(o, r));
            } else if (used) {
                stopped.add(card(o, r));
            }
        }
        if (stopped.size() > 0) groups.put(label("stopped", r), stopped);
        JsonArray lists = new JsonArray();
        for (Map.Entry<String, JsonArray> g : groups.entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("name", g.getKey());
            o.add("car_list", g.getValue());
            lists.add(o);
        }
        JsonObject out = item(b, r, "id", "name", "image_url");
        out.add("lists", lists);
        return out;
    }

    // ---- series ----

    /** A series page: prices, picture count, 360° frames, feature flags and whether the asking user collected it. */
    private Object seriesDetail(Req r) {
        JsonObject o = series(r, r.num("id", -1));
        int id = o.get("id").getAsInt();
        int pics = 0;
        for (JsonObject m : models(id)) pics += pictures(m.get("id").getAsInt(), null).size();
        JsonObject d = item(o, r, "id", "name", "brand_id", "image_url", "price", "official_price_prefix", "dealer_price");
        d.addProperty("pic_count", pics);
        d.addProperty("car_picture", pics > 0);
        d.addProperty("car_parameter", !models(id).isEmpty());
        d.addProperty("car_questions", false);
        d.addProperty("car_loans", false);
        d.addProperty("car_moment", false);
        d.addProperty("car_360", flag(o, "car_360"));
        d.addProperty("car_3d", flag(o, "car_3d"));
        d.addProperty("lang", r.lang);
        JsonObject me = s.user(r);
        d.addProperty("is_collect", me != null && collected(me, id));
        JsonArray frames = new JsonArray();
        if (flag(o, "car_360")) {
            JsonObject c = firstColour(id, "wg");
            if (c != null && c.getAsJsonArray("car_ids").size() > 0) frames = frames(c.get("id").getAsInt(), c.getAsJsonArray("car_ids").get(0).getAsInt());
        }
        d.add("car_360_pics", frames);
        return d;
    }

    /** The header of the picture screen: {id, name, cover_url, update_time, price}. */
    private Object seriesHeader(Req r) {
        JsonObject o = series(r, r.num("series_id", -1));
        JsonObject d = item(o, r, "id", "name", "cover_url", "price");
        d.addProperty("update_time", o.get("launch").getAsString());
        return d;
    }

    // ---- trims ----

    /**
     * A series' trims: [{name, data: [{key, name, data: [trim]}]}], first all trims on sale, then one group per
     * model year on sale (newest first), then the stopped ones; inside each, the trims by power.
     */
    private Object trims(Req r) {
        JsonObject o = series(r, r.num("series_id", -1));
        List<JsonObject> onSale = new ArrayList<>(), stopped = new ArrayList<>();
        TreeSet<Integer> years = new TreeSet<>(Comparator.reverseOrder());
        for (JsonObject m : models(o.get("id").getAsInt())) {
            if (flag(m, "on_sale")) {
                onSale.add(m);
                years.add(m.get("year").getAsInt());
            } else {
                stopped.add(m);
            }
        }
        JsonArray out = new JsonArray();
        if (!onSale.isEmpty()) out.add(trimGroup(label("all_on_sale", r), onSale, r));
        for (int y : years) {
            List<JsonObject> ofYear = new ArrayList<>();
            for (JsonObject m : onSale) if (m.get("year").getAsInt() == y) ofYear.add(m);
            out.add(trimGroup(label("year_suffix", r).replace("{y}", String.valueOf(y)), ofYear, r));
        }
        if (!stopped.isEmpty()) out.add(trimGroup(label("stopped", r), stopped, r));
        return out;
    }

    private JsonObject trimGroup(String name, List<JsonObject> trims, Req r) {
        Map<String, JsonArray> byPower = new LinkedHashMap<>();
        for (JsonObject m : trims) byPower.computeIfAbsent(m.get("group").getAsString(), k -> new JsonArray()).add(trimCard(m, r));
        JsonArray data = new JsonArray();
        for (Map.Entry<String, JsonArray> g : byPower.entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("key", g.getKey());
            o.addProperty("name", g.getKey());
            o.add("data", g.getValue());
            data.add(o);
        }
        JsonObject o = new JsonObject();
        o.addProperty("name", name);
        o.add("data", data);
        return o;
    }

    /** A trim as the lists read it (CarBean): id, series_id, name, price and dealer_price in 10k yuan. */
    private JsonObject trimCard(JsonObject m, Req r) {
        JsonObject o = new JsonObject();
        o.add("id", m.get("id"));
        o.add("series_id", m.get("series_id"));
        o.add("brand_id", seriesRow(m.get("series_id").getAsInt()).get("brand_id"));
        o.add("name", s.loc(m.get("name"), r.lang));
        o.add("year", m.get("year"));
        o.add("price", price(m.get("price").getAsDouble(), r));
        o.add("dealer_price", price(m.get("dealer_price").getAsDouble(), r));
        return o;
    }

    /** A trim page: prices, cover picture, picture count and up to 4 series of the same kind at a close price. */
    private Object trimDetail(Req r) {
        JsonObject m = model(r, r.num("id", -1));
        int id = m.get("id").getAsInt();
        JsonObject o = series(r, m.get("series_id").getAsInt());
        JsonObject d = trimCard(m, r);
        List<JsonObject> pics = pictures(id, null);
        String cover = pics.isEmpty() ? o.get("cover_url").getAsString() : pics.get(0).get("path").getAsString();
        d.addProperty("car_cover_url", cover);
        d.addProperty("cover_url", cover);
        d.addProperty("picture_count", pics.size());
        d.addProperty("car_image_num", pics.size());
        d.addProperty("car_picture", !pics.isEmpty());
        d.addProperty("car_parameter", true);
        d.addProperty("car_questions", false);
        d.addProperty("car_loans", false);
        d.addProperty("car_moment", false);
        d.addProperty("check", false);
        int kind = topType(o.get("type_id").getAsInt());
        double mid = m.get("price").getAsDouble();
        List<JsonObject> peers = new ArrayList<>();
        for (JsonObject p : allSeries()) {
            if (p != o && flag(p, "on_sale") && topType(p.get("type_id").getAsInt()) == kind) peers.add(p);
        }
        peers.sort(Comparator.comparingDouble(p -> Math.abs(midPrice(p) - mid)));
        JsonArray rec = new JsonArray();
        for (int i = 0; i < Math.min(4, peers.size()); i++) rec.add(card(peers.get(i), r));
        d.add("recommend_car", rec);
        return d;
    }

    // ---- comparison ----

    /**
     * The cars of a comparison with their parameter values: [{id, name, price: {value}, attr: [{key, value}]}]. The
     * trims named in ids (or id), comma separated, in that order; with none named, the trims on sale of series_id.
     */
    private Object compare(Req r) {
        String ids = r.str("ids", r.str("id", "")).trim();
        List<JsonObject> cars = new ArrayList<>();
        if (!ids.isEmpty()) {
            for (String part : ids.split(",")) {
                JsonObject m = s.row("car_models", "id", parse(part));
                if (m != null && !cars.contains(m)) cars.add(m);
            }
            if (cars.isEmpty()) throw StubServer.fail(StubServer.text(r, "车型不存在", "ماشىنا تىپى تېپىلمىدى"));
        } else {
            for (JsonObject m : models(series(r, r.num("series_id", -1)).get("id").getAsInt())) {
                if (flag(m, "on_sale")) cars.add(m);
            }
        }
        JsonArray out = new JsonArray();
        for (JsonObject m : cars) {
            JsonObject o = seriesRow(m.get("series_id").getAsInt());
            JsonObject c = new JsonObject();
            c.add("id", m.get("id"));
            c.add("name", s.loc(m.get("name"), r.lang));
            JsonObject p = new JsonObject();
            p.addProperty("value", fmt(m.get("price").getAsDouble()));
            c.add("price", p);
            JsonArray attr = new JsonArray();
            attr.add(attr("price", fmt(m.get("price").getAsDouble())));
            attr.add(attr("dealer_price", fmt(m.get("dealer_price").getAsDouble())));
            attr.add(attr("brand", text(s.row("brands", "id", o.get("brand_id").getAsInt()).get("name"), r)));
            attr.add(attr("level", typeName(o.get("type_id").getAsInt(), r)));
            attr.add(attr("energy", label("energy_" + o.get("energy").getAsString(), r)));
            attr.add(attr("launch", m.get("launch").getAsString()));
            for (Map.Entry<String, JsonElement> e : m.getAsJsonObject("params").entrySet()) attr.add(attr(e.getKey(), text(e.getValue(), r)));
            c.add("attr", attr);
            out.add(c);
        }
        return out;
    }

    private static JsonObject attr(String key, String value) {
        JsonObject o = new JsonObject();
        o.addProperty("key", key);
        o.addProperty("value", value);
        return o;
    }

    // ---- search ----

    /** The filter groups of the series search: price ranges, series types, sort orders (in that order). */
    private Object searchFilter(Req r) {
        JsonArray prices = new JsonArray();
        for (JsonElement e : s.table("car_price_ranges")) {
            JsonObject o = item(e.getAsJsonObject(), r, "id", "name", "text");
            o.addProperty("start", e.getAsJsonObject().get("start").getAsString());
            o.addProperty("end", e.getAsJsonObject().get("end").getAsString());
            prices.add(o);
        }
        JsonArray types = new JsonArray();
        for (JsonElement e : s.table("car_series_types")) types.add(item(e.getAsJsonObject(), r, "id", "name", "parent_id"));
        JsonArray sorts = new JsonArray();
        for (JsonElement e : s.table("car_sorts")) sorts.add(item(e.getAsJsonObject(), r, "id", "name", "key"));
        JsonArray out = new JsonArray();
        out.add(filterGroup("price", label("price_title", r), prices));
        out.add(filterGroup("type", label("type_title", r), types));
        out.add(filterGroup("sort", label("sort_title", r), sorts));
        return out;
    }

    private static JsonObject filterGroup(String key, String title, JsonArray data) {
        JsonObject o = new JsonObject();
        o.addProperty("key", key);
        o.addProperty("title", title);
        o.addProperty("name", title);
        o.add("data", data);
        return o;
    }

    /**
     * Series on sale that match the search word (series, brand or English brand name, any language), the series
     * type (type_id, a type or its parent) and the price range (price_id), in the order of sort_id (1 sales,
     * 2 cheapest, 3 dearest, 4 newest; sales by default), 10 a page.
     */
    private Object search(Req r) {
        String word = r.str("search", "").trim().toLowerCase(Locale.ROOT);
        int type = r.num("type_id", 0);
        JsonObject range = r.num("price_id", 0) > 0 ? s.row("car_price_ranges", "id", r.num("price_id", 0)) : null;
        List<JsonObject> hit = new ArrayList<>();
        for (JsonObject o : allSeries()) {
            if (!flag(o, "on_sale")) continue;
            if (type > 0 && !ofType(o, Set.of(type))) continue;
            if (range != null && !inRange(o, range.get("start").getAsDouble(), range.get("end").getAsDouble())) continue;
            if (!word.isEmpty() && !matches(o, word)) continue;
            hit.add(o);
        }
        switch (r.num("sort_id", 1)) {
            case 2:
                hit.sort(Comparator.comparingDouble(o -> o.get("min_price").getAsDouble()));
                break;
            case 3:
                hit.sort(Comparator.comparingDouble((JsonObject o) -> o.get("max_price").getAsDouble()).reversed());
                break;
            case 4:
                hit.sort(Comparator.comparing((JsonObject o) -> o.get("launch").getAsString()).reversed());
                break;
            default:
                hit.sort(Comparator.comparingInt((JsonObject o) -> sales(o.get("id").getAsInt(), 0)).reversed());
                break;
        }
        JsonArray rows = new JsonArray();
        for (JsonObject o : hit) rows.add(card(o, r));
        return page(rows, r, 10);
    }

    private boolean matches(JsonObject o, String word) {
        JsonObject b = s.row("brands", "id", o.get("brand_id").getAsInt());
        return holds(o.get("name"), word) || holds(b.get("name"), word) || holds(b.get("brand_english_name"), word);
    }

    private static boolean holds(JsonElement e, String word) {
        if (e == null || e.isJsonNull()) return false;
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) if (holds(en.getValue(), word)) return true;
            return false;
        }
        return e.getAsString().toLowerCase(Locale.ROOT).contains(word);
    }

    // ---- sales ranking and new cars ----

    /** The ranking's filters: months that have sales (newest first), price ranges, brand, energy, series types, tabs. */
    private Object rankConfig(Req r) {
        JsonArray months = new JsonArray();
        for (int m : months()) {
            JsonObject o = new JsonObject();
            o.addProperty("id", m);
            o.addProperty("month", m);
            o.addProperty("text", monthText(m, "month_text", r));
            o.addProperty("param", String.valueOf(m));
            months.add(o);
        }
        JsonArray prices = new JsonArray();
        prices.add(option(label("all", r), "", ""));
        for (JsonElement e : s.table("car_price_ranges")) {
            JsonObject p = e.getAsJsonObject();
            JsonObject o = option(text(p.get("name"), r), text(p.get("text"), r), p.get("start").getAsString() + "-" + p.get("end").getAsString());
            o.add("id", p.get("id"));
            prices.add(o);
        }
        JsonArray energy = new JsonArray();
        energy.add(option(label("all", r), "", ""));
        for (JsonElement e : s.table("car_energy_types")) {
            JsonObject p = e.getAsJsonObject();
            JsonObject o = option(text(p.get("name"), r), "", p.get("id").getAsString());
            o.add("id", p.get("id"));
            energy.add(o);
        }
        JsonArray types = new JsonArray();
        for (JsonElement e : s.table("car_series_types")) {
            JsonObject t = e.getAsJsonObject();
            if (t.get("parent_id").getAsInt() != 0) continue;
            JsonArray subs = new JsonArray();
            for (JsonElement x : s.table("car_series_types")) {
                if (x.getAsJsonObject().get("parent_id").getAsInt() == t.get("id").getAsInt()) subs.add(item(x.getAsJsonObject(), r, "id", "name"));
            }
            JsonObject o = item(t, r, "id", "name");
            o.add("data", subs);
            types.add(o);
        }
        JsonArray tabs = new JsonArray();
        for (JsonElement e : s.table("car_rank_tabs")) {
            JsonObject o = item(e.getAsJsonObject(), r, "title", "rank_data_type");
            o.addProperty("check", tabs.size() == 0);
            tabs.add(o);
        }
        JsonObject out = new JsonObject();
        out.add("sells_rank_month", group("month", label("month_title", r), months));
        out.add("price", group("price", label("price_title", r), prices));
        out.add("brand", group("brand_id", label("brand_title", r), new JsonArray()));
        out.add("energy_type", group("energy_type", label("energy_title", r), energy));
        out.add("filters", group("series_type", label("series_type_title", r), types));
        out.add("tab_list", group("rank_data_type", label("rank_tab_title", r), tabs));
        return out;
    }

    private static JsonObject option(String text, String value, String param) {
        JsonObject o = new JsonObject();
        o.addProperty("text", text);
        o.addProperty("value", value);
        o.addProperty("param", param);
        return o;
    }

    private static JsonObject group(String key, String text, JsonArray data) {
        JsonObject o = new JsonObject();
        o.addProperty("key", key);
        o.addProperty("text", text);
        o.add("data", data);
        return o;
    }

    /**
     * The sales ranking of one month (month, yyyyMM; the newest by default): series with sales that month, most
     * sold first, filtered by brand_id, series_type (type ids, comma separated), price ("min-max" in 10k yuan)
     * and energy_type; 10 a page, each with its rank and count.
     */
    private Object rank(Req r) {
        List<Integer> all = months();
        int month = parse(r.str("month", ""));
        if (month <= 0 && !all.isEmpty()) month = all.get(0);
        int brand = r.num("brand_id", 0);
        Set<Integer> types = new HashSet<>();
        for (String t : r.str("series_type", "").split(",")) if (parse(t) > 0) types.add(parse(t));
        double lo = -1, hi = -1;
        String price = r.str("price", "").trim();
        if (price.matches("\\d+(\\.\\d+)?-\\d+(\\.\\d+)?")) {
            lo = Double.parseDouble(price.substring(0, price.indexOf('-')));
            hi = Double.parseDouble(price.substring(price.indexOf('-') + 1));
        }
        JsonObject energy = r.num("energy_type", 0) > 0 ? s.row("car_energy_types", "id", r.num("energy_type", 0)) : null;
        List<JsonObject> hit = new ArrayList<>();
        for (JsonObject o : allSeries()) {
            if (sales(o.get("id").getAsInt(), month) <= 0) continue;
            if (brand > 0 && o.get("brand_id").getAsInt() != brand) continue;
            if (!types.isEmpty() && !ofType(o, types)) continue;
            if (lo >= 0 && !inRange(o, lo, hi)) continue;
            if (energy != null && !energy.getAsJsonArray("kinds").contains(o.get("energy"))) continue;
            hit.add(o);
        }
        final int m = month;
        hit.sort(Comparator.comparingInt((JsonObject o) -> sales(o.get("id").getAsInt(), m)).reversed());
        JsonArray rows = new JsonArray();
        for (JsonObject o : hit) {
            JsonObject c = card(o, r);
            c.add("series_id", o.get("id"));
            c.add("series_name", o.get("name"));
            c.addProperty("count", sales(o.get("id").getAsInt(), m));
            c.addProperty("rank", rows.size() + 1);
            rows.add(c);
        }
        return page(rows, r, 10);
    }

    /** New-car filters: the series types, and the recent months in which series came out (newest first). */
    private Object newCarFilter(Req r) {
        JsonArray types = new JsonArray();
        for (JsonElement e : s.table("car_series_types")) {
            JsonObject t = e.getAsJsonObject();
            if (t.get("parent_id").getAsInt() != 0) continue;
            JsonObject o = item(t, r, "id", "name", "parent_id");
            o.add("name_zh", s.loc(t.get("name"), "zh"));
            types.add(o);
        }
        JsonArray times = new JsonArray();
        for (int m : launchMonths()) {
            JsonObject o = new JsonObject();
            o.addProperty("id", m);
            o.addProperty("year", String.valueOf(m / 100));
            o.addProperty("month", monthText(m, "month_short", r));
            o.addProperty("name", monthText(m, "month_text", r));
            o.addProperty("parent_id", 0);
            times.add(o);
        }
        JsonArray out = new JsonArray();
        JsonObject a = new JsonObject();
        a.addProperty("type", "filter_car_mod");
        a.add("data", types);
        out.add(a);
        JsonObject b = new JsonObject();
        b.addProperty("type", "time_filter");
        b.add("data", times);
        out.add(b);
        return out;
    }

    /** Series on sale that came out in the 6 months up to the newest launch, newest first (create_time = launch month). */
    private Object newCars(Req r) {
        List<Integer> months = launchMonths();
        JsonArray out = new JsonArray();
        List<JsonObject> hit = new ArrayList<>();
        for (JsonObject o : allSeries()) {
            if (flag(o, "on_sale") && months.contains(parse(o.get("launch").getAsString().replace("-", "")))) hit.add(o);
        }
        hit.sort(Comparator.comparing((JsonObject o) -> o.get("launch").getAsString()).reversed());
        for (JsonObject o : hit) {
            JsonObject c = card(o, r);
            c.add("create_time", o.get("launch"));
            c.addProperty("type", typeName(o.get("type_id").getAsInt(), r));
            out.add(c);
        }
        return out;
    }

    // ---- pictures ----

    /**
     * The head of a picture tab of a series: wg (exterior) the body colours, each with its trims (pic_list, whose
     * id names a 360° turn for get_pics); ns (interior) the interior colours (VR pictures through get_vr_images);
     * kj (space) {image_url_v2}.
     */
    private Object categoryData(Req r) {
        JsonObject o = series(r, r.num("series_id", -1));
        String type = category(r, r.str("type", ""));
        if (type.equals("kj")) {
            JsonObject d = new JsonObject();
            d.add("image_url_v2", o.get("space_image"));
            return d;
        }
        JsonArray out = new JsonArray();
        for (JsonObject c : colours(o.get("id").getAsInt(), type)) {
            JsonObject d = item(c, r, "id", "color", "sub_color", "color_name", "sub_color_name", "selected_color", "image_adjust", "sale_status");
            if (type.equals("wg")) {
                JsonArray list = new JsonArray();
                for (JsonElement id : c.getAsJsonArray("car_ids")) {
                    JsonObject m = s.row("car_models", "id", id.getAsInt());
                    if (m == null) continue;
                    JsonObject p = new JsonObject();
                    p.addProperty("id", c.get("id").getAsInt() * 10000 + m.get("id").getAsInt());
                    p.add("year", m.get("year"));
                    p.add("car_id", m.get("id"));
                    p.add("car_name", s.loc(m.get("name"), r.lang));
                    p.addProperty("sale_status", flag(m, "on_sale") ? 1 : 0);
                    list.add(p);
                }
                d.add("pic_list", list);
            }
            out.add(d);
        }
        return out;
    }

    /** The 36 frames of a 360° turn of one trim in one body colour (pic_list_id = colour id * 10000 + trim id). */
    private Object turnFrames(Req r) {
        int id = r.num("pic_list_id", -1);
        JsonObject c = s.row("car_colors", "id", id / 10000);
        int car = id % 10000;
        if (id <= 0 || c == null || !"wg".equals(c.get("kind").getAsString()) || !c.getAsJsonArray("car_ids").contains(new JsonPrimitive(car))) {
            throw StubServer.fail(StubServer.text(r, "图片不存在", "رەسىم تېپىلمىدى"));
        }
        return frames(c.get("id").getAsInt(), car);
    }

    private JsonArray frames(int colour, int car) {
        JsonArray a = new JsonArray();
        for (int i = 1; i <= FRAMES; i++) a.add(s.url() + "images/car/360/" + colour + "/" + car + "/" + i + "-800x450.png");
        return a;
    }

    /** The VR (panorama) pictures of an interior colour, one per trim that has it. */
    private Object vrImages(Req r) {
        JsonObject c = s.row("car_colors", "id", r.num("color_id", -1));
        if (c == null || !"ns".equals(c.get("kind").getAsString())) throw StubServer.fail(StubServer.text(r, "颜色不存在", "رەڭ تېپىلمىدى"));
        JsonArray out = new JsonArray();
        for (JsonElement id : c.getAsJsonArray("car_ids")) {
            JsonObject m = s.row("car_models", "id", id.getAsInt());
            if (m == null) continue;
            JsonObject v = item(c, r, "color_name", "sub_color_name", "sub_color", "selected_color");
            v.addProperty("vr_image", s.url() + "images/car/vr/" + c.get("id").getAsInt() + "/" + m.get("id").getAsInt() + "-1024x512.png");
            v.add("car_name", s.loc(m.get("name"), r.lang));
            v.addProperty("official_price", fmt(m.get("price").getAsDouble()) + label("wan", r));
            v.addProperty("sale_status", flag(m, "on_sale") ? 1 : 0);
            out.add(v);
        }
        return out;
    }

    /**
     * The pictures of one category of a series, one row per trim (trims on sale first) with its first 10
     * pictures and its picture_count, 3 trims a page. With car_id, only that trim, with all its pictures.
     */
    private Object pictures(Req r) {
        JsonObject o = series(r, r.num("series_id", -1));
        String cat = category(r, r.str("category", ""));
        int carId = r.num("car_id", 0);
        List<JsonObject> cars = new ArrayList<>();
        if (carId > 0) {
            JsonObject m = model(r, carId);
            if (m.get("series_id").getAsInt() != o.get("id").getAsInt()) throw StubServer.fail(StubServer.text(r, "车型不存在", "ماشىنا تىپى تېپىلمىدى"));
            cars.add(m);
        } else {
            for (JsonObject m : models(o.get("id").getAsInt())) if (flag(m, "on_sale")) cars.add(m);
            for (JsonObject m : models(o.get("id").getAsInt())) if (!flag(m, "on_sale")) cars.add(m);
        }
        JsonArray rows = new JsonArray();
        for (JsonObject m : cars) {
            List<JsonObject> pics = pictures(m.get("id").getAsInt(), cat);
            if (pics.isEmpty()) continue;
            JsonObject row = new JsonObject();
            row.add("id", m.get("id"));
            row.add("series_id", m.get("series_id"));
            row.add("title", s.loc(m.get("name"), r.lang));
            row.add("year", m.get("year"));
            row.addProperty("picture_count", pics.size());
            JsonArray list = new JsonArray();
            for (int i = 0; i < pics.size() && (carId > 0 || i < 10); i++) list.add(pic(pics.get(i)));
            row.add("pic_list", list);
            rows.add(row);
        }
        return page(rows, r, carId > 0 ? Math.max(1, rows.size()) : 3);
    }

    /** The pictures of a trim in a category after the picture id (the rest of a row behind its "more"). */
    private Object morePictures(Req r) {
        JsonObject m = model(r, r.num("car_id", -1));
        String cat = category(r, r.str("category", ""));
        int after = r.num("id", 0);
        JsonArray out = new JsonArray();
        for (JsonObject p : pictures(m.get("id").getAsInt(), cat)) if (p.get("id").getAsInt() > after) out.add(pic(p));
        return out;
    }

    private static JsonObject pic(JsonObject p) {
        JsonObject o = new JsonObject();
        o.add("id", p.get("id"));
        o.add("path", p.get("path"));
        return o;
    }

    /** A trim's pictures of one category (all categories when cat is null), in id order. */
    private List<JsonObject> pictures(int car, String cat) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : s.table("car_pictures")) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("car_id").getAsInt() == car && (cat == null || cat.equals(p.get("category").getAsString()))) list.add(p);
        }
        list.sort(Comparator.comparingInt(p -> p.get("id").getAsInt()));
        return list;
    }

    private String category(Req r, String key) {
        for (JsonElement e : s.table("car_picture_categories")) {
            if (e.getAsJsonObject().get("key").getAsString().equals(key)) return key;
        }
        throw StubServer.fail(StubServer.text(r, "图片分类不存在", "رەسىم تۈرى تېپىلمىدى"));
    }

    private List<JsonObject> colours(int series, String kind) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : s.table("car_colors")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("series_id").getAsInt() == series && kind.equals(c.get("kind").getAsString())) list.add(c);
        }
        return list;
    }

    private JsonObject firstColour(int series, String kind) {
        List<JsonObject> list = colours(series, kind);
        return list.isEmpty() ? null : list.get(0);
    }

    /** The 3D / interior view pages (QiChe3DActivity) as plain HTML. */
    private Object page(Req r, String title, String body) {
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + label(title, r) + "</title></head><body><h1>"
                + label(title, r) + "</h1><p>" + label(body, r) + "</p></body></html>";
        return new StubServer.Raw("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    // ---- the store ----

    /**
     * Works out a series row's prices from its trims (those on sale, or all when none is): price and dealer_price
     * {text, value "min-max"} in 10k yuan, min_price / max_price, and the dealer price prefix.
     */
    private void prices(JsonObject o) {
        List<JsonObject> ms = new ArrayList<>();
        for (JsonObject m : models(o.get("id").getAsInt())) if (flag(m, "on_sale")) ms.add(m);
        if (ms.isEmpty()) ms = models(o.get("id").getAsInt());
        if (ms.isEmpty()) return;
        double lo = Double.MAX_VALUE, hi = 0, dlo = Double.MAX_VALUE, dhi = 0;
        for (JsonObject m : ms) {
            lo = Math.min(lo, m.get("price").getAsDouble());
            hi = Math.max(hi, m.get("price").getAsDouble());
            dlo = Math.min(dlo, m.get("dealer_price").getAsDouble());
            dhi = Math.max(dhi, m.get("dealer_price").getAsDouble());
        }
        JsonObject texts = s.db.getAsJsonObject("car_texts");
        JsonObject p = new JsonObject();
        p.add("text", texts.get("guide_price"));
        p.addProperty("value", fmt(lo) + "-" + fmt(hi));
        o.add("price", p);
        JsonObject d = new JsonObject();
        d.add("text", texts.get("wan"));
        d.addProperty("value", fmt(dlo) + "-" + fmt(dhi));
        o.add("dealer_price", d);
        o.add("official_price_prefix", texts.get("dealer_prefix"));
        o.addProperty("min_price", fmt(lo));
        o.addProperty("max_price", fmt(hi));
    }

    /** A series as the lists read it (CarBean / HomeAllBean): the stored row in the asked language. */
    private JsonObject card(JsonObject o, Req r) {
        return s.loc(o, r.lang).getAsJsonObject();
    }

    private JsonObject price(double v, Req r) {
        JsonObject p = new JsonObject();
        p.addProperty("text", label("wan", r));
        p.addProperty("value", fmt(v));
        return p;
    }

    private List<JsonObject> allSeries() {
        return rows("series");
    }

    private JsonObject seriesRow(int id) {
        return s.row("series", "id", id);
    }

    private JsonObject series(Req r, int id) {
        JsonObject o = seriesRow(id);
        if (o == null) throw StubServer.fail(StubServer.text(r, "车系不存在", "ماشىنا يۈرۈشى تېپىلمىدى"));
        return o;
    }

    private JsonObject brand(Req r, int id) {
        JsonObject b = s.row("brands", "id", id);
        if (b == null) throw StubServer.fail(StubServer.text(r, "品牌不存在", "ماركا تېپىلمىدى"));
        return b;
    }

    private JsonObject model(Req r, int id) {
        JsonObject m = s.row("car_models", "id", id);
        if (m == null) throw StubServer.fail(StubServer.text(r, "车型不存在", "ماشىنا تىپى تېپىلمىدى"));
        return m;
    }

    /** A series' trims, newest model year first, then by price. */
    private List<JsonObject> models(int series) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : s.table("car_models")) {
            JsonObject m = e.getAsJsonObject();
            if (m.get("series_id").getAsInt() == series) list.add(m);
        }
        list.sort(Comparator.comparingInt((JsonObject m) -> -m.get("year").getAsInt()).thenComparingDouble(m -> m.get("price").getAsDouble()));
        return list;
    }

    private boolean collected(JsonObject user, int series) {
        for (JsonElement e : s.table("user_collections")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("user_id").equals(user.get("user_id")) && SERIES.equals(c.get("type").getAsString()) && c.get("id").getAsInt() == series) return true;
        }
        return false;
    }

    /** Units sold of a series in a month (yyyyMM), or in all months when month is 0. */
    private int sales(int series, int month) {
        int n = 0;
        for (JsonElement e : s.table("car_sales")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("series_id").getAsInt() == series && (month == 0 || o.get("month").getAsInt() == month)) n += o.get("count").getAsInt();
        }
        return n;
    }

    /** The months that have sales, newest first. */
    private List<Integer> months() {
        TreeSet<Integer> set = new TreeSet<>(Comparator.reverseOrder());
        for (JsonElement e : s.table("car_sales")) set.add(e.getAsJsonObject().get("month").getAsInt());
        return new ArrayList<>(set);
    }

    /** The months (yyyyMM) in which series on sale came out, newest first, within 6 months of the newest launch. */
    private List<Integer> launchMonths() {
        TreeSet<Integer> set = new TreeSet<>(Comparator.reverseOrder());
        for (JsonObject o : allSeries()) if (flag(o, "on_sale")) set.add(parse(o.get("launch").getAsString().replace("-", "")));
        List<Integer> out = new ArrayList<>();
        for (int m : set) {
            if (m / 100 * 12 + m % 100 > set.first() / 100 * 12 + set.first() % 100 - 6) out.add(m);
        }
        return out;
    }

    private String monthText(int month, String key, Req r) {
        return label(key, r).replace("{y}", String.valueOf(month / 100)).replace("{m}", String.format("%02d", month % 100));
    }

    private boolean ofType(JsonObject o, Set<Integer> types) {
        int t = o.get("type_id").getAsInt();
        return types.contains(t) || types.contains(topType(t));
    }

    private int topType(int type) {
        JsonObject t = s.row("car_series_types", "id", type);
        return t == null || t.get("parent_id").getAsInt() == 0 ? type : t.get("parent_id").getAsInt();
    }

    private String typeName(int type, Req r) {
        JsonObject t = s.row("car_series_types", "id", type);
        return t == null ? "-" : text(t.get("name"), r);
    }

    /** True if the series' guide price range overlaps [lo, hi) (in 10k yuan). */
    private static boolean inRange(JsonObject o, double lo, double hi) {
        return o.get("min_price").getAsDouble() < hi && o.get("max_price").getAsDouble() >= lo;
    }

    private static double midPrice(JsonObject o) {
        return (o.get("min_price").getAsDouble() + o.get("max_price").getAsDouble()) / 2;
    }

    /** A text of car_texts in the request's language. */
    private String label(String key, Req r) {
        return text(s.db.getAsJsonObject("car_texts").get(key), r);
    }

    private String text(JsonElement e, Req r) {
        JsonElement t = s.loc(e, r.lang);
        return t == null || t.isJsonNull() ? "" : t.getAsString();
    }

    /** The named fields of a stored row, in the request's language. */
    private JsonObject item(JsonObject row, Req r, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) o.add(k, row.has(k) ? s.loc(row.get(k), r.lang) : JsonNull.INSTANCE);
        return o;
    }

    private List<JsonObject> rows(String table) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : s.table(table)) list.add(e.getAsJsonObject());
        return list;
    }

    /** One page of rows (page from 1): {current_page, last_page, per_page, total, data}. */
    private static JsonObject page(JsonArray rows, Req r, int per) {
        int page = Math.max(1, r.num("page", 1));
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * per; i < Math.min(rows.size(), page * per); i++) data.add(rows.get(i));
        JsonObject o = new JsonObject();
        o.addProperty("current_page", page);
        o.addProperty("last_page", Math.max(1, (rows.size() + per - 1) / per));
        o.addProperty("per_page", per);
        o.addProperty("total", rows.size());
        o.add("data", data);
        return o;
    }

    private static boolean flag(JsonElement e, String key) {
        JsonObject o = e.getAsJsonObject();
        return o.has(key) && o.get(key).getAsBoolean();
    }

    /** A price in 10k yuan without trailing zeros ("9.98", "10"). */
    private static String fmt(double v) {
        return BigDecimal.valueOf(v).stripTrailingZeros().toPlainString();
    }

    private static int parse(String v) {
        try {
            return Integer.parseInt(v.trim());
        } catch (RuntimeException e) {
            return -1;
        }
    }
}

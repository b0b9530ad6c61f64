// Stand-in for the app's backend server (not available here): the paths of used cars and selling
// (ErShouCheFragment(InChildTab), ErShouCheSearchActivity, FaBuQiCheDetailActivity, ErShouCheActivity,
// AddGaoJiaMaiCheActivity, the listing wizard AddPuTongMaiChe*Activity, WoDeFaBuActivity, QiCheWeiZhangActivity(2),
// AddXingCheZhengActivity, SearchCarHistoryActivity, HistoryListActivity, HistoryDetailActivity): the filters, the
// listings (paged, by area, filtered and searched), listing detail and related listings, the wizard's saves step by
// step (with its signed and AES-encrypted image step, see helper/AES128Util), photo and video uploads, licence
// reading, high-price leads, the users' own listings (list, delete), their cars (list, detail, save, delete) and
// vehicle history reports (order, sample order, list, report). Its seed is usedcar-data.json; the cars named by
// listings are CarRoutes' catalogue (car_models → series → brands). Listings, leads, cars and report orders are
// stored per user (the `token` header).
//
// Licence reading: no OCR is available here. A licence photo is kept as an upload, and when the file is a plain
// text card of "field=value" lines (vinCode, licensePlateNumber, owner, engineNumber, model, vehicleType,
// useNature, address, registrationDate, issueDate, issueAuthority) those values are what is "read" from it.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

final class UsedCarRoutes {

    /** The key and IV of the hand-built image step (the app's helper/AES128Util). */
    private static final String AES_KEY = "mashinamsellcar1";
    private static final String AES_IV = "mashinam0sellcar";
    private static final int PER_PAGE = 10;
    /** Listing states: the wizard is not finished, on sale, sold. */
    private static final int DRAFT = 0, ON_SALE = 1, SOLD = 2;
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    private static final Pattern VIN = Pattern.compile("[A-HJ-NPR-Z0-9]{17}");
    private static final Pattern MOBILE = Pattern.compile("1[3-9][0-9]{9}");
    private static final Pattern DISPLACEMENT = Pattern.compile("(\\d\\.\\d)[LT]");

    private final StubServer s;

    UsedCarRoutes(StubServer s) {
        this.s = s;
    }

    void register() {
        s.seed("/usedcar-data.json");
        s.route("v1/SellCar/filters_v1", this::homeFilters);
        s.route("v1/SellCar/filters", this::searchFilters);
        s.route("v1/SellCar/lists_v1", this::lists);
        s.route("v1/SellCar/detail", this::detail);
        s.route("v1/SellCar/withCar", this::related);
        s.route("v1/SellCar/getCarColors", r -> s.loc(s.table("sellcar_colors"), r.lang));
        s.route("v1/SellCar/step", this::stepOne);
        s.route("api/SellCar/step", this::step);
        s.route("api/SellCar/detail", this::editData);
        s.route("v1/SellCar/upImage2sell", this::uploadImage);
        s.route("api/SellCar/upVideo2sell", this::uploadVideo);
        s.route("api/Upload/upimg", this::uploadFile);
        s.route("v1/car_service/ocr", this::readLicence);
        s.route("api/HighPriceSellCar/save", this::highPriceLead);
        s.route("api/user/myPublish", this::myListings);
        s.route("api/user/deletePublish", this::deleteListing);
        s.route("v1/userCar/getMycarList", this::myCars);
        s.route("api/userCar/getInfo", this::myCar);
        s.route("api/userCar/saveCar", this::saveCar);
        s.route("api/userCar/deleteCar", this::deleteCar);
        s.route("v1/UserCarHistory/create_order", this::createOrder);
        s.route("v1/UserCarHistory/get_moni_order_no", this::sampleOrder);
        s.route("v1/UserCarHistory/order_list", this::orders);
        s.route("v1/UserCarHistory/check_result", this::report);
        s.prefix("static/images/user_car_history_", r -> new StubServer.Raw("image/png", Placeholder.png(r.path)));
        s.prefix("static/api/sell/", r -> new StubServer.Raw("image/png", Placeholder.png(r.path))); // camera slots' guides
    }

    // ---- filters ----

    /** The used-car tab: price ranges first (the tab reads index 0 as prices), brands, recommended series. */
    private Object homeFilters(Req r) {
        JsonArray out = new JsonArray();
        JsonObject prices = group(r, "price", false, false);
        for (JsonElement e : prices.getAsJsonArray("data")) {
            JsonObject p = e.getAsJsonObject();
            JsonObject range = s.row("sellcar_price", "id", p.get("id").getAsInt());
            long n = listings().stream().filter(o -> o.get("status").getAsInt() == ON_SALE && within(range, num(o, "price"))).count();
            p.addProperty("text", String.format(s.loc(text("cars_count", r), r.lang).getAsString(), n));
        }
        out.add(prices);
        out.add(group(r, "brand", false, false));
        JsonArray series = new JsonArray();
        for (JsonObject o : rows("series")) {
            if (flag(o, "recommended") && flag(o, "on_sale")) series.add(item(o, r, "id", "name", "image_url"));
        }
        JsonObject g = new JsonObject();
        g.addProperty("key", "recommend_series");
        g.add("name", text("recommend_series", r));
        g.add("data", series);
        out.add(g);
        return out;
    }

    /** The search screen: every group, each led by an "any" item of id 0; years and colours take several choices. */
    private Object searchFilters(Req r) {
        JsonArray out = new JsonArray();
        for (String key : new String[]{"identity", "type", "brand", "price", "year", "capacity", "color"}) {
            out.add(group(r, key, true, key.equals("year") || key.equals("color")));
        }
        return out;
    }

    private JsonObject group(Req r, String key, boolean any, boolean multi) {
        JsonArray data = new JsonArray();
        if (any) {
            JsonObject o = new JsonObject();
            o.addProperty("id", 0);
            o.add("name", text("any", r));
            data.add(o);
        }
        if (key.equals("brand")) {
            for (JsonObject b : rows("brands")) data.add(item(b, r, "id", "name", "image_url"));
        } else if (key.equals("type")) {
            for (JsonObject t : rows("car_series_types")) {
                if (t.get("parent_id").getAsInt() == 0) data.add(item(t, r, "id", "name"));
            }
        } else if (key.equals("color")) {
            for (JsonObject c : rows("sellcar_colors")) data.add(item(c, r, "id", "name", "color_code"));
        } else {
            for (JsonObject o : rows("sellcar_" + key)) data.add(item(o, r, "id", "name"));
        }
        JsonObject g = new JsonObject();
        g.addProperty("key", key);
        g.add("name", text("filter_" + key, r));
        g.add("title", text("filter_" + key, r));
        g.addProperty("mSelect", multi);
        g.add("data", data);
        return g;
    }

    // ---- listings ----

    /**
     * Listings on sale, newest first, 10 a page: by area (an area id takes in the areas under it), owner or dealer,
     * car type, brand, series, price range, age ranges, displacement, colours, and a keyword.
     */
    private Object lists(Req r) {
        String area = r.str("area_id", "").trim();
        String key = r.str("search", "").trim().toLowerCase(Locale.ROOT);
        List<JsonObject> hit = new ArrayList<>();
        for (JsonObject o : listings()) {
            if (o.get("status").getAsInt() != ON_SALE) continue;
            if (!area.isEmpty() && !o.get("area_id").getAsString().startsWith(areaPrefix(area))) continue;
            if (!match(r, "identity", o.get("identity").getAsString())) continue;
            JsonObject series = seriesOf(o);
            if (!chosen(r, "type").isEmpty() && (series == null || !typeMatches(series, parse(chosen(r, "type"))))) continue;
            if (!match(r, "brand", series == null ? "" : series.get("brand_id").getAsString())) continue;
            if (!match(r, "series", series == null ? "" : series.get("id").getAsString())) continue;
            if (!inRange(r, "price", "sellcar_price", num(o, "price"))) continue;
            if (!inRange(r, "year", "sellcar_year", age(o))) continue;
            if (!inRange(r, "capacity", "sellcar_capacity", displacement(o))) continue;
            if (!match(r, "color", o.get("car_color_id").getAsString())) continue;
            if (!key.isEmpty() && !holds(o, key)) continue;
            hit.add(o);
        }
        JsonObject p = page(hit, r.num("page", 1), o -> card(o, r));
        if (r.num("page", 0) > 0) return p;
        JsonObject withFilters = new JsonObject();
        withFilters.add("data", p);
        withFilters.add("filter", (JsonArray) homeFilters(r));
        return withFilters;
    }

    /** The area ids of the city file run province 650000 → city 650100 → district 650102. */
    private static String areaPrefix(String area) {
        String p = area;
        while (p.length() > 2 && p.endsWith("00")) p = p.substring(0, p.length() - 2);
        return p;
    }

    /** The name of the city an area id lies in (a district's city), or the id when unknown. */
    private String areaName(String area, Req r) {
        String city = area.length() == 6 ? area.substring(0, 4) + "00" : area;
        JsonObject a = s.row("areas", "id", parse(city));
        return a == null ? area : s.loc(a.get("name"), r.lang).getAsString();
    }

    /** A filter value: "", "0" and null mean none. */
    private static String chosen(Req r, String name) {
        String v = r.str(name, "").trim();
        return v.equals("0") ? "" : v;
    }

    /** Whether the value is one of the chosen ids (a comma list), or nothing is chosen. */
    private static boolean match(Req r, String name, String value) {
        String v = chosen(r, name);
        if (v.isEmpty()) return true;
        for (String id : v.split(",")) {
            if (id.trim().equals(value)) return true;
        }
        return false;
    }

    /** Whether the value lies in one of the chosen ranges ({min, max}, max excluded) of the table. */
    private boolean inRange(Req r, String name, String table, double value) {
        String v = chosen(r, name);
        if (v.isEmpty()) return true;
        for (String id : v.split(",")) {
            JsonObject range = s.row(table, "id", parse(id));
            if (range != null && within(range, value)) return true;
        }
        return false;
    }

    private static boolean within(JsonObject range, double value) {
        double min = range.has("min") ? range.get("min").getAsDouble() : Double.NEGATIVE_INFINITY;
        double max = range.has("max") ? range.get("max").getAsDouble() : Double.POSITIVE_INFINITY;
        return value >= min && value < max;
    }

    private boolean typeMatches(JsonObject series, int type) {
        int t = series.get("type_id").getAsInt();
        if (t == type) return true;
        JsonObject row = s.row("car_series_types", "id", t);
        return row != null && row.get("parent_id").getAsInt() == type;
    }

    /** Years since registration (yyyyMM). */
    private static double age(JsonObject o) {
        String reg = str(o, "registration");
        if (reg.length() < 4) return 0;
        return LocalDate.now().getYear() - parse(reg.substring(0, 4));
    }

    /** The displacement in litres read from the trim's name ("1.5T" → 1.5); 0 for none (electric). */
    private double displacement(JsonObject o) {
        JsonObject m = modelOf(o);
        if (m == null) return 0;
        Matcher x = DISPLACEMENT.matcher(m.get("name").toString());
        return x.find() ? Double.parseDouble(x.group(1)) : 0;
    }

    private boolean holds(JsonObject o, String key) {
        StringBuilder t = new StringBuilder(str(o, "description")).append(' ').append(str(o, "tags"));
        JsonObject m = modelOf(o), series = seriesOf(o);
        if (m != null) t.append(m.get("name"));
        if (series != null) {
            t.append(series.get("name"));
            JsonObject b = s.row("brands", "id", series.get("brand_id").getAsInt());
            if (b != null) t.append(b.get("name"));
        }
        return t.toString().toLowerCase(Locale.ROOT).contains(key);
    }

    /** A list row (SellCarBean). */
    private JsonObject card(JsonObject o, Req r) {
        JsonObject c = new JsonObject();
        c.addProperty("id", o.get("id").getAsInt());
        c.addProperty("cover", cover(o));
        c.addProperty("title", title(o, r));
        c.addProperty("name", title(o, r));
        c.addProperty("tags", str(o, "tags"));
        c.addProperty("series_name", seriesName(o, r));
        c.addProperty("brand_name", brandName(o, r));
        c.addProperty("year", (int) yearOf(o));
        c.addProperty("mileage", num(o, "mileage"));
        c.add("price_obj", price(num(o, "price"), r));
        c.addProperty("car_id", parse(str(o, "car_id")));
        c.addProperty("identity", o.get("identity").getAsInt());
        c.addProperty("area_id", areaName(str(o, "area_id"), r));
        c.addProperty("update_time", time(o.get("create_time").getAsLong()));
        return c;
    }

    /** A listing's page: pictures and video, prices, owner or dealer, the seller's phone, attributes and add-ons. */
    private Object detail(Req r) {
        JsonObject o = listing(r, r.str("id", ""));
        if (o.get("status").getAsInt() == DRAFT && !owns(r, o)) throw StubServer.fail(StubServer.text(r, "车源不存在", "ماشىنا تېپىلمىدى"));
        JsonObject d = new JsonObject();
        d.addProperty("id", o.get("id").getAsInt());
        d.addProperty("title", title(o, r));
        d.addProperty("brand_name", brandName(o, r));
        d.addProperty("series_name", seriesName(o, r));
        d.addProperty("year", (int) yearOf(o));
        d.addProperty("tags", str(o, "tags"));
        d.addProperty("description", str(o, "description"));
        d.addProperty("mobile", str(o, "mobile"));
        d.addProperty("identity", o.get("identity").getAsInt());
        d.add("priceObj", price(num(o, "price"), r));
        JsonObject m = modelOf(o);
        d.add("originalPriceObj", m == null ? JsonNull.INSTANCE : price(m.get("price").getAsDouble(), r));
        JsonArray images = new JsonArray();
        for (JsonElement e : o.getAsJsonArray("images")) images.add(e.getAsJsonObject().get("file_url"));
        d.add("images", images);
        d.addProperty("video", str(o, "video"));
        d.addProperty("video_cover", str(o, "video_cover"));
        JsonArray adds = new JsonArray();
        for (String k : str(o, "oneself_add").split(",")) {
            if (!k.trim().isEmpty()) adds.add(k.trim());
        }
        d.add("oneself_add", adds);
        JsonArray attr = new JsonArray();
        attr(attr, "registration_date", reg(str(o, "registration")));
        attr(attr, "mileage", fmt(num(o, "mileage")) + " " + s.loc(text("mileage_unit", r), r.lang).getAsString());
        if (str(o, "area_id").matches("\\d+")) attr(attr, "people_city", str(o, "area_id"));
        attr(attr, "license_address", str(o, "location"));
        attr(attr, "change_number", str(o, "transfer"));
        JsonObject colour = s.row("sellcar_colors", "id", parse(str(o, "car_color_id")));
        if (colour != null) attr(attr, "car_color", s.loc(colour.get("name"), r.lang).getAsString());
        attr(attr, "yearly_check_due", reg(str(o, "nianjian")));
        attr(attr, "insurance", reg(str(o, "jiaoqiangxian")));
        attr(attr, "business_risks", reg(str(o, "shangyexian")));
        d.add("attr", attr);
        return d;
    }

    private static void attr(JsonArray attr, String lang, String value) {
        if (value == null || value.trim().isEmpty()) return;
        JsonObject a = new JsonObject();
        a.addProperty("lang", lang);
        a.addProperty("value", value);
        attr.add(a);
    }

    /** "202106" → "2021-06". */
    private static String reg(String yyyymm) {
        return yyyymm.length() == 6 ? yyyymm.substring(0, 4) + "-" + yyyymm.substring(4) : yyyymm;
    }

    /** Other listings on sale of the same series, then of the same brand (SellCarListBean.DataBean). */
    private Object related(Req r) {
        JsonObject o = listing(r, r.str("id", ""));
        JsonObject series = seriesOf(o);
        List<JsonObject> same = new ArrayList<>(), brand = new ArrayList<>();
        for (JsonObject x : listings()) {
            if (x == o || x.get("status").getAsInt() != ON_SALE) continue;
            JsonObject xs = seriesOf(x);
            if (series == null || xs == null) continue;
            if (xs.get("id").getAsInt() == series.get("id").getAsInt()) same.add(x);
            else if (xs.get("brand_id").getAsInt() == series.get("brand_id").getAsInt()) brand.add(x);
        }
        same.addAll(brand);
        return page(same, r.num("page", 1), x -> card(x, r));
    }

    // ---- the selling wizard ----

    /** Step 1 (area, phone, owner or dealer): a new draft listing of the signed-in user; data = its id. */
    private Object stepOne(Req r) {
        JsonObject u = s.needUser(r);
        String mobile = r.str("mobile", "").trim();
        if (!MOBILE.matcher(mobile).matches()) throw StubServer.fail(StubServer.text(r, "手机号码不正确", "تېلېفون نومۇرى خاتا"));
        int identity = r.num("identity", 1);
        if (identity != 1 && identity != 2) throw StubServer.fail(StubServer.text(r, "请选择身份", "سالاھىيىتىڭىزنى تاللاڭ"));
        JsonObject o = new JsonObject();
        int id = s.nextId("sellcars", "id");
        o.addProperty("id", id);
        o.addProperty("user_id", u.get("user_id").getAsInt());
        o.addProperty("status", DRAFT);
        o.addProperty("area_id", r.str("areaId", r.str("area_id", "")));
        o.addProperty("identity", identity);
        o.addProperty("mobile", mobile);
        o.addProperty("car_id", "");
        o.addProperty("car_color_id", 0);
        o.add("images", new JsonArray());
        o.addProperty("create_time", System.currentTimeMillis() / 1000);
        s.table("sellcars").add(o);
        // The screen passes data on as the next step's id (data.toString()): a text "15", not a number "15.0".
        return String.valueOf(id);
    }

    /**
     * The later steps, told apart by what they send: the image step (the encrypted and signed `data` beside the
     * `images` list), step 3 (the car: car_color_id, gender, ...) and step 4 (extras and papers: pledge, ...), which
     * puts the listing on sale.
     */
    private Object step(Req r) throws Exception {
        if (r.params.containsKey("data")) return imageStep(r);
        JsonObject o = own(r, r.str("id", ""));
        if (r.params.containsKey("pledge")) {
            for (String k : new String[]{"oneself_add", "nianjian", "jiaoqiangxian", "shangyexian"}) {
                o.addProperty(k, r.str(k, ""));
            }
            for (String k : new String[]{"pledge", "transfer_price", "maintain_4s"}) o.addProperty(k, r.num(k, 0));
            if (modelOf(o) == null || num(o, "price") <= 0 || o.getAsJsonArray("images").size() == 0) {
                throw StubServer.fail(StubServer.text(r, "车辆信息不完整", "ماشىنا ئۇچۇرى تولۇق ئەمەس"));
            }
            if (o.get("status").getAsInt() == DRAFT) o.addProperty("status", ON_SALE);
            return o.get("id").getAsInt();
        }
        String carId = r.str("car_id", "").trim();
        if (s.row("car_models", "id", parse(carId)) == null) throw StubServer.fail(StubServer.text(r, "请选择车型", "ماشىنا تىپىنى تاللاڭ"));
        try {
            if (Double.parseDouble(r.str("price", "")) <= 0 || Double.parseDouble(r.str("mileage", "")) < 0) throw new NumberFormatException();
        } catch (NumberFormatException e) {
            throw StubServer.fail(StubServer.text(r, "价格或里程不正确", "باھا ياكى يول ئارىلىقى خاتا"));
        }
        for (String k : new String[]{"car_id", "name", "registration", "mileage", "location", "transfer", "price",
                "longitude", "latitude", "address", "unit_address", "description"}) {
            o.addProperty(k, r.str(k, "").trim());
        }
        o.addProperty("gender", r.num("gender", 1));
        o.addProperty("car_color_id", r.num("car_color_id", 0));
        return o.get("id").getAsInt();
    }

    /**
     * The image step: `data` is the AES-128/CBC hex of {id, vin, ocr_oss_url, video, timestamp, sign}, where sign is
     * the MD5 of the other entries sorted by key as "k=v&...&key=KEY". `images` keeps stored pictures by {id} and
     * adds new ones as {key, path: "data:image/...;base64,..."}; the listing's pictures become exactly these.
     */
    private Object imageStep(Req r) throws Exception {
        JsonObject data;
        try {
            Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
            c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(AES_KEY.getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(AES_IV.getBytes(StandardCharsets.UTF_8)));
            data = JsonParser.parseString(new String(c.doFinal(unhex(r.str("data", ""))), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (Exception e) {
            throw StubServer.fail(StubServer.text(r, "数据无法解密", "سانلىق مەلۇماتنى يېشەلمىدى"));
        }
        Map<String, String> signed = new TreeMap<>();
        for (Map.Entry<String, JsonElement> e : data.entrySet()) {
            if (!e.getKey().equals("sign")) signed.put(e.getKey(), e.getValue().isJsonNull() ? "null" : e.getValue().getAsString());
        }
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> e : signed.entrySet()) {
            if (text.length() > 0) text.append('&');
            text.append(e.getKey()).append('=').append(e.getValue());
        }
        text.append("&key=").append(AES_KEY);
        String sign = hex(MessageDigest.getInstance("MD5").digest(text.toString().getBytes(StandardCharsets.UTF_8))).toLowerCase(Locale.ROOT);
        if (!data.has("sign") || !sign.equals(data.get("sign").getAsString())) {
            throw StubServer.fail(StubServer.text(r, "签名错误", "ئىمزا خاتا"));
        }
        JsonObject o = own(r, signed.getOrDefault("id", ""));
        String vin = signed.getOrDefault("vin", "").toUpperCase(Locale.ROOT);
        if (!VIN.matcher(vin).matches()) throw StubServer.fail(StubServer.text(r, "车架号不正确", "ماشىنا رامكا نومۇرى خاتا"));
        JsonArray kept = new JsonArray();
        JsonArray list = JsonParser.parseString(r.str("images", "[]")).getAsJsonArray();
        int next = 1;
        for (JsonElement e : o.getAsJsonArray("images")) next = Math.max(next, e.getAsJsonObject().get("id").getAsInt() + 1);
        for (JsonElement e : list) {
            JsonObject im = e.getAsJsonObject();
            if (im.has("id")) {
                for (JsonElement old : o.getAsJsonArray("images")) {
                    if (old.getAsJsonObject().get("id").getAsString().equals(im.get("id").getAsString())) kept.add(old);
                }
            } else if (im.has("path")) {
                String path = im.get("path").getAsString();
                int comma = path.indexOf(',');
                byte[] bytes = Base64.getMimeDecoder().decode(path.substring(comma + 1));
                if (bytes.length == 0) continue;
                String type = path.startsWith("data:") && comma > 5 ? path.substring(5, path.indexOf(';') > 0 ? path.indexOf(';') : comma) : "image/png";
                JsonObject n = new JsonObject();
                n.addProperty("id", next++);
                n.addProperty("key", im.has("key") ? im.get("key").getAsString() : "other");
                n.addProperty("file_url", s.storeUpload(new Req.Upload("image", "car.png", type, bytes)));
                kept.add(n);
            }
        }
        if (kept.size() == 0) throw StubServer.fail(StubServer.text(r, "请添加车辆图片", "ماشىنا رەسىمى قوشۇڭ"));
        o.add("images", kept);
        o.addProperty("vin", vin);
        o.addProperty("ocr_oss_url", signed.getOrDefault("ocr_oss_url", ""));
        String video = signed.getOrDefault("video", "null");
        if (!video.equals("null") && !video.isEmpty()) {
            o.addProperty("video", video);
        } else {
            o.remove("video");
            o.remove("video_cover");
        }
        return o.get("id").getAsInt();
    }

    /** A listing as the wizard edits it (type sellEdit): the stored fields, the pictures as {id, key, file_url}. */
    private Object editData(Req r) {
        JsonObject o = own(r, r.str("id", ""));
        JsonObject d = new JsonObject();
        for (String k : new String[]{"car_id", "name", "registration", "mileage", "location", "transfer", "price",
                "longitude", "latitude", "address", "unit_address", "description", "oneself_add", "nianjian",
                "jiaoqiangxian", "shangyexian", "vin", "ocr_oss_url", "video", "video_cover"}) {
            d.addProperty(k, str(o, k));
        }
        d.addProperty("car_id", parse(str(o, "car_id")));
        for (String k : new String[]{"gender", "car_color_id", "pledge", "transfer_price", "maintain_4s"}) {
            d.addProperty(k, o.has(k) ? o.get(k).getAsInt() : 0);
        }
        JsonObject colour = s.row("sellcar_colors", "id", parse(str(o, "car_color_id")));
        d.addProperty("color_name", colour == null ? "" : s.loc(colour.get("name"), r.lang).getAsString());
        d.addProperty("title", modelOf(o) == null ? "" : seriesName(o, r) + " " + title(o, r));
        d.add("images", o.getAsJsonArray("images").deepCopy());
        return d;
    }

    /** One more picture of a listing (key "other"): {url, width, height}. */
    private Object uploadImage(Req r) {
        JsonObject o = own(r, r.str("id", ""));
        Req.Upload f = r.files.get("image");
        if (f == null || f.bytes.length == 0) throw StubServer.fail(StubServer.text(r, "没有图片", "رەسىم يوق"));
        String url = s.storeUpload(f);
        JsonObject n = new JsonObject();
        n.addProperty("id", o.getAsJsonArray("images").size() + 1);
        n.addProperty("key", "other");
        n.addProperty("file_url", url);
        o.getAsJsonArray("images").add(n);
        JsonObject out = new JsonObject();
        out.addProperty("url", url);
        out.addProperty("width", 0);
        out.addProperty("height", 0);
        return out;
    }

    /** A listing's video (multipart video + id): kept, with a cover picture; {path, thumb}. */
    private Object uploadVideo(Req r) {
        JsonObject o = own(r, r.str("id", ""));
        Req.Upload f = r.files.get("video");
        if (f == null || f.bytes.length == 0) throw StubServer.fail(StubServer.text(r, "没有视频", "سىن يوق"));
        String url = s.storeUpload(f);
        String thumb = s.url() + "images/usedcar/video_cover_" + o.get("id").getAsInt() + ".png";
        o.addProperty("video", url);
        o.addProperty("video_cover", thumb);
        JsonObject out = new JsonObject();
        out.addProperty("path", url);
        out.addProperty("thumb", thumb);
        return out;
    }

    /** A picture upload (field img): {path, thumb}. */
    private Object uploadFile(Req r) {
        s.needUser(r);
        Req.Upload f = r.files.get("img");
        if (f == null || f.bytes.length == 0) throw StubServer.fail(StubServer.text(r, "没有图片", "رەسىم يوق"));
        String url = s.storeUpload(f);
        JsonObject out = new JsonObject();
        out.addProperty("path", url);
        out.addProperty("thumb", url);
        return out;
    }

    /** The licence photo (field image) is kept; what is "read" from it comes from a text card (see the top). */
    private Object readLicence(Req r) {
        s.needUser(r);
        Req.Upload f = r.files.get("image");
        if (f == null || f.bytes.length == 0) throw StubServer.fail(StubServer.text(r, "没有图片", "رەسىم يوق"));
        JsonObject out = new JsonObject();
        for (String line : new String(f.bytes, StandardCharsets.UTF_8).split("\r?\n")) {
            int i = line.indexOf('=');
            if (i > 0 && line.substring(0, i).trim().matches("[A-Za-z]+")) out.addProperty(line.substring(0, i).trim(), line.substring(i + 1).trim());
        }
        out.addProperty("image_url", s.storeUpload(f));
        return out;
    }

    /** The high-price sale lead (AddGaoJiaMaiCheActivity), kept for the user. */
    private Object highPriceLead(Req r) {
        JsonObject u = s.needUser(r);
        if (!MOBILE.matcher(r.str("mobile", "").trim()).matches()) throw StubServer.fail(StubServer.text(r, "手机号码不正确", "تېلېفون نومۇرى خاتا"));
        if (s.row("car_models", "id", parse(r.str("car_id", ""))) == null) throw StubServer.fail(StubServer.text(r, "请选择车型", "ماشىنا تىپىنى تاللاڭ"));
        JsonObject o = new JsonObject();
        o.addProperty("id", s.nextId("sellcar_leads", "id"));
        o.addProperty("user_id", u.get("user_id").getAsInt());
        for (String k : new String[]{"area_id", "car_id", "mobile", "mileage", "registration", "location", "identity"}) {
            o.addProperty(k, r.str(k, ""));
        }
        s.table("sellcar_leads").add(o);
        return o.get("id").getAsInt();
    }

    // ---- my listings ----

    /** The user's listings, newest first: {lastPage, data: [{id, title, description, cover, createTime, status}]}. */
    private Object myListings(Req r) {
        int uid = s.needUser(r).get("user_id").getAsInt();
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject o : listings()) {
            if (o.get("user_id").getAsInt() == uid) mine.add(o);
        }
        int per = r.num("psize", 0) > 0 ? r.num("psize", 0) : PER_PAGE;
        int page = Math.max(1, r.num("page", 1));
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * per; i < Math.min(mine.size(), page * per); i++) {
            JsonObject o = mine.get(i);
            JsonObject d = new JsonObject();
            d.addProperty("id", o.get("id").getAsInt());
            d.addProperty("title", modelOf(o) == null ? "" : seriesName(o, r) + " " + title(o, r));
            d.addProperty("description", str(o, "description"));
            d.addProperty("cover", cover(o));
            d.addProperty("createTime", time(o.get("create_time").getAsLong()));
            JsonObject st = new JsonObject();
            st.addProperty("value", o.get("status").getAsInt());
            st.add("text", text("status_" + o.get("status").getAsInt(), r));
            d.add("status", s.loc(st, r.lang));
            data.add(d);
        }
        JsonObject out = new JsonObject();
        out.addProperty("lastPage", Math.max(1, (mine.size() + per - 1) / per));
        out.add("data", data);
        return out;
    }

    private Object deleteListing(Req r) {
        JsonObject o = own(r, r.str("id", ""));
        s.table("sellcars").remove(o);
        return null;
    }

    // ---- my cars ----

    /** The user's cars, the common one first: {id, car_id, car_name, series_name, cover_url, plate_number{region, number}, status}. */
    private Object myCars(Req r) {
        int uid = s.needUser(r).get("user_id").getAsInt();
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement e : s.table("my_cars")) {
            if (e.getAsJsonObject().get("user_id").getAsInt() == uid) mine.add(e.getAsJsonObject());
        }
        mine.sort(Comparator.comparingInt((JsonObject o) -> -o.get("is_common").getAsInt()).thenComparingInt(o -> -o.get("id").getAsInt()));
        JsonArray out = new JsonArray();
        for (JsonObject o : mine) {
            JsonObject c = new JsonObject();
            c.addProperty("id", o.get("id").getAsInt());
            c.addProperty("car_id", o.get("car_id").getAsInt());
            c.addProperty("car_name", str(o, "model"));
            JsonObject series = carSeries(o);
            c.add("series_name", series == null ? new com.google.gson.JsonPrimitive(str(o, "vehicle_type")) : s.loc(series.get("name"), r.lang));
            c.addProperty("cover_url", series == null ? "" : series.get("image_url").getAsString());
            String plate = str(o, "plate_number");
            JsonObject p = new JsonObject();
            p.addProperty("region", plate.length() > 2 ? plate.substring(0, 2) : plate);
            p.addProperty("number", plate.length() > 2 ? plate.substring(2) : "");
            c.add("plate_number", p);
            c.add("status", status(o, r));
            c.addProperty("ocr_oss_url", str(o, "ocr_oss_url"));
            out.add(c);
        }
        return out;
    }

    /** Type 1 "verified" once a licence photo is on file, else type 0. */
    private JsonObject status(JsonObject car, Req r) {
        int type = str(car, "ocr_oss_url").isEmpty() ? 0 : 1;
        JsonObject st = new JsonObject();
        st.addProperty("type", type);
        st.add("value", s.loc(text("car_status_" + type, r), r.lang));
        return st;
    }

    private Object myCar(Req r) {
        JsonObject o = ownCar(r);
        JsonObject d = o.deepCopy();
        JsonObject series = carSeries(o);
        d.add("car_name", series == null ? new com.google.gson.JsonPrimitive(str(o, "model")) : s.loc(series.get("name"), r.lang));
        d.add("status", status(o, r));
        return d;
    }

    /** Adds a car (no id) or changes one of the user's; the plate is required and the VIN must be valid. */
    private Object saveCar(Req r) {
        JsonObject u = s.needUser(r);
        String plate = r.str("plate_number", "").trim().toUpperCase(Locale.ROOT);
        String vin = r.str("vin", "").trim().toUpperCase(Locale.ROOT);
        if (plate.isEmpty()) throw StubServer.fail(StubServer.text(r, "请填写车牌号", "ماشىنا نومۇرىنى يېزىڭ"));
        if (!VIN.matcher(vin).matches()) throw StubServer.fail(StubServer.text(r, "车架号不正确", "ماشىنا رامكا نومۇرى خاتا"));
        JsonObject o;
        if (r.str("id", "").trim().isEmpty()) {
            o = new JsonObject();
            o.addProperty("id", s.nextId("my_cars", "id"));
            o.addProperty("user_id", u.get("user_id").getAsInt());
        } else {
            o = ownCar(r);
        }
        o.addProperty("plate_number", plate);
        o.addProperty("vin", vin);
        for (String k : new String[]{"engine_number", "owner", "vehicle_type", "model", "use_character", "address", "ocr_oss_url"}) {
            o.addProperty(k, r.str(k, o.has(k) ? str(o, k) : ""));
        }
        o.addProperty("register_date", seconds(r.str("register_date", "")));
        o.addProperty("issue_date", seconds(r.str("issue_date", "")));
        int carId = parse(r.str("car_id", o.has("car_id") ? str(o, "car_id") : "0"));
        if (carId == 0) {
            JsonObject series = seriesNamed(str(o, "model"));
            if (series != null) carId = series.get("id").getAsInt();
        }
        o.addProperty("car_id", carId);
        boolean common = "1".equals(r.str("is_common", "0"));
        if (common) {
            for (JsonElement e : s.table("my_cars")) {
                JsonObject x = e.getAsJsonObject();
                if (x.get("user_id").getAsInt() == u.get("user_id").getAsInt()) x.addProperty("is_common", 0);
            }
        }
        o.addProperty("is_common", common ? 1 : 0);
        if (r.str("id", "").trim().isEmpty()) s.table("my_cars").add(o);
        return o.get("id").getAsInt();
    }

    private Object deleteCar(Req r) {
        s.table("my_cars").remove(ownCar(r));
        return null;
    }

    private JsonObject ownCar(Req r) {
        int uid = s.needUser(r).get("user_id").getAsInt();
        JsonObject o = s.row("my_cars", "id", parse(r.str("id", "")));
        if (o == null || o.get("user_id").getAsInt() != uid) throw StubServer.fail(StubServer.text(r, "车辆不存在", "ماشىنا تېپىلمىدى"));
        return o;
    }

    /** The car's series: its car_id is a series (saved from the licence's model) or a trim. */
    private JsonObject carSeries(JsonObject car) {
        int id = car.has("car_id") ? car.get("car_id").getAsInt() : 0;
        JsonObject series = s.row("series", "id", id);
        if (series != null) return series;
        JsonObject m = s.row("car_models", "id", id);
        return m == null ? null : s.row("series", "id", m.get("series_id").getAsInt());
    }

    private JsonObject seriesNamed(String model) {
        String m = model.toLowerCase(Locale.ROOT);
        for (JsonObject o : rows("series")) {
            for (String lang : new String[]{"zh", "ug"}) {
                String name = s.loc(o.get("name"), lang).getAsString().toLowerCase(Locale.ROOT);
                if (!m.isEmpty() && m.contains(name)) return o;
            }
        }
        return null;
    }

    /** "yyyy-MM-dd" → Unix seconds; anything else 0. */
    private static long seconds(String date) {
        try {
            return LocalDate.parse(date.trim()).atStartOfDay().toEpochSecond(ZoneOffset.ofHours(8));
        } catch (RuntimeException e) {
            return 0;
        }
    }

    // ---- vehicle history reports ----

    /** A report order for a VIN (with the licence photo when there is one); data = the order number. */
    private Object createOrder(Req r) {
        JsonObject u = s.needUser(r);
        String vin = r.str("vin", "").trim().toUpperCase(Locale.ROOT);
        if (!VIN.matcher(vin).matches()) throw StubServer.fail(StubServer.text(r, "车架号不正确", "ماشىنا رامكا نومۇرى خاتا"));
        return order(u, vin, r.str("oss_ocr_url", ""), false);
    }

    /** An order for the sample report (the seed's sample VIN). */
    private Object sampleOrder(Req r) {
        JsonObject u = s.needUser(r);
        return order(u, s.db.getAsJsonObject("car_history_report").get("sample_vin").getAsString(), "", true);
    }

    private String order(JsonObject u, String vin, String ocr, boolean sample) {
        JsonObject o = new JsonObject();
        int id = s.nextId("car_history_orders", "id");
        String no = (sample ? "MN" : "CH") + LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE) + String.format("%05d", id);
        o.addProperty("id", id);
        o.addProperty("user_id", u.get("user_id").getAsInt());
        o.addProperty("order_no", no);
        o.addProperty("vin", vin);
        o.addProperty("oss_ocr_url", ocr);
        o.addProperty("sample", sample);
        o.addProperty("checks", 0);
        o.addProperty("create_time", System.currentTimeMillis() / 1000);
        s.table("car_history_orders").add(o);
        return no;
    }

    /** The user's report orders (not the samples), newest first: {last_page, data: [{order_no, vin, oss_ocr_url}]}. */
    private Object orders(Req r) {
        int uid = s.needUser(r).get("user_id").getAsInt();
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement e : s.table("car_history_orders")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("user_id").getAsInt() == uid && !o.get("sample").getAsBoolean()) mine.add(0, o);
        }
        JsonObject p = page(mine, r.num("page", 1), o -> {
            JsonObject d = new JsonObject();
            d.add("order_no", o.get("order_no"));
            d.add("vin", o.get("vin"));
            d.add("oss_ocr_url", o.get("oss_ocr_url"));
            return d;
        });
        return p;
    }

    /**
     * A report: the reply's data is {status, type, data} (the screen reads the reply as raw JSON). The first look at an order finds
     * it being made (status 101); from then on it is ready (102, type json): the seed's report with this order's
     * VIN, numbers and time, and its car part composed from what is held for the VIN.
     */
    private Object report(Req r) {
        int uid = s.needUser(r).get("user_id").getAsInt();
        JsonObject o = null;
        for (JsonElement e : s.table("car_history_orders")) {
            JsonObject x = e.getAsJsonObject();
            if (x.get("order_no").getAsString().equals(r.str("order_no", "")) && x.get("user_id").getAsInt() == uid) o = x;
        }
        JsonObject d = new JsonObject();
        if (o == null) {
            d.addProperty("status", 104);
            d.addProperty("msg", StubServer.text(r, "订单不存在", "زاكاز تېپىلمىدى"));
            return d;
        }
        int checks = o.get("checks").getAsInt();
        o.addProperty("checks", checks + 1);
        if (checks == 0) {
            d.addProperty("status", 101);
            return d;
        }
        JsonObject h = s.db.getAsJsonObject("car_history_report");
        JsonObject rep = s.loc(h.get("report"), r.lang).getAsJsonObject();
        compose(rep, h, o.get("vin").getAsString(), r);
        JsonObject info = rep.getAsJsonObject("report_info");
        info.getAsJsonObject("vin").addProperty("value", o.get("vin").getAsString());
        info.getAsJsonObject("order_no").addProperty("value", o.get("order_no").getAsString());
        info.getAsJsonObject("report_no").addProperty("value", "R" + o.get("order_no").getAsString().substring(2));
        info.getAsJsonObject("check_time").addProperty("value", time(o.get("create_time").getAsLong()));
        d.addProperty("status", 102);
        d.addProperty("type", "json");
        d.add("data", rep);
        return d;
    }

    /**
     * Fills the report's car part from what is held for the VIN: the listing (or else the user's car) with it gives
     * brand and series, trim, registration, mileage and transfers, and its accident records count. A VIN that
     * nothing is held for gets a report saying so, with no history.
     */
    private void compose(JsonObject rep, JsonObject h, String vin, Req r) {
        JsonObject car = null, mine = null;
        for (JsonObject x : rows("sellcars")) if (vin.equalsIgnoreCase(str(x, "vin"))) car = x;
        for (JsonObject x : rows("my_cars")) if (vin.equalsIgnoreCase(str(x, "vin"))) mine = x;
        JsonObject ci = rep.getAsJsonObject("car_info");
        if (car == null && mine == null) {
            ci.add("brand", s.loc(h.get("unknown_vin"), r.lang));
            ci.add("infos", new JsonArray());
            for (String k : new String[]{"lsjl_gaikuang", "car_accidents", "weijiean", "yunying_gaikuang", "car_his", "car_jian"}) rep.add(k, new JsonArray());
            rep.remove("historical_map_list");
            rep.getAsJsonObject("important_tip").remove("imgs");
            for (JsonElement e : rep.getAsJsonObject("overview").getAsJsonArray("infos")) {
                e.getAsJsonObject().add("value", s.loc(h.get("no_record"), r.lang));
                e.getAsJsonObject().addProperty("has_problem", false);
            }
            return;
        }
        JsonObject series = car != null ? seriesOf(car) : carSeries(mine);
        JsonObject brand = series == null ? null : s.row("brands", "id", series.get("brand_id").getAsInt());
        String name = (brand == null ? "" : s.loc(brand.get("name"), r.lang).getAsString() + " ") + (series == null ? "" : s.loc(series.get("name"), r.lang).getAsString());
        ci.addProperty("brand", name.trim());
        String[] values = car != null
                ? new String[]{title(car, r), reg(str(car, "registration")), fmt(num(car, "mileage")) + " " + s.loc(text("mileage_unit", r), r.lang).getAsString()}
                : new String[]{str(mine, "model"), LocalDateTime.ofEpochSecond(mine.get("register_date").getAsLong(), 0, ZoneOffset.ofHours(8)).format(DateTimeFormatter.ofPattern("yyyy-MM")), ""};
        JsonArray infos = new JsonArray();
        for (int i = 0; i < values.length; i++) {
            if (values[i].isEmpty()) continue;
            JsonObject row = ci.getAsJsonArray("infos").get(i).getAsJsonObject();
            row.addProperty("value", values[i]);
            infos.add(row);
        }
        ci.add("infos", infos);
        JsonArray accidents = new JsonArray();
        for (JsonElement e : h.getAsJsonArray("accidents")) {
            if (vin.equalsIgnoreCase(str(e.getAsJsonObject(), "vin"))) accidents.add(s.loc(e, r.lang));
        }
        rep.add("car_accidents", accidents);
        for (JsonElement e : rep.getAsJsonArray("lsjl_gaikuang")) e.getAsJsonObject().addProperty("value", String.valueOf(accidents.size()));
        if (car == null) rep.add("car_his", new JsonArray());
        else for (JsonElement e : rep.getAsJsonArray("car_his")) e.getAsJsonObject().addProperty("value", str(car, "transfer"));
    }

    // ---- helpers ----

    private List<JsonObject> listings() {
        List<JsonObject> list = rows("sellcars");
        list.sort(Comparator.comparingLong((JsonObject o) -> -o.get("create_time").getAsLong()).thenComparingInt(o -> -o.get("id").getAsInt()));
        return list;
    }

    private JsonObject listing(Req r, String id) {
        JsonObject o = s.row("sellcars", "id", parse(id));
        if (o == null) throw StubServer.fail(StubServer.text(r, "车源不存在", "ماشىنا تېپىلمىدى"));
        return o;
    }

    private boolean owns(Req r, JsonObject o) {
        JsonObject u = s.user(r);
        return u != null && u.get("user_id").getAsInt() == o.get("user_id").getAsInt();
    }

    /** A listing of the signed-in user. */
    private JsonObject own(Req r, String id) {
        s.needUser(r);
        JsonObject o = listing(r, id);
        if (!owns(r, o)) throw StubServer.fail(StubServer.text(r, "车源不存在", "ماشىنا تېپىلمىدى"));
        return o;
    }

    private JsonObject modelOf(JsonObject o) {
        return s.row("car_models", "id", parse(str(o, "car_id")));
    }

    private JsonObject seriesOf(JsonObject o) {
        JsonObject m = modelOf(o);
        return m == null ? null : s.row("series", "id", m.get("series_id").getAsInt());
    }

    private String title(JsonObject o, Req r) {
        JsonObject m = modelOf(o);
        return m == null ? "" : s.loc(m.get("name"), r.lang).getAsString();
    }

    private String seriesName(JsonObject o, Req r) {
        JsonObject series = seriesOf(o);
        return series == null ? "" : s.loc(series.get("name"), r.lang).getAsString();
    }

    private String brandName(JsonObject o, Req r) {
        JsonObject series = seriesOf(o);
        JsonObject b = series == null ? null : s.row("brands", "id", series.get("brand_id").getAsInt());
        return b == null ? "" : s.loc(b.get("name"), r.lang).getAsString();
    }

    private static double yearOf(JsonObject o) {
        String reg = str(o, "registration");
        return reg.length() >= 4 ? parse(reg.substring(0, 4)) : 0;
    }

    private static String cover(JsonObject o) {
        JsonArray images = o.getAsJsonArray("images");
        return images.size() == 0 ? "" : images.get(0).getAsJsonObject().get("file_url").getAsString();
    }

    /** {price, text}: a price in 10k yuan and its unit. */
    private JsonObject price(double value, Req r) {
        JsonObject p = new JsonObject();
        p.addProperty("price", value);
        p.add("text", s.loc(text("price_unit", r), r.lang));
        return p;
    }

    /** A text of the seed's usedcar_texts, still in all languages (loc picks one). */
    private JsonElement text(String key, Req r) {
        JsonObject t = s.db.getAsJsonObject("usedcar_texts");
        return t.has(key) ? s.loc(t.get(key), r.lang) : new com.google.gson.JsonPrimitive(key);
    }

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

    /** One page (from 1) of PER_PAGE rows: {current_page, last_page, per_page, total, data}. */
    private static JsonObject page(List<JsonObject> rows, int page, java.util.function.Function<JsonObject, JsonObject> map) {
        page = Math.max(1, page);
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * PER_PAGE; i < Math.min(rows.size(), page * PER_PAGE); i++) data.add(map.apply(rows.get(i)));
        JsonObject o = new JsonObject();
        o.addProperty("current_page", page);
        o.addProperty("last_page", Math.max(1, (rows.size() + PER_PAGE - 1) / PER_PAGE));
        o.addProperty("per_page", PER_PAGE);
        o.addProperty("total", rows.size());
        o.add("data", data);
        return o;
    }

    private static boolean flag(JsonObject o, String key) {
        return o.has(key) && o.get(key).getAsBoolean();
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static double num(JsonObject o, String key) {
        try {
            return Double.parseDouble(str(o, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static int parse(String v) {
        try {
            return Integer.parseInt(v.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static String fmt(double v) {
        return BigDecimal.valueOf(v).stripTrailingZeros().toPlainString();
    }

    private static String time(long seconds) {
        return LocalDateTime.ofEpochSecond(seconds, 0, ZoneOffset.ofHours(8)).format(TIME);
    }

    private static byte[] unhex(String h) {
        byte[] b = new byte[h.length() / 2];
        for (int i = 0; i < b.length; i++) b[i] = (byte) Integer.parseInt(h.substring(2 * i, 2 * i + 2), 16);
        return b;
    }

    private static String hex(byte[] bytes) {
        StringBuilder t = new StringBuilder();
        for (byte x : bytes) t.append(String.format("%02X", x));
        return t.toString();
    }
}

// Stand-in for the app's backend server (not available here): the paths of the driving-test trainer
// (JiaKaoFragment, ChoiceJiaKaoTypeActivity, JiaKaoType4Fragment, StartQuestionActivity, QuestionActivity and
// QuestionFragment1, KaoShiChengJiActivity, CollectionCategoryActivity, MarkQuestion*Activity): licence types and
// courses, the practice menus, question ids per menu (order, random, by option type, mock exam, the user's
// collected and wrongly answered questions), question lists and details, comments, reports, answer logs,
// collections of questions and traffic signs, sign categories, signs and their details, and the read-aloud clips
// the question and sign data name (small WAV tones made here). Its seed is drivingtest-data.json; collections,
// logs, wrong answers and reports are kept per user (the `token` header).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

final class DrivingTestRoutes {

    /** The voices whose clips the question and sign data carry (QuestionDetailBean.VoiceBean). */
    private static final String[] VOICES = {"xiaofeng", "xiaoyan", "xiaoyuan", "baturjan", "hawagul", "patiguli"};
    private static final String EXERCISE = "exercise";
    private static final String ICON = "icon";

    private final StubServer s;

    DrivingTestRoutes(StubServer s) {
        this.s = s;
    }

    void register() {
        s.seed("/drivingtest-data.json");
        // The screens' texts that the language pack lacks are added to it; keys it has are kept.
        JsonObject packs = s.db.getAsJsonObject("lang_pack");
        for (Map.Entry<String, JsonElement> lang : s.db.getAsJsonObject("drivingtest_lang_pack").entrySet()) {
            if (!packs.has(lang.getKey())) continue;
            JsonObject pack = packs.getAsJsonObject(lang.getKey());
            for (Map.Entry<String, JsonElement> e : lang.getValue().getAsJsonObject().entrySet()) {
                if (!pack.has(e.getKey())) pack.add(e.getKey(), e.getValue());
            }
        }
        s.route("v1/jkQuestion/intData", this::types);
        s.route("v1/jkQuestion/lists", this::menus);
        s.route("v1/jkQuestion/questionIds", this::questionIds);
        s.route("v1/jkQuestion/question_lists", this::questionList);
        s.route("v1/jkQuestion/question_detail", r -> question(find(r, r.str("id", "")), r));
        s.route("v1/jkQuestion/comment_list", this::comments);
        s.route("v1/JkQuestion/feedback", this::report);
        s.route("v1/jkQuestion/save_log", this::saveLog);
        s.route("v1/jkQuestion/collection", this::collectQuestion);
        s.route("v1/collection/collectionAdd", r -> collect(r, true));
        s.route("v1/collection/collectionCancel", r -> collect(r, false));
        s.route("v1/collection/collectionList", this::collectionList);
        s.route("v1/Collection/getTypes", this::collectionTypes);
        s.route("v1/jkQuestion/icon_category", this::signCategories);
        s.route("v1/jkQuestion/category_lists", this::signs);
        s.route("v1/jkQuestion/icon_detail", this::signDetail);
        s.prefix("upload/jiakao/", r -> new StubServer.Raw("audio/wav", tone(r.path)));
    }

    // ---- licence types, courses and menus ----

    /** The two courses, the licence types and the qualifications. */
    private Object types(Req r) {
        JsonObject out = new JsonObject();
        out.add("course", s.loc(s.table("jk_courses"), r.lang));
        out.add("licence", s.loc(s.table("jk_licences"), r.lang));
        out.add("qualifications", s.loc(s.table("jk_qualifications"), r.lang));
        return out;
    }

    /** The practice menu of one car type and course: each entry with its question count (per user for its own lists). */
    private Object menus(Req r) {
        String carType = r.str("car_type", "").trim(), course = r.str("course", "").trim();
        if (carType.isEmpty() || course.isEmpty()) throw StubServer.fail(StubServer.text(r, "参数错误", "پارامېتىر خاتا"));
        JsonObject menus = s.db.getAsJsonObject("jk_menus");
        JsonArray list = new JsonArray();
        for (String type : new String[]{"kmlx", "tiku"}) {
            JsonObject m = menus.getAsJsonObject(type);
            JsonArray data = new JsonArray();
            for (JsonElement e : m.getAsJsonArray("data")) {
                JsonObject d = s.loc(e, r.lang).getAsJsonObject();
                String key = d.get("key").getAsString();
                int count = key.equals(ICON) ? s.table("jk_signs").size()
                        : key.equals("collect") || key.equals("wrong") ? (s.user(r) == null ? 0 : ids(r, key, carType, course).size())
                        : ids(r, key, carType, course).size();
                d.addProperty("value", String.valueOf(count));
                data.add(d);
            }
            JsonObject o = new JsonObject();
            o.addProperty("type", type);
            o.add("name", s.loc(m.get("name"), r.lang));
            o.add("data", data);
            list.add(o);
        }
        JsonObject out = new JsonObject();
        out.add("list", list);
        out.add("course", s.loc(s.table("jk_courses"), r.lang));
        out.add("exam", s.loc(menus.get("exam"), r.lang));
        return out;
    }

    // ---- questions ----

    private Object questionIds(Req r) {
        String carType = r.str("car_type", "").trim(), course = r.str("course", "").trim(), key = r.str("menu_key", "").trim();
        if (key.equals("collect") || key.equals("wrong")) s.needUser(r);
        JsonArray out = new JsonArray();
        for (String id : ids(r, key, carType, course)) out.add(id);
        return out;
    }

    /**
     * The ids of a menu: the bank of the car type and course in order ("order"), shuffled ("random"), by option
     * type ("judge", "single", "multi"), a shuffled mock exam of at most 100 (course kemu1) or 50 questions
     * ("exam"), or the user's collected ("collect") or wrongly answered ("wrong") ones among them.
     */
    private List<String> ids(Req r, String key, String carType, String course) {
        List<String> ids = new ArrayList<>();
        List<String> own = key.equals("collect") ? strings(state(r, "jk_collect_" + EXERCISE))
                : key.equals("wrong") ? strings(state(r, "jk_wrong")) : null;
        for (JsonElement e : s.table("jk_questions")) {
            JsonObject q = e.getAsJsonObject();
            if (!q.get("course").getAsString().equals(course) || !q.getAsJsonArray("car_types").contains(new JsonPrimitive(carType))) continue;
            int type = q.get("optionType").getAsInt();
            String id = q.get("questionId").getAsString();
            boolean in;
            switch (key) {
                case "order": case "random": case "exam": in = true; break;
                case "judge": in = type == 0; break;
                case "single": in = type == 1; break;
                case "multi": in = type == 2; break;
                case "collect": case "wrong": in = own.contains(id); break;
                default: in = false; break;
            }
            if (in) ids.add(id);
        }
        if (key.equals("random") || key.equals("exam")) Collections.shuffle(ids);
        if (key.equals("exam")) {
            int max = course.equals("kemu1") ? 100 : 50;
            if (ids.size() > max) ids = new ArrayList<>(ids.subList(0, max));
        }
        return ids;
    }

    /** The questions of a comma-separated id list, in its order. */
    private Object questionList(Req r) {
        JsonArray out = new JsonArray();
        for (String id : r.str("ids", "").split(",")) {
            if (id.trim().isEmpty()) continue;
            out.add(question(find(r, id.trim()), r));
        }
        return out;
    }

    private JsonObject find(Req r, String id) {
        for (JsonElement e : s.table("jk_questions")) {
            if (e.getAsJsonObject().get("questionId").getAsString().equals(id)) return e.getAsJsonObject();
        }
        throw StubServer.fail(StubServer.text(r, "题目不存在", "سوئال تېپىلمىدى"));
    }

    /**
     * A question as the app reads it: options with their answer values (16, 32, 64, ...), the right value
     * (single or judge) or values (multi), the read-aloud clips of each voice, and whether the user collected it.
     */
    private JsonObject question(JsonObject q, Req r) {
        JsonObject l = s.loc(q, r.lang).getAsJsonObject();
        String id = q.get("questionId").getAsString();
        JsonObject o = new JsonObject();
        o.add("questionId", q.get("questionId"));
        o.add("id", q.get("questionId"));
        o.add("optionType", q.get("optionType"));
        o.add("question", l.get("question"));
        o.add("explain", l.get("explain"));
        o.add("conciseExplain", l.get("conciseExplain"));
        o.add("keywords", l.get("keywords"));
        o.add("difficulty", q.get("difficulty"));
        o.add("mediaContent", q.get("mediaContent"));
        o.addProperty("mediaType", q.get("mediaContent").getAsString().isEmpty() ? 0 : 1);
        JsonArray options = new JsonArray(), fact = new JsonArray();
        JsonObject answerVoices = new JsonObject();
        int answer = 0;
        JsonArray src = l.getAsJsonArray("options");
        for (int i = 0; i < src.size(); i++) {
            JsonObject so = src.get(i).getAsJsonObject();
            int value = 16 << i;
            boolean right = so.get("right").getAsBoolean();
            JsonObject op = new JsonObject();
            op.add("label", so.get("label"));
            op.addProperty("answer", value);
            op.addProperty("isRight", right);
            options.add(op);
            if (right) {
                answer += value;
                fact.add(String.valueOf(value));
            }
            String letter = String.valueOf((char) ('A' + i));
            answerVoices.add(letter, voices("/upload/jiakao/voice/q" + id + "/" + letter + "_"));
        }
        o.add("shuffleOptions", options);
        o.addProperty("answer", answer);
        o.add("factAnswer", fact);
        o.add("voice_url", voices("/upload/jiakao/voice/q" + id + "/"));
        o.add("answer_voice_url", answerVoices);
        o.addProperty("is_collection", s.user(r) != null && strings(state(r, "jk_collect_" + EXERCISE)).contains(id) ? 1 : 0);
        return o;
    }

    /** One clip per voice: {"xiaofeng": ["<prefix>xiaofeng.mp3"], ...}. */
    private static JsonObject voices(String prefix) {
        JsonObject v = new JsonObject();
        for (String key : VOICES) {
            JsonArray a = new JsonArray();
            a.add(prefix + key + ".mp3");
            v.add(key, a);
        }
        return v;
    }

    private Object comments(Req r) {
        String id = find(r, r.str("id", "").trim()).get("questionId").getAsString();
        JsonArray out = new JsonArray();
        for (JsonElement e : s.table("jk_comments")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("question_id").getAsString().equals(id)) out.add(s.loc(c, r.lang));
        }
        return out;
    }

    /** Stores the user's report on a question; a report without a reason is refused. */
    private Object report(Req r) {
        JsonObject me = s.needUser(r);
        String id = find(r, r.str("id", "").trim()).get("questionId").getAsString();
        String text = r.str("text", "").trim();
        if (text.isEmpty()) throw StubServer.fail(StubServer.text(r, "请选择反馈原因", "سەۋەبىنى تاللاڭ"));
        JsonObject f = new JsonObject();
        f.addProperty("id", s.nextId("jk_reports", "id"));
        f.add("user_id", me.get("user_id"));
        f.addProperty("question_id", id);
        f.addProperty("text", text);
        s.table("jk_reports").add(f);
        return f;
    }

    /**
     * Stores one run's answer log; the wrongly answered questions join the user's wrong list and the rightly
     * answered ones leave it.
     */
    private Object saveLog(Req r) {
        s.needUser(r);
        List<String> right = split(r.str("correctly", "")), wrong = split(r.str("wrong", ""));
        JsonObject log = new JsonObject();
        log.addProperty("course", r.str("course", ""));
        log.addProperty("car_type", r.str("car_type", ""));
        log.add("correctly", array(right));
        log.add("wrong", array(wrong));
        log.addProperty("time", System.currentTimeMillis() / 1000);
        JsonArray logs = state(r, "jk_logs");
        logs.add(log);
        List<String> all = strings(state(r, "jk_wrong"));
        all.removeAll(right);
        for (String id : wrong) if (!all.contains(id)) all.add(id);
        s.state(r).add("jk_wrong", array(all));
        JsonObject out = new JsonObject();
        out.addProperty("log_id", logs.size());
        out.addProperty("wrong_count", all.size());
        return out;
    }

    // ---- collections ----

    /** QuestionCollectApi: toggles a question in the user's collection; data 1 = now collected. */
    private Object collectQuestion(Req r) {
        String id = find(r, r.str("question_id", "").trim()).get("questionId").getAsString();
        JsonArray c = state(r, "jk_collect_" + EXERCISE);
        boolean on = !c.contains(new JsonPrimitive(id));
        return toggle(r, EXERCISE, id, on);
    }

    /** Adds (on) or removes a question ("exercise") or a sign ("icon") in the user's collection: data 1 = collected, 0 = not. */
    private Object collect(Req r, boolean on) {
        String type = r.str("type", "").trim(), id = r.str("type_id", "").trim();
        if (type.equals(EXERCISE)) find(r, id);
        else if (type.equals(ICON)) sign(r, id);
        else throw StubServer.fail(StubServer.text(r, "参数错误", "پارامېتىر خاتا"));
        return toggle(r, type, id, on);
    }

    private Object toggle(Req r, String type, String id, boolean on) {
        JsonArray c = state(r, "jk_collect_" + type);
        c.remove(new JsonPrimitive(id));
        if (on) c.add(id);
        return on ? 1 : 0;
    }

    /** The user's collected signs ("icon") or questions ("exercise"), last collected first. */
    private Object collectionList(Req r) {
        String type = r.str("type", "").trim();
        if (!type.equals(EXERCISE) && !type.equals(ICON)) throw StubServer.fail(StubServer.text(r, "参数错误", "پارامېتىر خاتا"));
        List<String> ids = strings(state(r, "jk_collect_" + type));
        JsonArray out = new JsonArray();
        for (int i = ids.size() - 1; i >= 0; i--) out.add(type.equals(ICON) ? signBean(sign(r, ids.get(i)), r) : question(find(r, ids.get(i)), r));
        return out;
    }

    /** The collection types with the user's count of each. */
    private Object collectionTypes(Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement e : s.table("jk_collection_types")) {
            JsonObject t = s.loc(e, r.lang).getAsJsonObject();
            t.addProperty("value", s.user(r) == null ? 0 : state(r, "jk_collect_" + t.get("type").getAsString()).size());
            out.add(t);
        }
        return out;
    }

    // ---- traffic signs ----

    private Object signCategories(Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement e : s.table("jk_sign_categories")) {
            JsonObject c = e.getAsJsonObject();
            JsonArray images = new JsonArray();
            int count = 0;
            for (JsonElement x : s.table("jk_signs")) {
                JsonObject sg = x.getAsJsonObject();
                if (sg.get("category_id").getAsInt() != c.get("id").getAsInt()) continue;
                count++;
                if (images.size() < 4) images.add(sg.get("icon"));
            }
            JsonObject o = new JsonObject();
            o.add("id", c.get("id"));
            o.add("name", s.loc(c.get("name"), r.lang));
            o.addProperty("count", count);
            o.add("image_list", images);
            out.add(o);
        }
        return out;
    }

    private Object signs(Req r) {
        int cat = r.num("id", -1);
        if (s.row("jk_sign_categories", "id", cat) == null) throw StubServer.fail(StubServer.text(r, "分类不存在", "تۈر تېپىلمىدى"));
        JsonArray out = new JsonArray();
        for (JsonElement e : s.table("jk_signs")) {
            if (e.getAsJsonObject().get("category_id").getAsInt() == cat) out.add(signBean(e.getAsJsonObject(), r));
        }
        return out;
    }

    private Object signDetail(Req r) {
        return signBean(sign(r, r.str("id", "").trim()), r);
    }

    private JsonObject sign(Req r, String id) {
        for (JsonElement e : s.table("jk_signs")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        throw StubServer.fail(StubServer.text(r, "标志不存在", "بەلگە تېپىلمىدى"));
    }

    /** A sign with its read-aloud clips per voice and whether the user collected it. */
    private JsonObject signBean(JsonObject sg, Req r) {
        JsonObject o = s.loc(sg, r.lang).getAsJsonObject();
        String id = sg.get("id").getAsString();
        o.remove("category_id");
        o.add("title_tts", voices("/upload/jiakao/sign/" + id + "/title_"));
        o.add("content_tts", voices("/upload/jiakao/sign/" + id + "/content_"));
        o.addProperty("is_collection", s.user(r) != null && strings(state(r, "jk_collect_" + ICON)).contains(id) ? 1 : 0);
        return o;
    }

    // ---- helpers ----

    /** A JSON array of the signed-in user's state (created empty). */
    private JsonArray state(Req r, String name) {
        JsonObject st = s.state(r);
        if (!st.has(name)) st.add(name, new JsonArray());
        return st.getAsJsonArray(name);
    }

    private static List<String> strings(JsonArray a) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : a) out.add(e.getAsString());
        return out;
    }

    private static JsonArray array(List<String> list) {
        JsonArray a = new JsonArray();
        for (String x : list) a.add(x);
        return a;
    }

    private static List<String> split(String csv) {
        List<String> out = new ArrayList<>();
        for (String x : csv.split(",")) if (!x.trim().isEmpty()) out.add(x.trim());
        return out;
    }

    /** A read-aloud clip: a quarter second of a sine tone (pitch from the path) as 8 kHz 16-bit mono WAV. */
    static byte[] tone(String path) {
        int rate = 8000, n = rate / 4;
        double hz = 300 + Math.floorMod(path.hashCode(), 500);
        ByteArrayOutputStream out = new ByteArrayOutputStream(44 + 2 * n);
        out.writeBytes("RIFF".getBytes());
        le(out, 36 + 2 * n, 4);
        out.writeBytes("WAVEfmt ".getBytes());
        le(out, 16, 4);
        le(out, 1, 2);
        le(out, 1, 2);
        le(out, rate, 4);
        le(out, rate * 2, 4);
        le(out, 2, 2);
        le(out, 16, 2);
        out.writeBytes("data".getBytes());
        le(out, 2 * n, 4);
        for (int i = 0; i < n; i++) le(out, (int) (8000 * Math.sin(2 * Math.PI * hz * i / rate)), 2);
        return out.toByteArray();
    }

    private static void le(ByteArrayOutputStream out, int v, int bytes) {
        for (int i = 0; i < bytes; i++) out.write((v >> (8 * i)) & 0xff);
    }
}

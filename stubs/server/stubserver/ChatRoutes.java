// Stand-in for the app's backend server (not available here): the services of the AI chat (com.dorvidor.ai,
// GptFragment): the chat WebSocket, the prompt tips and the speech cloud.
// - Chat: a WebSocket server (Java-WebSocket) on its own loopback port, named to the app by url_conf.urls.ugpt_ws of
//   the remote config. A signed-in user's question is answered in Markdown composed from the question and the
//   conversation history it carries ("messages"): it restates the question, refers back to the earlier turns, works
//   out sums it finds, and adds a table, code, a LaTeX formula, a list or a picture when asked for one. The answer
//   streams as {"code":200,"data":"<chunk>"} frames, then {"code":200,"data":[{user turn},{assistant turn}]}; a bad
//   request gets {"code":4xx,"msg":...}. A closed socket stops the stream.
// - Tips: app/gpt/getTipsCats, getTipsList?id=, getRandomTipsList, getShortTipsList, getTip?id= from chat-data.json.
// - Speech (replies {"status":int,"desc":str,"result":...}): translate/v2/token hands out speech tokens;
//   utils/text_split splits text into sentences; tts/i0 and asr/i0 need a token it handed out and answer 4018
//   to any other. tts/i0 renders the sentence as a WAV
//   (one tone per character, pitch from the voice and the character, length from the speed), served under
//   tts-audio/; asr/i0 reads the AAC-ADTS recording's frames and reports its length and loudness as the text.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.io.ByteArrayOutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class ChatRoutes {

    /** Characters per streamed chunk, and the pause between chunks. */
    private static final int CHUNK = 12;
    private static final long CHUNK_MS = 30;
    private static final long TOKEN_MS = 30 * 60_000L;

    private final StubServer s;
    private final SecureRandom random = new SecureRandom();
    /** Speech tokens handed out, with the time each one ends. */
    private final Map<String, Long> speechTokens = new HashMap<>();
    private final Map<String, byte[]> audio = new HashMap<>();

    ChatRoutes(StubServer s) {
        this.s = s;
    }

    void register() {
        s.seed("/chat-data.json");
        ChatSocket ws = new ChatSocket();
        s.db.getAsJsonObject("config").getAsJsonObject("url_conf").getAsJsonObject("urls")
                .addProperty("ugpt_ws", "ws://127.0.0.1:" + ws.port() + "/");
        s.route("app/gpt/getTipsCats", this::tipCats);
        s.route("app/gpt/getTipsList", this::tipsOfCat);
        s.route("app/gpt/getRandomTipsList", this::randomTips);
        s.route("app/gpt/getShortTipsList", this::shortTips);
        s.route("app/gpt/getTip", this::tip);
        s.route("translate/v2/token", r -> speech(0, "ok", token()));
        s.route("translate/v2/utils/text_split", this::split);
        s.route("translate/v2/tts/i0", this::tts);
        s.route("translate/v2/asr/i0", this::asr);
        s.prefix("tts-audio/", r -> {
            byte[] wav = audio.get(r.path);
            if (wav == null) throw new StubServer.Fail(404, "no such audio");
            return new StubServer.Raw("audio/wav", wav);
        });
    }

    // ---- tips ----

    private Object tipCats(Req r) {
        JsonArray cats = new JsonArray();
        for (JsonElement e : s.table("gpt_tip_cats")) cats.add(s.loc(e, r.lang));
        JsonObject out = new JsonObject();
        out.add("cats", cats);
        return out;
    }

    private Object tipsOfCat(Req r) {
        int cat = r.num("id", -1);
        if (s.row("gpt_tip_cats", "id", cat) == null) throw StubServer.fail(StubServer.text(r, "没有这个分类", "بۇ تۈر يوق"));
        List<JsonObject> hit = new ArrayList<>();
        for (JsonElement e : s.table("gpt_tips")) {
            if (e.getAsJsonObject().get("cat_id").getAsInt() == cat) hit.add(e.getAsJsonObject());
        }
        return tipList(hit, r, "text");
    }

    /** Five tips of any category, in a new random order each time. */
    private Object randomTips(Req r) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : s.table("gpt_tips")) all.add(e.getAsJsonObject());
        Collections.shuffle(all, random);
        return tipList(all.subList(0, Math.min(5, all.size())), r, "text");
    }

    private Object shortTips(Req r) {
        List<JsonObject> hit = new ArrayList<>();
        for (JsonElement e : s.table("gpt_tips")) {
            if (e.getAsJsonObject().has("short")) hit.add(e.getAsJsonObject());
        }
        return tipList(hit, r, "short");
    }

    private Object tip(Req r) {
        JsonObject t = s.row("gpt_tips", "id", r.num("id", -1));
        if (t == null) throw StubServer.fail(StubServer.text(r, "没有这个提示", "بۇ ئەسكەرتىش يوق"));
        JsonObject tip = new JsonObject();
        tip.add("text", s.loc(t.get("text"), r.lang));
        JsonObject out = new JsonObject();
        out.add("tip", tip);
        return out;
    }

    private JsonObject tipList(List<JsonObject> tips, Req r, String field) {
        JsonArray list = new JsonArray();
        for (JsonObject t : tips) {
            JsonObject o = new JsonObject();
            o.add("id", t.get("id"));
            o.add("text", s.loc(t.get(field), r.lang));
            list.add(o);
        }
        JsonObject out = new JsonObject();
        out.add("list", list);
        return out;
    }

    // ---- speech ----

    private static StubServer.Raw speech(int status, String desc, JsonElement result) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("desc", desc);
        o.add("result", result);
        return StubServer.Raw.json(o);
    }

    private JsonObject token() {
        byte[] b = new byte[12];
        random.nextBytes(b);
        StringBuilder t = new StringBuilder();
        for (byte x : b) t.append(String.format("%02x", x));
        speechTokens.put(t.toString(), System.currentTimeMillis() + TOKEN_MS);
        JsonObject o = new JsonObject();
        o.addProperty("token", t.toString());
        return o;
    }

    /** Whether the request carries a speech token handed out here that has not run out. */
    private boolean tokenOk(Req r) {
        Long until = speechTokens.get(r.token);
        return until != null && until > System.currentTimeMillis();
    }

    /** The text without Markdown marks, cut after each sentence end or line break. */
    private Object split(Req r) {
        String text = r.str("text", "").replaceAll("(?s)```.*?```", " ").replaceAll("[#*`|>$_~]", " ")
                .replaceAll("!?\\[([^\\]]*)\\]\\([^)]*\\)", "$1");
        JsonArray out = new JsonArray();
        for (String p : text.split("(?<=[。！？؟])|(?<=[.!?])(?=\\s|$)|\\n")) {
            String t = p.replaceAll("\\s+", " ").trim();
            if (t.replaceAll("[\\p{Punct}\\s。！？，、؟]", "").length() > 0) out.add(t);
        }
        if (out.size() == 0) return speech(4001, "nothing to read", null);
        return speech(0, "ok", out);
    }

    private Object tts(Req r) {
        if (!tokenOk(r)) return speech(4018, "token expired", null);
        String src = r.str("src", "").trim();
        if (src.isEmpty()) return speech(4001, "empty text", null);
        int speed = Math.max(1, Math.min(9, r.num("speed", 5)));
        double base = "hawagul".equals(r.str("voiceNames", "")) ? 260 : 180;
        String path = "tts-audio/" + (audio.size() + 1) + ".wav";
        audio.put(path, wav(src, base, 0.08 * 5 / speed));
        JsonObject o = new JsonObject();
        o.addProperty("audioUrl", "/" + path);
        return speech(0, "ok", o);
    }

    /** 16-bit mono PCM at 8 kHz: per character a tone (silence for a space), at most 30 s. */
    static byte[] wav(String text, double baseHz, double secondsPerChar) {
        int rate = 8000, per = (int) (rate * secondsPerChar);
        int chars = Math.min(text.codePointCount(0, text.length()), (int) (30 / secondsPerChar));
        ByteArrayOutputStream pcm = new ByteArrayOutputStream();
        int[] cps = text.codePoints().limit(chars).toArray();
        for (int cp : cps) {
            double hz = baseHz + (cp % 24) * 15;
            for (int i = 0; i < per; i++) {
                double env = Math.min(1, Math.min(i, per - i) / (rate * 0.01));
                int v = Character.isWhitespace(cp) ? 0 : (int) (9000 * env * Math.sin(2 * Math.PI * hz * i / rate));
                pcm.write(v & 0xff);
                pcm.write((v >> 8) & 0xff);
            }
        }
        byte[] data = pcm.toByteArray();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes("RIFF".getBytes(StandardCharsets.US_ASCII));
        le(out, 36 + data.length, 4);
        out.writeBytes("WAVEfmt ".getBytes(StandardCharsets.US_ASCII));
        le(out, 16, 4);
        le(out, 1, 2);
        le(out, 1, 2);
        le(out, rate, 4);
        le(out, rate * 2, 4);
        le(out, 2, 2);
        le(out, 16, 2);
        out.writeBytes("data".getBytes(StandardCharsets.US_ASCII));
        le(out, data.length, 4);
        out.writeBytes(data);
        return out.toByteArray();
    }

    private static void le(ByteArrayOutputStream out, int v, int bytes) {
        for (int i = 0; i < bytes; i++) out.write((v >> (8 * i)) & 0xff);
    }

    private static final int[] ADTS_RATES = {96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050, 16000, 12000, 11025, 8000, 7350};

    /**
     * Reads the ADTS frames of the recording: its length is frames x 1024 samples at the frames' sampling rate;
     * its loudness is judged from the bytes the encoder spent per frame (silence packs into a few bytes).
     */
    private Object asr(Req r) {
        if (!tokenOk(r)) return speech(4018, "token expired", null);
        Req.Upload f = r.files.get("file");
        byte[] b = f == null ? new byte[0] : f.bytes;
        int frames = 0, payload = 0, rate = 0;
        for (int i = 0; i + 7 <= b.length; ) {
            if ((b[i] & 0xff) != 0xff || (b[i + 1] & 0xf0) != 0xf0) break;
            int rateIndex = (b[i + 2] >> 2) & 0x0f;
            int len = ((b[i + 3] & 0x03) << 11) | ((b[i + 4] & 0xff) << 3) | ((b[i + 5] & 0xe0) >> 5);
            int head = (b[i + 1] & 0x01) == 1 ? 7 : 9;
            if (rateIndex >= ADTS_RATES.length || len < head || i + len > b.length) break;
            rate = ADTS_RATES[rateIndex];
            frames++;
            payload += len - head;
            i += len;
        }
        if (frames == 0) return speech(4004, "no speech in the recording", null);
        double seconds = frames * 1024.0 / rate;
        double perFrame = payload / (double) frames;
        String from = r.str("from", "zh");
        String secs = String.format(Locale.ROOT, "%.1f", seconds);
        String level = perFrame < 20 ? "quiet" : perFrame < 120 ? "normal" : "loud";
        String text;
        if ("ug".equals(from)) {
            text = secs + " سېكۇنتلۇق ئاۋاز (" + level + ")";
        } else if ("zh".equals(from)) {
            text = secs + " 秒的语音（" + ("quiet".equals(level) ? "很轻" : "normal".equals(level) ? "适中" : "很响") + "）";
        } else {
            text = "a " + secs + "-second voice message (" + level + ")";
        }
        JsonObject o = new JsonObject();
        o.addProperty("src", text);
        return speech(0, "ok", o);
    }

    // ---- chat ----

    /** The answer to question q in Markdown, in language lang, given the turns before it. */
    String compose(String q, String lang, JsonArray history) {
        boolean zh = "zh".equals(lang), ug = "ug".equals(lang);
        String low = q.toLowerCase(Locale.ROOT);
        List<String> asked = new ArrayList<>();
        String lastAnswer = "";
        for (JsonElement e : history) {
            JsonObject t = e.getAsJsonObject();
            String content = t.has("content") ? t.get("content").getAsString() : "";
            if ("user".equals(t.get("role").getAsString())) asked.add(content);
            else lastAnswer = content;
        }
        List<String> words = new ArrayList<>();
        Matcher wm = Pattern.compile("[\\p{L}\\p{N}]+").matcher(q);
        while (wm.find()) words.add(wm.group());
        StringBuilder a = new StringBuilder();
        a.append(zh ? "你问的是：**" + q + "**（" + words.size() + " 个词）。"
                : ug ? "سوئالىڭىز: **" + q + "** (" + words.size() + " سۆز)."
                : "You asked: **" + q + "** (" + words.size() + " words).");
        a.append("\n\n");
        if (asked.isEmpty()) {
            a.append(zh ? "这是我们对话的第一个问题。" : ug ? "بۇ سۆھبىتىمىزنىڭ بىرىنچى سوئالى." : "This is the first question of our conversation.");
        } else {
            String prev = asked.get(asked.size() - 1);
            int n = lastAnswer.split("\\s+").length;
            a.append(zh ? "这是第 " + (asked.size() + 1) + " 个问题；上一个问题是“" + prev + "”，我上次的回答有 " + lastAnswer.length() + " 个字。"
                    : ug ? "بۇ " + (asked.size() + 1) + "-سوئال؛ ئالدىنقى سوئال: \"" + prev + "\"، ئالدىنقى جاۋابىم " + n + " سۆز."
                    : "This is question " + (asked.size() + 1) + "; before this you asked \"" + prev + "\", and my last answer was "
                    + (lastAnswer.isEmpty() ? 0 : n) + " words long.");
        }
        a.append("\n\n");
        Matcher sum = Pattern.compile("(-?\\d+(?:\\.\\d+)?)\\s*([-+*/×÷])\\s*(-?\\d+(?:\\.\\d+)?)").matcher(q);
        while (sum.find()) {
            double x = Double.parseDouble(sum.group(1)), y = Double.parseDouble(sum.group(3));
            String op = sum.group(2);
            double v = op.equals("+") ? x + y : op.equals("-") ? x - y : op.equals("*") || op.equals("×") ? x * y : x / y;
            a.append("`").append(sum.group(1)).append(' ').append(op).append(' ').append(sum.group(3)).append(" = ")
                    .append(v == Math.rint(v) ? String.valueOf((long) v) : String.valueOf(v)).append("`\n\n");
        }
        if (has(low, "table", "表格", "جەدۋەل")) {
            a.append("| # | ").append(zh ? "词" : "word").append(" | ").append(zh ? "字数" : "letters").append(" |\n|---|---|---|\n");
            for (int i = 0; i < words.size(); i++) {
                a.append("| ").append(i + 1).append(" | ").append(words.get(i)).append(" | ")
                        .append(words.get(i).codePointCount(0, words.get(i).length())).append(" |\n");
            }
            a.append("\n");
        }
        if (has(low, "code", "代码", "كود")) {
            String quoted = q.replace("\\", "\\\\").replace("\"", "\\\"");
            if (low.contains("python")) {
                a.append("```python\nquestion = \"").append(quoted).append("\"\nprint(len(question.split()))\n```\n\n");
            } else {
                a.append("```java\npublic class Answer {\n    public static void main(String[] args) {\n        String question = \"")
                        .append(quoted).append("\";\n        System.out.println(question.split(\"\\\\s+\").length);\n    }\n}\n```\n\n");
            }
        }
        if (has(low, "latex", "formula", "公式", "math", "数学", "فورمۇلا")) {
            List<String> nums = new ArrayList<>();
            Matcher nm = Pattern.compile("\\d+").matcher(q);
            while (nm.find()) nums.add(nm.group());
            if (nums.isEmpty()) {
                a.append("$$\nx = \\frac{-b \\pm \\sqrt{b^2 - 4ac}}{2a}\n$$\n\n");
            } else {
                long total = 0;
                for (String x : nums) total += Long.parseLong(x);
                a.append("$$\n\\sum_{i=1}^{").append(nums.size()).append("} x_i = ").append(String.join(" + ", nums))
                        .append(" = ").append(total).append("\n$$\n\n");
            }
        }
        if (has(low, "list", "列表", "تىزىملىك", "markdown")) {
            for (int i = 0; i < words.size(); i++) a.append(i + 1).append(". ").append(words.get(i)).append("\n");
            a.append("\n- [x] ~~").append(words.isEmpty() ? q : words.get(0)).append("~~\n- [ ] ").append(q).append("\n\n");
        }
        if (has(low, "image", "picture", "图片", "رەسىم")) {
            String name = words.isEmpty() ? "chat" : words.get(words.size() - 1).replaceAll("[^A-Za-z0-9]", "");
            a.append("![").append(q).append("](").append(s.url()).append("images/chat/").append(name.isEmpty() ? "chat" : name)
                    .append("-320x200.png)\n\n");
        }
        if (has(low, "long", "story", "长", "ئۇزۇن")) {
            for (int i = 0; i < 40; i++) {
                String w = words.isEmpty() ? q : words.get(i % words.size());
                a.append(zh ? "第 " + (i + 1) + " 段：关于“" + w + "”，还有很多可以说的。\n\n"
                        : "Part " + (i + 1) + ": there is more to say about \"" + w + "\".\n\n");
            }
        }
        return a.toString().trim();
    }

    private static boolean has(String low, String... keys) {
        for (String k : keys) if (low.contains(k)) return true;
        return false;
    }

    /** The chat WebSocket: one question per connection, answered in chunks and a final frame. */
    private final class ChatSocket extends WebSocketServer {
        private final CountDownLatch started = new CountDownLatch(1);
        private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(r -> {
            Thread t = new Thread(r, "stub-chat-stream");
            t.setDaemon(true);
            return t;
        });

        ChatSocket() {
            super(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
            setDaemon(true);
            setReuseAddr(true);
            start();
            try {
                started.await(10, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }

        int port() {
            return getPort();
        }

        @Override
        public void onStart() {
            started.countDown();
        }

        @Override
        public void onOpen(WebSocket conn, ClientHandshake handshake) {
            String d = handshake.getResourceDescriptor();
            if (!d.startsWith("/api/v2/chat")) {
                conn.close(1008, "no such path");
                return;
            }
            Matcher m = Pattern.compile("[?&]userId=([^&]*)").matcher(d);
            conn.setAttachment(m.find() ? URLDecoder.decode(m.group(1), StandardCharsets.UTF_8) : "");
        }

        @Override
        public void onMessage(WebSocket conn, String message) {
            JsonObject q;
            try {
                q = JsonParser.parseString(message).getAsJsonObject();
            } catch (RuntimeException e) {
                error(conn, 400, "not a JSON question");
                return;
            }
            String user = String.valueOf(conn.<Object>getAttachment());
            String text = q.has("text") ? q.get("text").getAsString().trim() : "";
            String lang = q.has("from") ? q.get("from").getAsString() : "zh";
            boolean known;
            synchronized (s) {
                known = user.matches("\\d+") && s.row("users", "user_id", Integer.parseInt(user)) != null
                        && q.has("userId") && user.equals(q.get("userId").getAsString());
            }
            if (!known) {
                error(conn, 401, "unknown user");
                return;
            }
            if (text.isEmpty()) {
                error(conn, 400, "empty question");
                return;
            }
            JsonArray history;
            try {
                history = JsonParser.parseString(q.has("messages") ? q.get("messages").getAsString() : "[]").getAsJsonArray();
            } catch (RuntimeException e) {
                error(conn, 400, "messages is not a JSON array");
                return;
            }
            String answer = compose(text, lang, history);
            stream(conn, text, answer);
        }

        private void stream(WebSocket conn, String question, String answer) {
            int[] cps = answer.codePoints().toArray();
            int[] at = {0};
            ScheduledFuture<?>[] task = new ScheduledFuture<?>[1];
            task[0] = timer.scheduleAtFixedRate(() -> {
                if (!conn.isOpen()) {
                    task[0].cancel(false);
                    return;
                }
                if (at[0] < cps.length) {
                    int end = Math.min(cps.length, at[0] + CHUNK);
                    JsonObject chunk = new JsonObject();
                    chunk.addProperty("code", 200);
                    chunk.addProperty("data", new String(cps, at[0], end - at[0]));
                    at[0] = end;
                    conn.send(chunk.toString());
                    return;
                }
                JsonArray turns = new JsonArray();
                turns.add(turn("user", question));
                turns.add(turn("assistant", answer));
                JsonObject done = new JsonObject();
                done.addProperty("code", 200);
                done.add("data", turns);
                conn.send(done.toString());
                conn.close(1000, "answered");
                task[0].cancel(false);
            }, CHUNK_MS, CHUNK_MS, TimeUnit.MILLISECONDS);
        }

        private JsonObject turn(String role, String content) {
            JsonObject o = new JsonObject();
            o.addProperty("role", role);
            o.addProperty("content", content);
            return o;
        }

        private void error(WebSocket conn, int code, String msg) {
            JsonObject o = new JsonObject();
            o.addProperty("code", code);
            o.addProperty("msg", msg);
            conn.send(o.toString());
            conn.close(1000, msg);
        }

        @Override
        public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        }

        @Override
        public void onError(WebSocket conn, Exception ex) {
            if (StubServer.log) System.out.println("[stub] chat socket: " + ex);
        }
    }
}

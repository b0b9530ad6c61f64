/*
 * Drives the chat screen end to end under Robolectric. Each test opens the chat through the splash
 * and home screens, acts on its views, then checks the rows in chatAdapter, the history and parent
 * boxes, and what was drawn. Requests go over real HTTP to `server`, so results arrive on other
 * threads. The tests therefore alternate actions with waitUntil, stepUntil and short sleeps.
 * openChat must come first in every test, and the later helpers all read the GptFragment it
 * returns. Signing in is done straight against the server's SMS paths, before any activity is
 * built.
 */
package com.dorvidor.mashinam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvidor.ai.AiContext;
import com.dorvidor.ai.AiDrawerLayout;
import com.dorvidor.ai.GptFragment;
import com.dorvidor.ai.GptModel;
import com.dorvidor.ai.dialog.YesNoDialog;
import com.dorvidor.ai.util.VoicePlayUtil;
import com.dorvidor.ai.voice.AudioRecordUtil;
import com.dorvidor.mashinam.helper.SharedPreferencesUtils;
import com.dorvidor.mashinam.ui.activity.GptActivity;
import com.dorvidor.mashinam.ui.activity.HomeActivity;
import com.dorvidor.mashinam.ui.activity.LoginActivity;
import com.dorvidor.mashinam.ui.activity.SplashActivity;
import com.hjq.http.EasyConfig;

import io.noties.markwon.image.AsyncDrawable;
import io.noties.markwon.image.AsyncDrawableSpan;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import ru.noties.jlatexmath.JLatexMathDrawable;

/** The AI chat, reached by the home page's centre button, signed in, against the stand-in chat and speech servers. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h4000dp")
public class ChatTest extends AppTestBase {

    @Test
    public void typedQuestionStreamsIsStoredAndCarriesTheHistory() {
        GptFragment chat = openChat(true);
        ask(chat, "What is 12 + 30?");
        // Two rows means the question and its answer. writing going false means the stream has
        // ended, so the answer's text is complete.
        waitUntil(() -> chat.chatAdapter.getData().size() == 2 && !chat.writing.get());
        assertTrue(shownText(chat).contains("12 + 30 = 42"));
        List<GptModel> stored = chat.getHistoryBox().getAll();
        assertEquals(2, stored.size());
        // The stored answer is row 1 of the history box, and its org field must equal the content
        // shown in the adapter.
        assertEquals(last(chat).content, stored.get(1).org);

        ask(chat, "Tell me more");
        waitUntil(() -> !chat.writing.get() && chat.chatAdapter.getData().size() == 4);
        // The second answer quotes the first question, which shows that the earlier turn was sent
        // along with the new one.
        assertTrue(last(chat).content.contains("before this you asked \"What is 12 + 30?\""));
        // Must not report an empty previous answer, so the first answer's text went out with the
        // history too.
        assertFalse(last(chat).content.contains("my last answer was 0 words"));
    }

    @Test
    public void stopEndsARunningAnswer() throws InterruptedException {
        GptFragment chat = openChat(true);
        ask(chat, "Tell a long story about the Tianshan");
        // stepUntil runs one looper task at a time, so the answer is caught mid-stream after its
        // first part. waitUntil could let the whole stream finish first.
        stepUntil(() -> chat.chatAdapter.getData().size() == 2 && last(chat).content.contains("Part 1"));
        // Tapping roundText while writing is the stop action; writing then turns false.
        tap(chat.binding.roundText);
        waitUntil(() -> !chat.writing.get());
        String kept = last(chat).content;
        // The sleep and the already-true wait give any late chunks time to land. The text must be
        // unchanged afterwards, and the stored row must hold the same cut-off text.
        Thread.sleep(300);
        waitUntil(() -> true);
        assertEquals(kept, last(chat).content);
        assertFalse(kept.contains("Part 40"));
        assertEquals(kept, chat.getHistoryBox().getAll().get(1).content);
    }

    @Test
    public void holdToTalkIsRecognisedAndTheAnswerReadAloud() throws IOException, InterruptedException {
        GptFragment chat = openChat(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // The token is set to this literal value before the speech request.
        AiContext.setUserToken("expired-debug");
        tap(chat.binding.sendButton);
        View talk = chat.binding.chipLayout;
        // The press must start before the file is written, since the recording path is read from
        // AudioRecordUtil only after ACTION_DOWN.
        talk.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        File recording = new File(AudioRecordUtil.getInstance().filePath);
        recording.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(recording)) {
            // Overwrites the recording with 16 frames of 67 bytes each, 1072 bytes in all, so the
            // upload has fixed, known content.
            out.write(adts(16, 60));
        }
        // Holding 800 ms makes this a long press. The short press in
        // shortOrSlidUpPressSendsNoSpeech is what sends nothing.
        Thread.sleep(800);
        talk.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));
        waitUntil(() -> chat.chatAdapter.getData().size() == 2 && !chat.writing.get());
        // Row 0 must hold the exact text the server returned for this recording.
        assertEquals("1.0 秒的语音（适中）", chat.chatAdapter.getData().get(0).content);

        // Every MediaPlayer now reports a 3000 ms duration with no preparation delay, so playback
        // has a finite length and can end.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        AiContext.setUserToken("expired-debug");
        tap(item(chat, 1).findViewById(com.dorvidor.ai.R.id.j));
        // Waits for isPlaying to be 1 and the row's label to change. stepUntil is used so the
        // short playing state is seen before playback ends.
        stepUntil(() -> chat.chatAdapter.getData().get(1).isPlaying == 1
                && "停止朗读".equals(((TextView) item(chat, 1).findViewById(com.dorvidor.ai.R.id.l0)).getText().toString()));
        waitUntil(() -> chat.chatAdapter.getData().get(1).isPlaying == 0);
        // Fetches the first queued playback URL directly. It must be a RIFF file longer than a
        // 44-byte header plus 8000 bytes.
        byte[] wav = get(VoicePlayUtil.getInstance(chat.getContext()).playlist.get(0));
        assertEquals("RIFF", new String(wav, 0, 4, StandardCharsets.US_ASCII));
        assertTrue(wav.length > 44 + 8000);
    }

    @Test
    public void shortOrSlidUpPressSendsNoSpeech() throws InterruptedException {
        GptFragment chat = openChat(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        tap(chat.binding.sendButton);
        View talk = chat.binding.suggestionLayout;
        talk.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // A press released at once is the short press, and it must add no rows.
        talk.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));
        talk.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        Thread.sleep(800);
        // Moving to y = -50, above the view, while holding switches tipText to the cancel tip.
        talk.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 10, -50, 0));
        assertEquals(com.dorvidor.lang.LangManager.getString(com.dorvidor.ai.R.string.voice_cancel_tip), chat.binding.tipText.getText().toString());
        // Releasing while still above the view cancels, so even after the 300 ms wait no row
        // appears.
        talk.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, -50, 0));
        Thread.sleep(300);
        waitUntil(() -> true);
        assertEquals(0, chat.chatAdapter.getData().size());
    }

    @Test
    public void tipsFillTheQuestion() {
        GptFragment chat = openChat(true);
        ViewGroup chips = chat.binding.myScrollerContent;
        // Waits for the three chips to load. The chip at index 1 opens its tip list in the bottom
        // sheet.
        waitUntil(() -> chips.getChildCount() == 3);
        assertEquals("编程", ((TextView) chips.getChildAt(1)).getText().toString());
        tap(chips.getChildAt(1));
        waitUntil(() -> chat.tipsAdapter.getData().size() == 2);
        assertTrue(chat.bottomSheetDialog.isShowing());
        RecyclerView tips = chat.dialogBinding.listView;
        waitUntil(() -> tips.findViewHolderForAdapterPosition(0) != null);
        // Tapping the first tip copies its text into inputEdit without sending it.
        tap(tips.findViewHolderForAdapterPosition(0).itemView);
        assertEquals("用 Java 代码统计一句话有几个词", chat.binding.inputEdit.getText().toString());

        tap(chat.binding.avatar);
        // Tapping the avatar loads a different tip set of five into the same tipsAdapter.
        waitUntil(() -> chat.tipsAdapter.getData().size() == 5);

        ViewGroup planets = chat.binding.planetsView;
        waitUntil(() -> planets.getChildCount() == 4);
        assertEquals("求和公式", ((TextView) planets.getChildAt(2)).getText().toString());
        tap(planets.getChildAt(2));
        // Tapping child 2 of planetsView fills the input with that item's question. This happens
        // later, so it is waited for.
        waitUntil(() -> "用公式算出 12 和 30 的和".equals(chat.binding.inputEdit.getText().toString()));
    }

    @Test
    public void historyDrawerOpensStartsAndDeletesChats() {
        GptFragment chat = openChat(true);
        GptActivity activity = (GptActivity) chat.getActivity();
        ask(chat, "first chat");
        waitUntil(() -> !chat.writing.get() && chat.chatAdapter.getData().size() == 2);
        openDrawer(chat);
        // Tapping the drawer's container starts a new chat. The drawer is then slid shut, and the
        // adapter must be empty.
        tap(activity.drawerLayout.binding.container);
        slide(activity.drawerLayout, false);
        assertEquals(0, chat.chatAdapter.getData().size());
        ask(chat, "second chat");
        waitUntil(() -> !chat.writing.get() && chat.chatAdapter.getData().size() == 2);

        openDrawer(chat);
        RecyclerView rows = activity.drawerLayout.binding.list;
        waitUntil(() -> rows.getAdapter().getItemCount() >= 2 && rows.findViewHolderForAdapterPosition(1) != null);
        // Rows are newest first, so the second chat heads the list.
        assertEquals("second chat", title(rows, 0));
        tap(rows.findViewHolderForAdapterPosition(1).itemView);
        // Tapping the older row reloads its two messages into the open chat.
        waitUntil(() -> chat.chatAdapter.getData().size() == 2 && "first chat".equals(chat.chatAdapter.getData().get(0).content));

        // A long press on row 0 offers to delete it. After confirming, only the first chat stays
        // in the parent box.
        rows.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        confirm();
        assertEquals(1, chat.getParentBox().count());
        assertEquals("first chat", chat.getParentBox().getAll().get(0).title);

        // backButton with a confirm clears the open chat. Afterwards both boxes and the adapter
        // must be empty.
        tap(chat.binding.backButton);
        confirm();
        assertEquals(0, chat.getParentBox().count());
        assertEquals(0, chat.getHistoryBox().count());
        assertEquals(0, chat.chatAdapter.getData().size());

        ask(chat, "third chat");
        waitUntil(() -> !chat.writing.get() && chat.chatAdapter.getData().size() == 2);
        // Tapping icon asks to delete every chat. The dialog's title is checked before confirming.
        tap(activity.drawerLayout.binding.icon);
        YesNoDialog all = (YesNoDialog) ShadowDialog.getLatestDialog();
        assertEquals("删除全部对话", ((TextView) all.findViewById(com.dorvidor.ai.R.id.i0)).getText().toString());
        confirm();
        assertEquals(0, chat.getParentBox().count());
        assertEquals(0, chat.getHistoryBox().count());
    }

    @Test
    public void answerActionsCopyRetryReportAndShowRawText() {
        GptFragment chat = openChat(true);
        ask(chat, "Give me a list of car brands");
        waitUntil(() -> !chat.writing.get() && chat.chatAdapter.getData().size() == 2);
        String answer = last(chat).content;

        tap(item(chat, 1).findViewById(com.dorvidor.ai.R.id.e));
        ClipboardManager clip = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // After the tap, the clipboard's first item must equal the answer text as stored in the
        // adapter.
        assertEquals(answer, clip.getPrimaryClip().getItemAt(0).getText().toString());

        ViewGroup raw = item(chat, 1).findViewById(com.dorvidor.ai.R.id.B);
        tap(item(chat, 1).findViewById(com.dorvidor.ai.R.id.k));
        // After the tap, view B must be visible and hold child views.
        assertEquals(View.VISIBLE, raw.getVisibility());
        assertTrue(raw.getChildCount() > 0);

        tap(item(chat, 1).findViewById(com.dorvidor.ai.R.id.i));
        // Menu item id 1 leads to an AlertDialog. Its positive button ends in the toast awaited
        // below.
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(1, 0);
        AlertDialog report = (AlertDialog) ShadowDialog.getLatestDialog();
        tap(report.getButton(AlertDialog.BUTTON_POSITIVE));
        waitUntil(() -> "举报成功！".equals(ShadowToast.getTextOfLatestToast()));

        tap(item(chat, 1).findViewById(com.dorvidor.ai.R.id.i));
        // Menu item id 0 sends the same question again. Two more rows are added, and row 2 repeats
        // the question.
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(0, 0);
        waitUntil(() -> !chat.writing.get() && chat.chatAdapter.getData().size() == 4);
        assertEquals("Give me a list of car brands", chat.chatAdapter.getData().get(2).content);
    }

    @Test
    public void richAnswerShowsTableCodeFormulaAndImage() {
        GptFragment chat = openChat(true);
        ask(chat, "Show a table, python code, a formula of 3 and 4 and an image");
        waitUntil(() -> !chat.writing.get() && chat.chatAdapter.getData().size() == 2);
        ViewGroup content = item(chat, 1).findViewById(com.dorvidor.ai.R.id.z);
        TableLayout table = find(content, TableLayout.class);
        assertNotNull(table);
        // The table must have 15 child rows, written as 1 + 14.
        assertEquals(1 + 14, table.getChildCount());
        TextView code = code(content);
        assertTrue(code.getText().toString().contains("print(len(question.split()))"));
        // The code label must carry colour spans, not plain text.
        assertTrue(((Spanned) code.getText()).getSpans(0, code.length(), ForegroundColorSpan.class).length > 0);
        // Drawn on a screen, the formula is rendered by JLatexMath (set up by its provider, from its assets).
        Canvas screen = new Canvas(Bitmap.createBitmap(content.getWidth(), content.getHeight(), Bitmap.Config.ARGB_8888));
        // Drawing the content on each check is what lets the formula's drawable resolve. The loop
        // keeps drawing until the result is a JLatexMathDrawable.
        waitUntil(() -> {
            content.draw(screen);
            return drawable(content, "\\sum").getResult() instanceof JLatexMathDrawable;
        });
        Drawable formula = drawable(content, "\\sum").getResult();
        assertTrue(formula.getIntrinsicWidth() > 0 && formula.getIntrinsicHeight() > 0);
        // Only checks that an image source ending this way was found. Its loading is not awaited.
        assertNotNull(drawable(content, "-320x200.png"));
    }

    @Test
    public void blankQuestionIsIgnoredAndSignedOutAskerIsSentToLogin() {
        GptFragment chat = openChat(false);
        chat.binding.inputEdit.setText("   ");
        // Whitespace-only input adds no rows when micButton is tapped.
        tap(chat.binding.micButton);
        assertEquals(0, chat.chatAdapter.getData().size());
        ask(chat, "hello");
        // Signed out, asking starts LoginActivity instead of adding rows.
        Intent login = nextStarted();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(0, chat.chatAdapter.getData().size());
    }

    // ---- helpers ----

    /**
     * Starts the app (config from the splash). Signed in, the home page's centre button opens the chat; signed
     * out, that button opens sign-in, so the `?type=gpt` link on the home screen opens the chat.
     */
    private GptFragment openChat(boolean signedIn) {
        Application app = RuntimeEnvironment.getApplication();
        // Both this preference and the sign-in are written before SplashActivity is built, so
        // every screen starts with them already in place.
        SharedPreferencesUtils.putPreference(app, "yuyan", "zh");
        AiContext.reset();
        if (signedIn) {
            signIn(app);
        }
        Robolectric.buildActivity(SplashActivity.class).setup();
        // A one-slot array lets the lambda in waitUntil store the intent it finds, because a local
        // variable captured by a lambda must be effectively final.
        Intent[] open = new Intent[1];
        waitUntil(() -> (open[0] = started(HomeActivity.class)) != null);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, open[0]).setup().get();
        waitUntil(() -> home.findViewById(R.id.shape_center) != null && home.findViewById(R.id.shape_center).isShown());
        tap(home.findViewById(R.id.shape_center));
        if (!signedIn) {
            assertNotNull(started(LoginActivity.class));
            // Builds a second HomeActivity from the link. Its started GptActivity intent is then
            // found the same way as in the signed-in path.
            Intent link = new Intent(app, HomeActivity.class).setData(Uri.parse("mashinam://open?type=gpt"));
            Robolectric.buildActivity(HomeActivity.class, link).setup();
        }
        waitUntil(() -> (open[0] = started(GptActivity.class)) != null);
        GptActivity activity = Robolectric.buildActivity(GptActivity.class, open[0]).setup().get();
        GptFragment chat = (GptFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container_view);
        // The chips have loaded once myScrollerContent has children. This is the point at which
        // tests may start acting on the chat.
        waitUntil(() -> chat.binding.myScrollerContent.getChildCount() > 0);
        return chat;
    }

    /** Runs the main looper's tasks one at a time, its clock moving on in small steps, until the condition holds. */
    private static void stepUntil(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // Gives up after 10 s of wall time, failing the test with "timed out waiting".
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting", System.currentTimeMillis() < end);
            // With nothing due, the main looper's clock moves on 10 ms. The 5 ms sleep lets
            // background threads deliver their work. With tasks pending, exactly one runs.
            if (shadowOf(android.os.Looper.getMainLooper()).isIdle()) {
                shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
                Thread.sleep(5);
            } else {
                shadowOf(android.os.Looper.getMainLooper()).runOneTask();
            }
        }
    }

    /**
     * Walks the intents from nextStarted, passing over those for other classes. Returns the first
     * match, or null once nextStarted gives null.
     */
    private static Intent started(Class<?> type) {
        for (Intent i = nextStarted(); i != null; i = nextStarted()) {
            if (i.getComponent().getClassName().equals(type.getName())) {
                return i;
            }
        }
        return null;
    }

    /** Signs a new phone in through the server's SMS paths, keeping token and user info as the app does. */
    private static void signIn(Application app) {
        try {
            // Builds a new 11-digit phone on each call. For example, 123456789012 µs mod 10^8
            // gives 56789012, so the phone is "13956789012". %08d keeps leading zeros.
            String phone = "139" + String.format("%08d", (System.nanoTime() / 1000) % 100_000_000);
            post("api/user/sendSms", "phone=" + phone, "");
            // The SMS code is read back from the server for this phone, so no message has to be
            // received.
            String token = new JSONObject(post("api/user/mobileLogin", "phone=" + phone + "&sms_code=" + server.smsCode(phone), ""))
                    .getJSONObject("data").getString("token");
            String user = new JSONObject(post("api/user/detail", "", token)).getJSONObject("data").toString();
            SharedPreferencesUtils.putPreference(app, "user_token", token);
            SharedPreferencesUtils.putPreference(app, "user_info", user);
            // The token goes into the preferences and the EasyConfig header, so the app's own
            // requests carry it.
            EasyConfig.getInstance().addHeader("token", token);
        } catch (Exception e) {
            // Any failure of the three calls becomes an AssertionError that keeps the cause, which
            // fails the test.
            throw new AssertionError(e);
        }
    }

    private static String post(String path, String form, String token) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        // The token header is always sent, as an empty string when signed out.
        c.setRequestProperty("token", token);
        c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        // HttpURLConnection throws IOException here on an error status, so a failed call ends the
        // test.
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static byte[] get(String url) throws IOException {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    private static void ask(GptFragment chat, String question) {
        chat.binding.inputEdit.setText(question);
        tap(chat.binding.micButton);
    }

    private static GptModel last(GptFragment chat) {
        List<GptModel> data = chat.chatAdapter.getData();
        // An empty list gives index -1 here and throws, so callers wait for rows first.
        return data.get(data.size() - 1);
    }

    /** The item view of the chat row at position, once laid out. */
    private static View item(GptFragment chat, int position) {
        RecyclerView list = chat.binding.messageList;
        waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String shownText(GptFragment chat) {
        // Collects the text of every TextView in the last row, one per line.
        return texts(item(chat, chat.chatAdapter.getData().size() - 1), new StringBuilder()).toString();
    }

    /**
     * Walks depth first in child order, so the text comes out in layout order.
     */
    private static StringBuilder texts(View v, StringBuilder out) {
        if (v instanceof TextView) {
            out.append(((TextView) v).getText()).append('\n');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                texts(((ViewGroup) v).getChildAt(i), out);
            }
        }
        return out;
    }

    /** Taps the menu button and runs the drawer's slide (the frames a device would draw) until it is open. */
    private static void openDrawer(GptFragment chat) {
        tap(chat.binding.menuButton);
        slide(((GptActivity) chat.getActivity()).drawerLayout, true);
    }

    private static void slide(AiDrawerLayout drawer, boolean open) {
        waitUntil(() -> {
            // computeScroll is called on every check, standing in for drawn frames. Closing waits
            // for isDrawerVisible to be false, meaning fully off screen, not just no longer open.
            drawer.computeScroll();
            return open ? drawer.isDrawerOpen(Gravity.LEFT) : !drawer.isDrawerVisible(Gravity.LEFT);
        });
    }

    private static String title(RecyclerView rows, int position) {
        return ((TextView) rows.findViewHolderForAdapterPosition(position).itemView.findViewById(com.dorvidor.ai.R.id.title)).getText().toString();
    }

    private static void confirm() {
        // Taps view W of the latest dialog.
        tap(ShadowDialog.getLatestDialog().findViewById(com.dorvidor.ai.R.id.W));
        waitUntil(() -> true);
    }

    /** The label of the first code block (the node with a copy header) under content. */
    private static TextView code(ViewGroup content) {
        // Only direct children of content are tried, and the first with a t view wins. Without one
        // the result is null.
        for (int i = 0; i < content.getChildCount(); i++) {
            View node = content.getChildAt(i);
            if (node instanceof ViewGroup && node.findViewById(com.dorvidor.ai.R.id.t) != null) {
                return node.findViewById(com.dorvidor.ai.R.id.h0);
            }
        }
        return null;
    }

    /** The async drawable (a formula or a picture) of a text under root whose source contains part, or null. */
    private static AsyncDrawable drawable(View root, String part) {
        // Only TextViews whose text is Spanned can hold AsyncDrawableSpans. The first span whose
        // destination contains part is returned before any child is searched.
        if (root instanceof TextView && ((TextView) root).getText() instanceof Spanned) {
            Spanned text = (Spanned) ((TextView) root).getText();
            for (AsyncDrawableSpan span : text.getSpans(0, text.length(), AsyncDrawableSpan.class)) {
                if (span.getDrawable().getDestination().contains(part)) {
                    return span.getDrawable();
                }
            }
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                AsyncDrawable found = drawable(((ViewGroup) root).getChildAt(i), part);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** An AAC-ADTS stream of `frames` frames at 16 kHz, each with `payload` bytes after its header. */
    private static byte[] adts(int frames, int payload) {
        // Each frame is a 7-byte header followed by the payload, so adts(16, 60) gives 16 × 67 =
        // 1072 bytes.
        int len = 7 + payload;
        byte[] out = new byte[frames * len];
        for (int f = 0; f < frames; f++) {
            int o = f * len;
            out[o] = (byte) 0xff;
            out[o + 1] = (byte) 0xf1;
            out[o + 2] = (byte) ((1 << 6) | (8 << 2));
            // The 13-bit frame length is split over bytes 3 to 5: its top 2 bits, middle 8 and low
            // 3. For len 67 these are 0, 8 and 3.
            out[o + 3] = (byte) ((1 << 6) | ((len >> 11) & 3));
            out[o + 4] = (byte) ((len >> 3) & 0xff);
            // Byte 5 places the low 3 length bits in its top bits above 0x1f. For len 67 it is (3
            // << 5) | 0x1f = 0x7f.
            out[o + 5] = (byte) (((len & 7) << 5) | 0x1f);
            out[o + 6] = (byte) 0xfc;
            for (int i = 7; i < len; i++) {
                // The filler changes with position and frame, so frames are not identical.
                out[o + i] = (byte) (i * 31 + f);
            }
        }
        return out;
    }
}

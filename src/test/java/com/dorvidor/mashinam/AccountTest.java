/*
 * Robolectric tests that build the app's real activities, tap their views, poll with waitUntil
 * until the UI or the test server catches up, then check three things: widget text, the server's
 * stored tables, and SharedPreferences. setUp puts each test into Chinese and blanks the token
 * header, so a test starts signed out unless it calls signIn. Server state carries over between
 * tests, so each test that signs in uses its own phone number, from 13900000801 up to 13900000812,
 * and never sees another test's rows. The private helpers at the end find the Me fragment, feed in
 * fake WeChat answers, wait a set time and search view trees for text.
 */
package com.dorvidor.mashinam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvidor.mashinam.constants.GlobalConstants;
import com.dorvidor.mashinam.helper.SharedPreferencesUtils;
import com.dorvidor.mashinam.helper.jpush.PushMessageReceiver;
import com.dorvidor.mashinam.ui.activity.FontSizeActivity;
import com.dorvidor.mashinam.ui.activity.HomeActivity;
import com.dorvidor.mashinam.ui.activity.InfoActivity;
import com.dorvidor.mashinam.ui.activity.KeFuActivity;
import com.dorvidor.mashinam.ui.activity.LoginActivity;
import com.dorvidor.mashinam.ui.activity.MessagesActivity;
import com.dorvidor.mashinam.ui.activity.NuocheActivity;
import com.dorvidor.mashinam.ui.activity.NuocheGoodsDetailActivity;
import com.dorvidor.mashinam.ui.activity.PhoneLoginActivity;
import com.dorvidor.mashinam.ui.activity.SettingActivity;
import com.dorvidor.mashinam.ui.activity.SplashActivity;
import com.dorvidor.mashinam.ui.activity.UserUpdateActivity;
import com.dorvidor.mashinam.ui.activity.WebViewActivity;
import com.dorvidor.mashinam.ui.activity.XiTongTongZhiActivity;
import com.dorvidor.mashinam.ui.fragment.HomeFragmentNew;
import com.dorvidor.mashinam.ui.fragment.MeFragment;
import com.dorvidor.mashinam.ui.popup.SharePopup;
import com.dorvidor.mashinam.wxapi.WXEntryActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.hjq.http.EasyConfig;
import com.suke.widget.SwitchButton;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;


/** Sign-in, the Me tab, profile, settings, about, customer service, notices, move-car stickers. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest extends AppTestBase {

    /**
     * Gives access to string resources and SharedPreferences, which the assertions compare
     * against.
     */
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        chooseChinese();
        // Resets the shared EasyConfig token header, which an earlier test's sign-in or fake token
        // may have left set.
        EasyConfig.getInstance().addHeader("token", "");
    }

    // ---- sign-in ----

    @Test
    public void gatedMeRowLeadsToPhoneSignInAndBackSignedIn() {
        ActivityController<HomeActivity> home = homeOnMeTab();
        MeFragment me = meFragment(home.get());
        // The customer-service row is gated on sign-in, so tapping it while signed out must start
        // LoginActivity.
        tap(me.getView().findViewById(R.id.iv_kefu));
        Intent login = nextStarted();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());

        // Building from the captured intent runs LoginActivity exactly as the app launched it.
        LoginActivity loginActivity = Robolectric.buildActivity(LoginActivity.class, login).setup().get();
        tap(loginActivity.findViewById(R.id.tv_phone));
        Intent phoneIntent = nextStarted();
        assertEquals(PhoneLoginActivity.class.getName(), phoneIntent.getComponent().getClassName());
        PhoneLoginActivity phone = Robolectric.buildActivity(PhoneLoginActivity.class, phoneIntent).setup().get();
        ((android.widget.CompoundButton) phone.findViewById(R.id.check_register)).setChecked(true);
        ((EditText) phone.findViewById(R.id.et_register_phone)).setText("13900000801");
        // The code button needs the agreement box ticked first, as the validation test shows.
        tap(phone.findViewById(R.id.cv_login));
        // The server records the code once the request arrives; settle then lets the response
        // reach the screen before the code is typed.
        waitUntil(() -> server.smsCode("13900000801") != null);
        settle(500);
        ((EditText) phone.findViewById(R.id.et_register_yanzhengma)).setText(server.smsCode("13900000801"));
        tap(phone.findViewById(R.id.tv_login_login));
        // A successful phone sign-in closes the login screen as well, so the test waits for both
        // screens to finish.
        waitUntil(() -> phone.isFinishing() && loginActivity.isFinishing());
        assertNotNull(SharedPreferencesUtils.getUserInfo(app));

        // After a pause and resume of home, the Me tab should show the server's generated name,
        // "user" plus the last four digits: 13900000801 gives user0801.
        home.pause().resume();
        TextView name = me.getView().findViewById(R.id.tv_name);
        waitUntil(() -> "user0801".equals(name.getText().toString()));
        assertEquals("UID:" + SharedPreferencesUtils.getUserInfo(app).getUserId(),
                ((TextView) me.getView().findViewById(R.id.tv_userId)).getText().toString());
    }

    @Test
    public void phoneSignInChecksAgreementNumberAndCode() {
        // Built with no intent and no sign-in, so each rule below is hit in turn.
        PhoneLoginActivity phone = Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();
        EditText number = phone.findViewById(R.id.et_register_phone);
        EditText code = phone.findViewById(R.id.et_register_yanzhengma);
        // With nothing filled in, the agreement toast comes first, which shows the agreement check
        // runs before the number and code checks.
        tap(phone.findViewById(R.id.tv_login_login));
        assertEquals(app.getString(R.string.please_agree_to_the_agrrement), ShadowToast.getTextOfLatestToast());

        ((android.widget.CompoundButton) phone.findViewById(R.id.check_register)).setChecked(true);
        // A five-digit number is rejected when a code is requested.
        number.setText("12345");
        tap(phone.findViewById(R.id.cv_login));
        assertEquals(app.getString(R.string.please_enter_the_correct_phone_number), ShadowToast.getTextOfLatestToast());
        // A valid number with an empty code fails before any sign-in request is sent.
        number.setText("13900000802");
        tap(phone.findViewById(R.id.tv_login_login));
        assertEquals(app.getString(R.string.please_enter_the_verification_code), ShadowToast.getTextOfLatestToast());

        tap(phone.findViewById(R.id.cv_login));
        waitUntil(() -> server.smsCode("13900000802") != null);
        settle(500);
        String right = server.smsCode("13900000802");
        // Picks a code that is sure to be wrong: if the server issued 0000 it types 1111, and
        // otherwise 0000.
        code.setText(right.equals("0000") ? "1111" : "0000");
        tap(phone.findViewById(R.id.tv_login_login));
        // After the server refuses the code, the screen stays open and no token is stored.
        settle(1500);
        assertFalse(phone.isFinishing());
        assertTrue(TextUtils.isEmpty(SharedPreferencesUtils.getUserToken(app)));
    }

    @Test
    public void weChatAnswerSignsInAfterAPhoneIsBoundThenDirectly() {
        // First pass: the WeChat account is not yet linked, so the app must ask for a phone to
        // bind.
        ActivityController<LoginActivity> first = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity login = first.get();
        ((android.widget.CompoundButton) login.findViewById(R.id.checkbox)).setChecked(true);
        tap(login.findViewById(R.id.iv_wx));
        weChatAnswers("wx-account-1");

        // The binding form is shown over the window content rather than as an activity, so it is
        // searched through content(login).
        waitUntil(() -> content(login).findViewById(R.id.et_phone) != null);
        ((EditText) content(login).findViewById(R.id.et_phone)).setText("13900000803");
        tap(content(login).findViewById(R.id.code_edit));
        waitUntil(() -> server.smsCode("13900000803") != null);
        settle(500);
        ((EditText) content(login).findViewById(R.id.et_code)).setText(server.smsCode("13900000803"));
        tap(content(login).findViewById(R.id.tv_confirm));
        waitUntil(login::isFinishing);
        // The server stored the WeChat code as the open id of the user who owns the bound phone.
        assertEquals("wx-account-1", userByPhone("13900000803").get("wx_app_open_id").getAsString());
        first.destroy();

        // Dropping only the token signs the app out but leaves the server's link in place, so the
        // second answer signs in at once.
        SharedPreferencesUtils.removeKey(app, "user_token");
        ActivityController<LoginActivity> second = Robolectric.buildActivity(LoginActivity.class).setup();
        weChatAnswers("wx-account-1");
        waitUntil(second.get()::isFinishing);
        // No phone form appears, and the local user is the same server row found by phone.
        assertNull(content(second.get()).findViewById(R.id.et_phone));
        assertEquals(userByPhone("13900000803").get("user_id").getAsInt(), SharedPreferencesUtils.getUserInfo(app).getUserId());
        second.destroy();
    }

    // ---- Me tab ----

    @Test
    public void meTabShowsTheUserAndEachRowOpensItsScreen() {
        signIn("13900000804");
        ActivityController<HomeActivity> home = homeOnMeTab();
        MeFragment me = meFragment(home.get());
        TextView name = me.getView().findViewById(R.id.tv_name);
        waitUntil(() -> "user0804".equals(name.getText().toString()));

        // Each row pairs a tappable view id with the activity it must start; the loop checks the
        // started component against the class.
        Object[][] rows = {{R.id.iv_avatar, UserUpdateActivity.class}, {R.id.iv_setting, SettingActivity.class},
                {R.id.iv_msg, MessagesActivity.class}, {R.id.fl_app_info, InfoActivity.class}, {R.id.iv_kefu, KeFuActivity.class}};
        for (Object[] row : rows) {
            tap(me.getView().findViewById((Integer) row[0]));
            Intent started = nextStarted();
            assertEquals(((Class<?>) row[1]).getName(), started.getComponent().getClassName());
            // Gives each tap time to finish before the next row is tapped.
            settle(600);
        }
        tap(me.getView().findViewById(R.id.iv_app_share));
        // Share opens a popup inside the home window, not a new activity, so the popup is searched
        // for in the view tree.
        waitUntil(() -> find(content(home.get()), SharePopup.class) != null);
    }

    @Test
    public void aRefusedTokenSignsOutAndOpensLogin() {
        signIn("13900000805");
        // Both the stored token and the request header carry a value the server refuses, so home's
        // first authenticated request is rejected.
        SharedPreferencesUtils.putPreference(app, "user_token", "expired-token");
        EasyConfig.getInstance().addHeader("token", "expired-token");
        homeOnMeTab();
        Intent[] login = new Intent[1];
        // Home may start other screens first, so started intents are drained until one targets
        // LoginActivity.
        waitUntil(() -> {
            Intent i = nextStarted();
            if (i != null && LoginActivity.class.getName().equals(i.getComponent().getClassName())) login[0] = i;
            return login[0] != null;
        });
        assertTrue(TextUtils.isEmpty(SharedPreferencesUtils.getUserToken(app)));
        // The refusal clears both the token and the cached user info.
        assertNull(SharedPreferencesUtils.getUserInfo(app));
    }

    // ---- profile ----

    @Test
    public void editNameGenderAndPhone() {
        signIn("13900000806");
        UserUpdateActivity edit = Robolectric.buildActivity(UserUpdateActivity.class).setup().get();
        tap(edit.findViewById(R.id.rl_name));
        waitUntil(() -> content(edit).findViewById(R.id.name_input) != null);
        ((EditText) content(edit).findViewById(R.id.name_input)).setText("Dilnur");
        tap(content(edit).findViewById(R.id.confirm_button));
        waitUntil(() -> "Dilnur".equals(((TextView) edit.findViewById(R.id.tv_name)).getText().toString()));

        tap(edit.findViewById(R.id.rl_sex));
        waitUntil(() -> content(edit).findViewById(R.id.it_female) != null);
        // Choosing female is saved on the server as gender 2.
        tap(content(edit).findViewById(R.id.it_female));
        waitUntil(() -> app.getString(R.string.UserInfo_sex_female).equals(((TextView) edit.findViewById(R.id.tv_sex)).getText().toString()));

        tap(edit.findViewById(R.id.rl_phon_num));
        waitUntil(() -> content(edit).findViewById(R.id.et_phone) != null);
        ((EditText) content(edit).findViewById(R.id.et_phone)).setText("13900000816");
        tap(content(edit).findViewById(R.id.code_edit));
        waitUntil(() -> server.smsCode("13900000816") != null);
        settle(500);
        ((EditText) content(edit).findViewById(R.id.et_code)).setText(server.smsCode("13900000816"));
        tap(content(edit).findViewById(R.id.tv_confirm));
        // The new number is shown masked, so only the 139**** prefix is checked.
        waitUntil(() -> ((TextView) edit.findViewById(R.id.tv_phon_num)).getText().toString().startsWith("139****"));

        // Finding the row by the new number proves that the phone change reached the server.
        JsonObject user = userByPhone("13900000816");
        assertEquals("Dilnur", user.get("nickName").getAsString());
        assertEquals(2, user.get("gender").getAsInt());
        assertEquals("Dilnur", SharedPreferencesUtils.getUserInfo(app).getNickName());
    }

    @Test
    public void linkAndUnlinkWeChat() {
        signIn("13900000807");
        ActivityController<UserUpdateActivity> controller = Robolectric.buildActivity(UserUpdateActivity.class).setup();
        UserUpdateActivity edit = controller.get();
        TextView weChat = edit.findViewById(R.id.tv_weixin);
        // A freshly signed-in phone account starts with no WeChat link.
        assertEquals(app.getString(R.string.no_binding), weChat.getText().toString());
        tap(weChat);
        weChatAnswers("wx-account-7");
        waitUntil(() -> app.getString(R.string.already_binding).equals(weChat.getText().toString()));
        assertEquals("wx-account-7", userByPhone("13900000807").get("wx_app_open_id").getAsString());

        // Lets the link request finish before the same label is tapped again, which this time
        // unlinks.
        settle(600);
        tap(weChat);
        waitUntil(() -> app.getString(R.string.no_binding).equals(weChat.getText().toString()));
        // Unlinking removes the open-id field from the server row entirely.
        assertFalse(userByPhone("13900000807").has("wx_app_open_id"));
        controller.destroy();
    }

    // ---- settings ----

    @Test
    public void settingsSwitchTheLanguage() throws Exception {
        signIn("13900000808");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The quit button is visible only when signed in; the last settings test checks the
        // signed-out case.
        assertEquals(View.VISIBLE, settings.findViewById(R.id.tv_quit_login).getVisibility());

        tap(settings.findViewById(R.id.view_switch_lang));
        waitUntil(() -> content(settings).findViewById(R.id.tv_uyghur) != null);
        // Choosing the ug option restarts HomeActivity and saves "ug" as the language.
        tap(content(settings).findViewById(R.id.tv_uyghur));
        Intent[] restarted = new Intent[1];
        waitUntil(() -> (restarted[0] = nextStarted()) != null);
        assertEquals(HomeActivity.class.getName(), restarted[0].getComponent().getClassName());
        assertEquals("ug", SharedPreferencesUtils.getLanguage(app));
        // The cached text table must match what the server returns for lang ug, which shows the
        // switch fetched fresh texts.
        assertEquals(post("v1/Lang/getLangList", "", "lang", "ug").getJSONObject("data").optString("service"),
                SharedPreferencesUtils.getCssJson(app).optString("service"));
    }

    @Test
    public void fontSizeRestartsHomeOnlyWhenChanged() {
        // Seeds a known starting size, so the first round without a change can be told apart from
        // a change.
        SharedPreferencesUtils.putPreference(app, "fontsize", "2");
        ActivityController<SettingActivity> controller = Robolectric.buildActivity(SettingActivity.class).setup();
        SettingActivity settings = controller.get();
        tap(settings.findViewById(R.id.of_font_size));
        // Font size is opened for a result; the following nextStarted call removes that same start
        // from the plain queue, so the later null check sees only new starts.
        Intent open = shadowOf(settings).getNextStartedActivityForResult().intent;
        assertEquals(FontSizeActivity.class.getName(), open.getComponent().getClassName());
        nextStarted();

        // Finishing without a change and passing back its result code must not restart home.
        ActivityController<FontSizeActivity> alone = Robolectric.buildActivity(FontSizeActivity.class, open).setup();
        alone.get().finish();
        shadowOf(settings).receiveResult(open, shadowOf(alone.get()).getResultCode(), null);
        assertNull(nextStarted());

        settle(600);
        tap(settings.findViewById(R.id.of_font_size));
        open = shadowOf(settings).getNextStartedActivityForResult().intent;
        nextStarted();
        FontSizeActivity font = Robolectric.buildActivity(FontSizeActivity.class, open).setup().get();
        SeekBar bar = font.findViewById(R.id.mSeekBar);
        // A touch two pixels from the right end moves the bar to its top step, which is saved as
        // "4".
        float y = bar.getHeight() / 2f, x = bar.getWidth() - 2f;
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        assertEquals("4", SharedPreferencesUtils.getFontSize(app));
        // Passing back the changed result makes settings restart HomeActivity.
        shadowOf(settings).receiveResult(open, shadowOf(font).getResultCode(), null);
        assertEquals(HomeActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void nightModeSwitchAppliesAndSavesBothWays() throws Exception {
        // Earlier tests leave their screens alive (EventBus holds them, nothing destroys them) in
        // AppCompatDelegate's static set of live activities, which the sandbox keeps between tests;
        // setDefaultNightMode would recreate them all. Start from a fresh process's (empty) set.
        Field live = AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
        // The field is private and static, so reflection must open it before it can be cleared.
        live.setAccessible(true);
        ((Collection<?>) live.get(null)).clear();
        ActivityController<SettingActivity> controller = Robolectric.buildActivity(SettingActivity.class).setup();
        // The first pass turns night mode on and the second turns it off; each toggle recreates
        // the activity, so the test waits until the controller holds a new instance.
        for (boolean night : new boolean[] {true, false}) {
            SettingActivity shown = controller.get();
            View toggle = shown.findViewById(R.id.switch_button);
            toggle.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
            toggle.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 1, 1, 0));
            waitUntil(() -> controller.get() != shown);
            // Night mode is saved as "1" and day mode as "2".
            assertEquals(night ? "1" : "2", SharedPreferencesUtils.getNightMode(app));
            assertEquals(night ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO,
                    AppCompatDelegate.getDefaultNightMode());
            // The recreated screen's switch must show the mode that was just applied.
            assertEquals(night, ((SwitchButton) controller.get().findViewById(R.id.switch_button)).isChecked());
        }
        controller.destroy();
    }

    @Test
    public void deleteAccountAndLogOut() {
        signIn("13900000809");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        tap(settings.findViewById(R.id.view_account_clear));
        // The confirm button lives in a dialog and has no id used here, so it is found by its
        // text.
        waitUntil(() -> findText(content(settings), app.getString(R.string.btn_confirm_clear)) != null);
        tap(findText(content(settings), app.getString(R.string.btn_confirm_clear)));
        waitUntil(settings::isFinishing);
        // Deleting the account removes the server row, so the lookup by phone returns null.
        assertNull(userByPhone("13900000809"));
        assertTrue(TextUtils.isEmpty(SharedPreferencesUtils.getUserToken(app)));

        signIn("13900000810");
        SettingActivity again = Robolectric.buildActivity(SettingActivity.class).setup().get();
        tap(again.findViewById(R.id.tv_quit_login));
        // Logout finishes at once with no confirmation, so the test checks right after the tap
        // without waiting.
        assertTrue(again.isFinishing());
        assertNull(SharedPreferencesUtils.getUserInfo(app));
        // A new settings screen, opened while signed out, hides the quit button.
        assertEquals(View.GONE, Robolectric.buildActivity(SettingActivity.class).setup().get()
                .findViewById(R.id.tv_quit_login).getVisibility());
    }

    // ---- about, customer service, notices, push ----

    @Test
    public void aboutShowsAgreementsAndTheUpdateDialogOnlyForANewerVersion() throws Exception {
        InfoActivity info = Robolectric.buildActivity(InfoActivity.class).setup().get();
        RecyclerView list = info.findViewById(R.id.rv_list);
        // The server supplies two agreement rows.
        waitUntil(() -> list.getChildCount() == 2);
        settle(300);
        // Each agreement row shows its icon-font glyph, not the bare entity.
        assertEquals("\ue6e3", ((TextView) list.getChildAt(0).findViewById(R.id.tv_icon)).getText().toString());
        tap(info.findViewById(R.id.ll_version));
        // With no newer version, tapping the version row shows the cached no_new_version text as a
        // toast.
        assertEquals(SharedPreferencesUtils.getCssJson(app).optString("no_new_version"), ShadowToast.getTextOfLatestToast());
        tap(list.getChildAt(1));
        assertEquals(WebViewActivity.class.getName(), nextStarted().getComponent().getClassName());

        // Advertises a newer build; the finally block restores 17004 / 1.7.4 so later tests see no
        // update even if this one fails.
        server.setLatestVersion(17100, "1.7.10", false);
        try {
            InfoActivity newer = Robolectric.buildActivity(InfoActivity.class).setup().get();
            // The newer-version marker appears once the version check returns.
            waitUntil(() -> newer.findViewById(R.id.tv_version_up).getVisibility() == View.VISIBLE);
            settle(600);
            tap(newer.findViewById(R.id.ll_version));
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            assertTrue(((TextView) dialog.findViewById(R.id.tv_update_dialog_name)).getText().toString().contains("1.7.10"));
            // The download opens an address the server serves.
            View update = dialog.findViewById(R.id.tv_update_dialog_update);
            // Waits until the update button is laid out with a nonzero size before tapping it.
            waitUntil(() -> update.getWidth() > 0 && update.getHeight() > 0);
            tap(update);
            Intent download = nextStarted();
            assertEquals(Intent.ACTION_VIEW, download.getAction());
            // Requests the download URL directly to prove that the server answers it with 200.
            java.net.HttpURLConnection get = (java.net.HttpURLConnection) new java.net.URL(download.getDataString()).openConnection();
            assertEquals(200, get.getResponseCode());
            get.disconnect();
            // The home screen's update dialog downloads from the same address.
            openHome();
            // Waits for a new dialog, different from the about-screen one, that has an update
            // button.
            waitUntil(() -> ShadowDialog.getLatestDialog() != dialog
                    && ShadowDialog.getLatestDialog().findViewById(R.id.tv_update_dialog_update) != null);
            View homeUpdate = ShadowDialog.getLatestDialog().findViewById(R.id.tv_update_dialog_update);
            waitUntil(() -> homeUpdate.getWidth() > 0 && homeUpdate.getHeight() > 0);
            tap(homeUpdate);
            Intent[] homeDownload = new Intent[1];
            // Drains other starts until the ACTION_VIEW download intent appears.
            waitUntil(() -> (homeDownload[0] = nextStarted()) != null && Intent.ACTION_VIEW.equals(homeDownload[0].getAction()));
            assertEquals(download.getDataString(), homeDownload[0].getDataString());
        } finally {
            server.setLatestVersion(17004, "1.7.4", false);
        }
    }

    @Test
    public void customerServiceRelaysTextBothWays() throws Exception {
        // Running the splash screen fills in the chat socket address, which the test waits for.
        Robolectric.buildActivity(SplashActivity.class).setup();
        waitUntil(() -> GlobalConstants.KEFU_WS.endsWith("/kefu/ws"));
        signIn("13900000811");
        int userId = SharedPreferencesUtils.getUserInfo(app).getUserId();
        // Socket callbacks run on the client's own thread while the test thread polls, so a
        // thread-safe list is used.
        List<String> agentGot = new CopyOnWriteArrayList<>();
        // The agent endpoint sits beside the user endpoint: a URL ending in /kefu/ws becomes one
        // ending in /kefu/agent.
        WebSocketClient agent = new WebSocketClient(new URI(GlobalConstants.KEFU_WS.replace("/kefu/ws", "/kefu/agent"))) {
            public void onOpen(ServerHandshake h) { }
            public void onMessage(String m) { agentGot.add(m); }
            public void onClose(int c, String r, boolean remote) { }
            public void onError(Exception e) { }
        };
        // Blocks until the handshake completes; false would mean the agent could not connect.
        assertTrue(agent.connectBlocking());
        try {
            KeFuActivity chat = Robolectric.buildActivity(KeFuActivity.class).setup().get();
            RecyclerView list = chat.findViewById(R.id.rview);
            // The chat opens with one item before anything is sent.
            waitUntil(() -> list.getAdapter().getItemCount() == 1);
            ((EditText) chat.findViewById(R.id.edittext)).setText("车什么时候到？");
            tap(chat.findViewById(R.id.send_btn));
            waitUntil(() -> list.getAdapter().getItemCount() == 2 && !agentGot.isEmpty());
            // Text crosses the socket as base64 of its UTF-8 bytes, so the agent's raw frame
            // contains the encoded form.
            assertTrue(agentGot.get(0).contains(b64("车什么时候到？")));

            // An agent_message addressed to this user id, with content_type 1 and base64 content;
            // the app must decode it to show plain text.
            agent.send("{\"event\":\"agent_message\",\"data\":{\"user_id\":" + userId + ",\"content_type\":1,\"content\":\""
                    + b64("明天上午") + "\"}}");
            waitUntil(() -> list.getAdapter().getItemCount() == 3 && findText(list, "明天上午") != null);
            // The server stores three messages for this user, one for each item in the list.
            long stored = 0;
            for (JsonElement e : server.table("kefu_messages")) {
                if (e.getAsJsonObject().get("user_id").getAsInt() == userId) stored++;
            }
            assertEquals(3, stored);
        } finally {
            // Closes the agent socket even if an assertion fails, so no connection is left open
            // for later tests.
            agent.closeBlocking();
        }
    }

    @Test
    public void messagesHubOpensPagedSystemNotices() {
        MessagesActivity hub = Robolectric.buildActivity(MessagesActivity.class).setup().get();
        tap(hub.findViewById(R.id.xf_xiaoxi));
        Intent open = nextStarted();
        assertEquals(XiTongTongZhiActivity.class.getName(), open.getComponent().getClassName());
        XiTongTongZhiActivity notices = Robolectric.buildActivity(XiTongTongZhiActivity.class, open).setup().get();
        RecyclerView list = notices.findViewById(R.id.mRecyclerView);
        // The first page of notices holds 10 items.
        waitUntil(() -> list.getAdapter().getItemCount() == 10);
        assertNotNull(findText(list, "新版本已发布。"));
    }

    // ---- move-car stickers ----

    @Test
    public void tappedPushOpensMoveCarStickersWhoseOrderStaysUnpaid() throws Exception {
        signIn("13900000812");
        // Builds the broadcast the receiver handles: an opened notification whose extras name
        // NuocheActivity as the target with open_type "1".
        Intent push = new Intent("cn.jpush.android.intent.RECEIVER_MESSAGE").setPackage(app.getPackageName());
        push.putExtra("jpush_kind", "notification_opened");
        push.putExtra("jpush_extras", new JSONObject().put("open_type", "1").put("url", NuocheActivity.class.getName()).toString());
        new PushMessageReceiver().onReceive(app, push);
        // The receiver first sends the user to HomeActivity, which carries the target along.
        Intent toHome = nextStarted();
        assertEquals(HomeActivity.class.getName(), toHome.getComponent().getClassName());
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        // Drains the starts that home makes by itself, so the next start comes from the push
        // intent.
        while (nextStarted() != null) { }
        // Passing the push intent to the running home makes it open the target screen.
        home.newIntent(toHome);
        Intent open = nextStarted();
        assertEquals(NuocheActivity.class.getName(), open.getComponent().getClassName());

        NuocheActivity shop = Robolectric.buildActivity(NuocheActivity.class, open).setup().get();
        RecyclerView goods = shop.getBinding().recyclerView;
        // Waits for all three goods and for at least one laid-out row before any row is tapped.
        waitUntil(() -> goods.getAdapter().getItemCount() == 3 && goods.getChildCount() > 0);
        assertEquals("挪车贴 标准款", shop.getBinding().textView2.getText().toString());
        // The second row may be off screen, so it is scrolled into view and its holder is awaited
        // before the tap.
        goods.scrollToPosition(1);
        waitUntil(() -> goods.findViewHolderForAdapterPosition(1) != null);
        tap(goods.findViewHolderForAdapterPosition(1).itemView);
        assertEquals("挪车贴 丰田款", shop.getBinding().textView2.getText().toString());
        // The first button opens the detail page for the selected item.
        tap(shop.getBinding().materialButton1);
        assertEquals(NuocheGoodsDetailActivity.class.getName(), nextStarted().getComponent().getClassName());

        // The second button places an order; the toast reports it as unpaid.
        tap(shop.getBinding().materialButton2);
        waitUntil(() -> "未支付".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject order = null;
        // If several orders exist for goods_id 2, the last one in the table is the one checked.
        for (JsonElement e : server.table("orders")) {
            if (e.getAsJsonObject().get("goods_id").getAsInt() == 2) order = e.getAsJsonObject();
        }
        assertEquals("UNPAID", order.get("pay_status").getAsString());

    }

    // ---- helpers ----

    /** The home screen on its Me tab. */
    private ActivityController<HomeActivity> homeOnMeTab() {
        // Waits for all five bottom tabs, then taps the fifth, index 4, which shows the Me tab.
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        LinearLayout tabs = home.get().findViewById(R.id.box_bottom_Tabs);
        waitUntil(() -> tabs.getChildCount() == 5);
        tap(tabs.getChildAt(4));
        waitUntil(() -> meFragment(home.get()) != null);
        return home;
    }

    private static MeFragment meFragment(HomeActivity home) {
        // Returns the first MeFragment whose view exists, and null until then, so callers can poll
        // it with waitUntil.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof MeFragment && f.getView() != null) return (MeFragment) f;
        }
        return null;
    }

    /** WeChat hands its sign-in answer with this code to the app's entry activity. */
    private static void weChatAnswers(String code) {
        // The extras mimic a successful sign-in answer: command 1, error code 0 and the given
        // code.
        Intent answer = new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class);
        answer.putExtra("wx_command", 1);
        answer.putExtra("wx_err_code", 0);
        answer.putExtra("wx_code", code);
        Activity entry = Robolectric.buildActivity(WXEntryActivity.class, answer).setup().get();
        // The entry activity hands the answer on and finishes at once.
        assertTrue(entry.isFinishing());
    }

    /** Lets the main looper and the server's answers run for a while. */
    private static void settle(long ms) {
        long end = System.currentTimeMillis() + ms;
        // The condition turns true only after the clock passes end, so the whole time is spent in
        // waitUntil's polling.
        waitUntil(() -> System.currentTimeMillis() > end);
    }

    /**
     * Searches depth first in child order and compares trimmed text exactly; it returns the first
     * match or null.
     */
    private static TextView findText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString().trim())) return (TextView) root;
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView t = findText(g.getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    /**
     * Scans the users table by mobile number and returns null when no row matches, which the
     * deletion check relies on.
     */
    private static JsonObject userByPhone(String phone) {
        for (JsonElement e : server.table("users")) {
            if (phone.equals(e.getAsJsonObject().get("mobile").getAsString())) return e.getAsJsonObject();
        }
        return null;
    }

    private static String b64(String s) {
        // Encodes the UTF-8 bytes, giving the same form the chat sends over the socket.
        return Base64.getEncoder().encodeToString(s.getBytes(StandardCharsets.UTF_8));
    }
}

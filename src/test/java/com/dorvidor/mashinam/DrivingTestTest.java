/*
 * Robolectric tests that walk the driving-test screens against the test server: choosing a
 * licence, the course menu, practice and mock-exam question screens, the score screen,
 * collections, traffic signs and question reports. Navigation is built up by helpers in a chain.
 * openDrivingTab builds HomeActivity and stores it in home. coursePage searches home's fragments,
 * so it needs openDrivingTab to have run first. menuPage stores the CAR licence so the menu
 * appears without asking. startPractice goes from a menu item through the start screen to the
 * question screen. Each signed-in test uses its own phone number, so the collected and wrong lists
 * it checks on the server start from that user alone.
 */
package com.dorvidor.mashinam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvidor.mashinam.helper.JiaKaoFileUtil;
import com.dorvidor.mashinam.helper.SharedPreferencesUtils;
import com.dorvidor.mashinam.http.response.QuestionDetailBean;
import com.dorvidor.mashinam.ui.activity.CollectionCategoryActivity;
import com.dorvidor.mashinam.ui.activity.HomeActivity;
import com.dorvidor.mashinam.ui.activity.KaoShiChengJiActivity;
import com.dorvidor.mashinam.ui.activity.LoginActivity;
import com.dorvidor.mashinam.ui.activity.MarkQuestionActivity;
import com.dorvidor.mashinam.ui.activity.MarkQuestionItemDetailActivity;
import com.dorvidor.mashinam.ui.activity.MarkQuestionItemsActivity;
import com.dorvidor.mashinam.ui.activity.QuestionActivity;
import com.dorvidor.mashinam.ui.activity.StartQuestionActivity;
import com.dorvidor.mashinam.ui.fragment.CarFragment;
import com.dorvidor.mashinam.ui.fragment.JiaKaoFragment;
import com.dorvidor.mashinam.ui.fragment.JiaKaoType4Fragment;
import com.dorvidor.mashinam.ui.fragment.QuestionFragment1;
import com.hjq.http.EasyConfig;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** The driving-test tab, practice and mock exam, the score, collections and traffic signs. */
@RunWith(RobolectricTestRunner.class)
public class DrivingTestTest extends AppTestBase {

    /**
     * Licence saved under the "jiakaotype" preference. Its carType "car" and kemuStyle "kemu1" are
     * the same values the tests pass as type_id and course_id extras and that ids() sends as
     * car_type and course.
     */
    private static final String CAR = "{\"id\":1,\"carType\":\"car\",\"name\":\"小车\",\"value\":\"C1/C2/C3\",\"icon\":\"e61a\",\"kemuStyle\":\"kemu1\"}";

    /**
     * Set before each test and used to read preferences and build intents.
     */
    private Application app;
    /**
     * Null until openDrivingTab runs. coursePage reads it, so a test must open the driving tab
     * before looking for a course page.
     */
    private HomeActivity home;

    @Before
    public void setUp() throws Exception {
        // Preferences are read through this Application, so every SharedPreferencesUtils call in
        // the tests sees the same store the activities write to.
        app = RuntimeEnvironment.getApplication();
        chooseChinese();
        // EasyConfig is one shared instance, so the token header is set to an empty value before
        // each test rather than kept from the previous one.
        EasyConfig.getInstance().addHeader("token", "");
    }

    /**
     * No licence is stored yet, so the tab first shows the licence list. The close icon is
     * invisible because there is no earlier choice to go back to.
     */
    @Test
    public void drivingTabAsksForTheLicenceOnFirstUseThenShowsItsCourseMenus() {
        signIn("13900000061");
        JiaKaoFragment tab = openDrivingTab();
        waitUntil(() -> content(home).findViewById(R.id.driving_license_list) != null);
        RecyclerView licences = content(home).findViewById(R.id.driving_license_list);
        // The list fills after its data arrives, so the test waits for all four rows before
        // tapping the second one, which stores the "truck" licence.
        waitUntil(() -> licences.getChildCount() == 4);
        assertEquals(View.INVISIBLE, content(home).findViewById(R.id.close_icon).getVisibility());
        tap(licences.getChildAt(1));
        assertEquals("truck", SharedPreferencesUtils.getJiaKaoCourse(app).getCarType());

        JiaKaoType4Fragment page = coursePage(0);
        RecyclerView menu = page.getView().findViewById(R.id.rv_type_1);
        // The first remark starting with "7" matches the seven questions that startPractice
        // expects for the first menu item.
        waitUntil(() -> menu.getChildCount() == 6);
        assertEquals("顺序练习", text(menu.getChildAt(0), R.id.tv_item_jiakao_type_name));
        assertTrue(text(menu.getChildAt(0), R.id.tv_item_jiakao_type_remark).startsWith("7"));
        assertEquals("科目一", ((TextView) tab.getView().findViewById(R.id.tv_home_tab1)).getText().toString());
        assertEquals("科目四", ((TextView) tab.getView().findViewById(R.id.tv_home_tab4)).getText().toString());

        // Choosing a qualification again from the page hides the course tabs and loads its own bank.
        tap(page.getView().findViewById(R.id.tv_re_choice));
        // The qualification list lives in the activity's content, not in the page fragment, so it
        // is looked up from home.
        RecyclerView qualifications = content(home).findViewById(R.id.certificate_list);
        waitUntil(() -> qualifications.getChildCount() == 2);
        tap(qualifications.getChildAt(0));
        assertEquals(View.GONE, tab.getView().findViewById(R.id.ll_home_tabbox).getVisibility());
        // The same menu RecyclerView is reused, so the wait checks for a remark starting with "2"
        // to be sure the new bank's counts replaced the old ones in place.
        waitUntil(() -> menu.getChildCount() == 6 && text(menu.getChildAt(0), R.id.tv_item_jiakao_type_remark).startsWith("2"));
    }

    /**
     * One question is followed through answering, collecting, reporting with a reason and
     * counting. The tv_dui and tv_cuo counters hold the numbers right and wrong.
     */
    @Test
    public void practiceAnswersQuestionsCountsThemAndCollectsReportsAndShowsComments() throws Exception {
        signIn("13900000062");
        QuestionActivity activity = startPractice(0, 7);
        QuestionFragment1 first = page(activity, 0);
        assertEquals("驾驶机动车上道路行驶，应当随身携带驾驶证。", first.questionText.getText().toString());
        assertEquals("判断题", first.typeLabel.getText().toString());
        // The first question's two comments load separately from the question itself, so they are
        // waited for before any tap.
        waitUntil(() -> first.commentRecyclerView.getAdapter().getItemCount() == 2);

        // "正确" is the right answer here, so tv_dui goes from 0 to 1 and the answer panel opens
        // with its "答案: " text.
        tap(option(first, "正确"));
        assertEquals("1", ((TextView) activity.findViewById(R.id.tv_dui)).getText().toString());
        assertEquals(View.VISIBLE, first.answerLayout.getVisibility());
        assertTrue(first.answerText.getText().toString().startsWith("答案: "));

        // The star is selected at once, but the server's collect list only gains 1001 after the
        // request is answered, hence the wait.
        tap(activity.findViewById(R.id.line_3));
        assertTrue(activity.findViewById(R.id.iv_collect).isSelected());
        waitUntil(() -> ids("collect").contains("1001"));

        tap(activity.findViewById(R.id.tv_flag));
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle(); // lay the popup out
        View decor = content(activity);
        // A reason is picked before submitting. reportWithoutAReasonIsRefused checks the same
        // popup without one.
        tap(decor.findViewById(R.id.error_item));
        tap(decor.findViewById(R.id.submit_button));
        // The success dialog appears only after the server replies, so the test waits for it to
        // show before reading its message.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(app.getString(R.string.tip_say_success),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_hint_dialog_message)).getText().toString());

        // The next question answered wrongly counts as wrong.
        activity.<androidx.viewpager2.widget.ViewPager2>findViewById(R.id.vp_main_pager).setCurrentItem(1, false);
        // Page 1 is waited for after the jump because ViewPager2 creates its fragment lazily.
        QuestionFragment1 second = page(activity, 1);
        tap(option(second, "正确"));
        // The same label is the wrong answer on the second question, so the wrong counter goes to
        // 1.
        assertEquals("1", ((TextView) activity.findViewById(R.id.tv_cuo)).getText().toString());
    }

    /**
     * The grid lists all seven questions. Tapping the last cell jumps to position 6, which is a
     * multiple-choice question, and tv_all reads "7/7".
     */
    @Test
    public void questionGridJumpsToAMultipleChoiceThatIsCheckedOnSubmit() {
        signIn("13900000063");
        QuestionActivity activity = startPractice(0, 7);
        page(activity, 0);
        tap(activity.findViewById(R.id.line_1));
        RecyclerView grid = content(activity).findViewById(R.id.recyclerView);
        waitUntil(() -> grid.getChildCount() == 7);
        tap(grid.getChildAt(6));
        QuestionFragment1 multi = page(activity, 6);
        assertEquals("多选题", multi.typeLabel.getText().toString());
        assertEquals("7/7", ((TextView) activity.findViewById(R.id.tv_all)).getText().toString());

        // With nothing ticked, the submit button leaves the answer panel hidden.
        tap(multi.showAnswerButton);
        assertEquals(View.GONE, multi.answerLayout.getVisibility());
        tap(option(multi, "前车正在左转弯"));
        tap(option(multi, "与对面来车有会车可能"));
        // Both right options are ticked before submitting, so the answer counts as right and the
        // panel opens.
        tap(multi.showAnswerButton);
        assertEquals("1", ((TextView) activity.findViewById(R.id.tv_dui)).getText().toString());
        assertEquals(View.VISIBLE, multi.answerLayout.getVisibility());
    }

    /**
     * The two right options plus any wrong one are ticked, so the submitted answer scores 0 right
     * and 1 wrong.
     */
    @Test
    public void multipleChoiceWithAWrongOptionTickedCountsAsWrong() {
        signIn("13900000070");
        QuestionActivity activity = startPractice(0, 7);
        page(activity, 0);
        activity.<androidx.viewpager2.widget.ViewPager2>findViewById(R.id.vp_main_pager).setCurrentItem(6, false);
        QuestionFragment1 multi = page(activity, 6);
        tap(option(multi, "前车正在左转弯"));
        tap(option(multi, "与对面来车有会车可能"));
        // wrongOption picks the first shuffled option marked not right, so the test does not
        // depend on the shuffle order.
        tap(wrongOption(multi));
        tap(multi.showAnswerButton);
        assertEquals("0", text(activity, R.id.tv_dui));
        assertEquals("1", text(activity, R.id.tv_cuo));
    }

    @Test
    public void settingsChangeThemeTextSizeAutoNextAndVoiceAndReadAloudPlaysTheServersClips() throws Exception {
        signIn("13900000064");
        List<DataSource> played = new ArrayList<>();
        // Each source handed to a MediaPlayer is recorded and given a 200 ms clip that prepares
        // with no delay, so playback can start in the test.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            return new ShadowMediaPlayer.MediaInfo(200, 0);
        });
        QuestionActivity activity = startPractice(0, 7);
        QuestionFragment1 first = page(activity, 0);

        tap(activity.findViewById(R.id.tv_setting));
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle(); // lay the popup out
        View decor = content(activity);
        tap(decor.findViewById(R.id.color_option_3));
        // Choosing the third colour writes 3 to "jiakaocolor" (default 1) and also restyles the
        // open page, as the colorStyle check shows.
        assertEquals(3, SharedPreferencesUtils.getPreference(app, "jiakaocolor", 1));
        assertEquals(3, first.colorStyle);
        tap(decor.findViewById(R.id.increase_size_text));
        assertEquals(3, first.fontSize);
        ((com.suke.widget.SwitchButton) decor.findViewById(R.id.text_switch)).toggle();
        waitUntil(() -> first.autoNext == 1);
        tap(decor.findViewById(R.id.people_layout_2));
        // The second voice option stores the "xiaoyan" voice for the "zh" language.
        assertTrue(SharedPreferencesUtils.getVoicePeople(app, "zh").getKey().equals("xiaoyan"));

        tap(activity.findViewById(R.id.line_5));
        waitUntil(() -> played.size() > 0);
        // The clip path is made from the question id 1001 and the voice key chosen above.
        assertEquals(DataSource.toDataSource(server.url() + "upload/jiakao/voice/q1001/xiaoyan.mp3"), played.get(0));
        // The same clip is fetched straight from the server to check what it serves: a WAV body
        // whose first four bytes read "RIFF".
        try (Response clip = new OkHttpClient().newCall(new Request.Builder()
                .url(server.url() + "upload/jiakao/voice/q1001/xiaoyan.mp3").build()).execute()) {
            assertEquals("audio/wav", clip.header("Content-Type"));
            assertEquals("RIFF", new String(clip.body().bytes(), 0, 4, java.nio.charset.StandardCharsets.US_ASCII));
        }

        // With auto-next on, a right answer moves to the next question.
        tap(option(first, "正确"));
        androidx.viewpager2.widget.ViewPager2 pager = activity.findViewById(R.id.vp_main_pager);
        // With auto-next on, the right answer moves the pager from item 0 to item 1 without a tap.
        waitUntil(() -> pager.getCurrentItem() == 1);
    }

    /**
     * A mock exam is started from the menu and one question is answered wrongly before quitting.
     * The score screen then shows one wrong out of seven, the server's wrong list holds exactly
     * that question, and the retry link starts a one-question practice.
     */
    @Test
    public void mockExamIsScoredLoggedAndItsWrongAnswersCanBeRetried() throws Exception {
        signIn("13900000065");
        JiaKaoType4Fragment page = menuPage();
        tap(page.getView().findViewById(R.id.tv_kao_shi));
        Intent start = nextStarted();
        assertEquals("kaoshi", start.getStringExtra("checktype"));
        StartQuestionActivity starting = Robolectric.buildActivity(StartQuestionActivity.class, start).setup().get();
        waitUntil(() -> text(starting, R.id.tv_type_val2).equals("7"));
        // tv_type_val2 shows the question count, 7. tv_type_val3 starts with 45, the exam time.
        assertTrue(text(starting, R.id.tv_type_val3).startsWith("45"));
        tap(starting.findViewById(R.id.tv_subminit));
        QuestionActivity exam = Robolectric.buildActivity(QuestionActivity.class, nextStarted()).setup().get();
        // line_4 is the quit control, shown on the exam question screen.
        assertEquals(View.VISIBLE, exam.findViewById(R.id.line_4).getVisibility());
        QuestionFragment1 first = page(exam, 0);
        // The exam's batch of questions replaces a page's own copy when it arrives, and a later page's batch is
        // written by position; answer once no batch is in flight.
        java.lang.reflect.Field requesting = QuestionActivity.class.getDeclaredField("isRequesting");
        requesting.setAccessible(true);
        waitUntil(() -> {
            try {
                // == compares identity. It holds only once the page shows the very object from the
                // exam's batch at position 0, so the answer is given to the question the exam will
                // score.
                return first.homeData == batchQuestion(exam, 0) && !requesting.getBoolean(exam);
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        // The id is kept before answering so it can be compared with the server's wrong list
        // afterwards.
        String wrongId = String.valueOf(first.homeData.getQuestionId());
        tap(wrongOption(first));
        if (first.showAnswerButton.getVisibility() == View.VISIBLE) { // the shuffled exam may start with the multiple choice
            tap(first.showAnswerButton);
        }

        tap(exam.findViewById(R.id.line_4));
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle(); // lay the popup out
        // Quitting from the popup ends the exam and starts the score screen with the answers so
        // far.
        tap(content(exam).findViewById(R.id.quit_button));
        Intent score = nextStarted();
        assertEquals(KaoShiChengJiActivity.class.getName(), score.getComponent().getClassName());
        KaoShiChengJiActivity result = Robolectric.buildActivity(KaoShiChengJiActivity.class, score).setup().get();
        // The message is passed as the assertion text, so a failure shows the whole tv_dacuo line.
        assertTrue(text(result, R.id.tv_dacuo), text(result, R.id.tv_dacuo).endsWith(": 1"));
        assertEquals("7", text(result, R.id.tv_shuliang_value));
        // equals on a one-element list makes sure the wrong list holds only this question, with no
        // other id.
        waitUntil(() -> ids("wrong").equals(Arrays.asList(wrongId)));

        TextView link = result.findViewById(R.id.tv_xiyi);
        ClickableSpan[] spans = ((Spanned) link.getText()).getSpans(0, link.getText().length(), ClickableSpan.class);
        // The first ClickableSpan in tv_xiyi is the retry link. Calling its onClick directly
        // starts the practice of wrong answers.
        spans[0].onClick(link);
        Intent retry = nextStarted();
        assertEquals("wrong", retry.getStringExtra("menu_id"));
        StartQuestionActivity again = Robolectric.buildActivity(StartQuestionActivity.class, retry).setup().get();
        // The retry start screen counts one question, the one answered wrongly.
        waitUntil(() -> text(again, R.id.tv_type_val2).equals("1"));
    }

    /**
     * No sign-in is needed here. The score screen reads the answers from a file written by
     * score(), with 100 questions and the course taken from the intent.
     */
    @Test
    public void scoreFollowsEachCoursesRule() {
        // 45 right: one point each in course 1 (fail), two points each in course 4 (pass).
        SharedPreferencesUtils.putPreference(app, "jiakaotype", CAR);
        // 45 right in kemu1 is a fail, while the same 45 in kemu4 is a pass, so the rule depends
        // on the course.
        assertEquals(failText(), text(score("kemu1", 45), R.id.tv_hege));
        assertEquals(passText(), text(score("kemu4", 45), R.id.tv_hege));
        // 29 right out of the "size" extra of 100 shows as "29%".
        assertEquals("29%", text(score("kemu1", 29), R.id.tv_prensent));
    }

    @Test
    public void collectionsOpenTheCollectedQuestionsAndSigns() throws Exception {
        signIn("13900000066");
        // Collections are added through the API rather than the UI: one exercise (1003) and one
        // sign (icon 202).
        post("v1/collection/collectionAdd", token(), "type", "exercise", "type_id", "1003");
        post("v1/collection/collectionAdd", token(), "type", "icon", "type_id", "202");
        JiaKaoType4Fragment page = menuPage();
        RecyclerView mine = page.getView().findViewById(R.id.rv_type_2);
        // rv_type_2 is the "mine" menu, with two entries.
        waitUntil(() -> mine.getChildCount() == 2);
        tap(mine.getChildAt(0));
        Intent categories = nextStarted();
        assertEquals(CollectionCategoryActivity.class.getName(), categories.getComponent().getClassName());
        CollectionCategoryActivity collections = Robolectric.buildActivity(CollectionCategoryActivity.class, categories).setup().get();
        RecyclerView types = collections.findViewById(R.id.recyclerView);
        waitUntil(() -> types.getChildCount() == 2);
        // The first category counts the one collected exercise.
        assertEquals("1 收藏的题目", text(types.getChildAt(0), R.id.valueText));

        tap(types.getChildAt(0));
        Intent practice = nextStarted();
        assertEquals("collect", practice.getStringExtra("menu_id"));
        StartQuestionActivity start = Robolectric.buildActivity(StartQuestionActivity.class, practice).setup().get();
        // The collect menu's start screen counts the one collected question.
        waitUntil(() -> text(start, R.id.tv_type_val2).equals("1"));

        // The collections activity stays alive after the start screen is built, so its list can
        // still be tapped for the second category.
        tap(types.getChildAt(1));
        MarkQuestionItemsActivity signs = Robolectric.buildActivity(MarkQuestionItemsActivity.class, nextStarted()).setup().get();
        RecyclerView grid = signs.findViewById(R.id.recyclerView);
        waitUntil(() -> grid.getChildCount() == 1);
        // The sign category lists only sign 202.
        assertEquals("急转弯", text(grid.getChildAt(0), R.id.gridLabelText));
    }

    /**
     * The sixth menu item opens the sign categories. The first category holds three signs, and
     * opening the second shows "2/3" with its title. Tapping the title area plays the sign's clip,
     * and the star collects it on the server.
     */
    @Test
    public void trafficSignsAreStudiedByCategoryAndCollected() throws Exception {
        signIn("13900000067");
        JiaKaoType4Fragment page = menuPage();
        RecyclerView menu = page.getView().findViewById(R.id.rv_type_1);
        tap(menu.getChildAt(5));
        Intent categoriesIntent = nextStarted();
        assertEquals(MarkQuestionActivity.class.getName(), categoriesIntent.getComponent().getClassName());
        MarkQuestionActivity categories = Robolectric.buildActivity(MarkQuestionActivity.class, categoriesIntent).setup().get();
        RecyclerView list = categories.findViewById(R.id.recyclerView);
        waitUntil(() -> list.getChildCount() == 3);
        tap(list.getChildAt(0));
        // waitStarted polls because the items screen may be started only after a reply arrives.
        Intent itemsIntent = waitStarted();
        MarkQuestionItemsActivity items = Robolectric.buildActivity(MarkQuestionItemsActivity.class, itemsIntent).setup().get();
        RecyclerView grid = items.findViewById(R.id.recyclerView);
        waitUntil(() -> grid.getChildCount() == 3);
        tap(grid.getChildAt(1));
        Intent detailIntent = waitStarted();
        MarkQuestionItemDetailActivity detail = Robolectric.buildActivity(MarkQuestionItemDetailActivity.class, detailIntent).setup().get();
        waitUntil(() -> text(detail, R.id.tv_progress).equals("2/3"));
        waitUntil(() -> withText(content(detail), "禁止鸣喇叭") != null);

        List<DataSource> played = new ArrayList<>();
        // The player hook is installed only now, so only clips played from the detail screen are
        // recorded.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            return new ShadowMediaPlayer.MediaInfo(200, 0);
        });
        tap(detail.findViewById(R.id.linearLayout));
        waitUntil(() -> played.size() > 0);
        // The clip path is made from sign id 102 and the "xiaofeng" voice file name.
        assertEquals(DataSource.toDataSource(server.url() + "upload/jiakao/sign/102/title_xiaofeng.mp3"), played.get(0));

        tap(detail.findViewById(R.id.textView1));
        waitUntil(() -> detail.findViewById(R.id.tv_collect).isSelected());
        // The star turns on at once; the server's list has the sign once the request is answered.
        waitUntil(() -> {
            try {
                return post("v1/collection/collectionList", token(), "type", "icon").getJSONArray("data").length() == 1;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    /**
     * Signed out, a menu tap starts LoginActivity. After signing in, the "wrong" menu of a fresh
     * user has no questions.
     */
    @Test
    public void signedOutUserIsSentToLoginAndAnEmptyListEndsTheStart() {
        JiaKaoType4Fragment page = menuPage();
        RecyclerView menu = page.getView().findViewById(R.id.rv_type_1);
        tap(menu.getChildAt(0));
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());

        // A menu with no questions: the start screen shows none and closes on start.
        signIn("13900000068");
        // The intent is built by hand with the extras the menu would pass, so the empty menu is
        // reached without going through the UI.
        Intent intent = new Intent(app, StartQuestionActivity.class).putExtra("type_id", "car").putExtra("course_id", "kemu1")
                .putExtra("menu_id", "wrong").putExtra("checktype", "lianxi").putExtra("title", "科目一").putExtra("type", "我的错题");
        StartQuestionActivity start = Robolectric.buildActivity(StartQuestionActivity.class, intent).setup().get();
        waitUntil(() -> text(start, R.id.tv_type_val2).equals("0"));
        tap(start.findViewById(R.id.tv_subminit));
        // With a count of 0, starting closes the screen and shows the "jk_empty" text from the
        // app's css json.
        assertTrue(start.isFinishing());
        assertEquals(SharedPreferencesUtils.getCssJson(app).optString("jk_empty"), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void reportWithoutAReasonIsRefused() throws Exception {
        signIn("13900000069");
        // The API itself answers code 0 when the report text is empty.
        assertEquals(0, post("v1/JkQuestion/feedback", token(), "id", "1001", "text", "").getInt("code"));
        QuestionActivity activity = startPractice(0, 7);
        page(activity, 0);
        tap(activity.findViewById(R.id.tv_flag));
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle(); // lay the popup out
        View decor = content(activity);
        // Submit is tapped without picking a reason first.
        tap(decor.findViewById(R.id.submit_button));
        // No dialog should ever appear, so the test waits a fixed second of wall time for any
        // reply before checking that none was shown.
        long end = System.currentTimeMillis() + 1000;
        waitUntil(() -> System.currentTimeMillis() > end);
        assertEquals(null, ShadowDialog.getLatestDialog());
    }

    // ---- helpers ----

    /** Home → the car tab → its driving-test page. */
    private JiaKaoFragment openDrivingTab() {
        // Assigns the field that coursePage and the tests read.
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        LinearLayout tabs = home.findViewById(R.id.box_bottom_Tabs);
        // Five bottom tabs; index 1 is the car tab.
        waitUntil(() -> tabs.getChildCount() == 5);
        tap(tabs.getChildAt(1));
        CarFragment car = waitFragment(home, CarFragment.class);
        // The car page has three tabs, and the second one holds JiaKaoFragment.
        waitUntil(() -> car.getBinding().tabLayout.getTabCount() == 3);
        car.getBinding().tabLayout.getTabAt(1).select();
        return waitFragment(home, JiaKaoFragment.class);
    }

    /** The course menu of the car licence (chosen before), first course. */
    private JiaKaoType4Fragment menuPage() {
        // Must be stored before the home screen is built, so the driving tab opens on the course
        // menu instead of the licence list.
        SharedPreferencesUtils.putPreference(app, "jiakaotype", CAR);
        openDrivingTab();
        JiaKaoType4Fragment page = coursePage(0);
        RecyclerView menu = page.getView().findViewById(R.id.rv_type_1);
        // Returns only after all six menu rows are laid out, so callers can tap any of them by
        // index.
        waitUntil(() -> menu.getChildCount() == 6);
        return page;
    }

    /**
     * Looks for the JiaKaoType4Fragment whose "index" argument equals index, nested at any depth
     * under home. If several match, the last one found is kept.
     */
    private JiaKaoType4Fragment coursePage(int index) {
        JiaKaoType4Fragment[] page = new JiaKaoType4Fragment[1];
        waitUntil(() -> {
            for (Fragment f : all(home.getSupportFragmentManager())) {
                // requireArguments throws for a fragment of this type that has no arguments. The
                // other checks are made first so that fragments without a view are skipped.
                if (f instanceof JiaKaoType4Fragment && f.getView() != null && f.requireArguments().getInt("index") == index) {
                    page[0] = (JiaKaoType4Fragment) f;
                }
            }
            return page[0] != null;
        });
        return page[0];
    }

    /** The menu's item → the start screen (its count) → the question screen. */
    private QuestionActivity startPractice(int item, int count) {
        JiaKaoType4Fragment page = menuPage();
        tap(((RecyclerView) page.getView().findViewById(R.id.rv_type_1)).getChildAt(item));
        StartQuestionActivity start = Robolectric.buildActivity(StartQuestionActivity.class, nextStarted()).setup().get();
        waitUntil(() -> text(start, R.id.tv_type_val2).equals(String.valueOf(count)));
        tap(start.findViewById(R.id.tv_subminit));
        return Robolectric.buildActivity(QuestionActivity.class, nextStarted()).setup().get();
    }

    /**
     * Waits for the question page at this pager position that has a view, loaded data and at least
     * one option row laid out. If several match, the last one found is kept.
     */
    private static QuestionFragment1 page(QuestionActivity activity, int position) {
        QuestionFragment1[] page = new QuestionFragment1[1];
        waitUntil(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof QuestionFragment1 && ((QuestionFragment1) f).getPosition() == position && f.getView() != null
                        && ((QuestionFragment1) f).homeData != null && ((QuestionFragment1) f).optionsRecyclerView.getChildCount() > 0) {
                    page[0] = (QuestionFragment1) f;
                }
            }
            return page[0] != null;
        });
        return page[0];
    }

    /**
     * Only option rows already laid out are searched, with an exact text match. It throws if no
     * row shows the label.
     */
    private static View option(QuestionFragment1 page, String label) {
        RecyclerView options = page.optionsRecyclerView;
        for (int i = 0; i < options.getChildCount(); i++) {
            if (withText(options.getChildAt(i), label) != null) {
                return options.getChildAt(i);
            }
        }
        throw new AssertionError("no option " + label);
    }

    /** The question at this position of the exam screen's loaded batch (its homeData list), or null. */
    private static Object batchQuestion(QuestionActivity exam, int position) {
        try {
            java.lang.reflect.Field f = exam.getClass().getSuperclass().getDeclaredField("homeData");
            f.setAccessible(true);
            List<?> batch = (List<?>) f.get(exam);
            // Returns null while the batch is missing or shorter than position + 1, so a waitUntil
            // condition using it simply stays false.
            return batch == null || batch.size() <= position ? null : batch.get(position);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Throws when every shuffled option is marked right, since then no wrong answer exists to tap.
     */
    private static View wrongOption(QuestionFragment1 page) {
        for (QuestionDetailBean.ShuffleOptions o : page.homeData.getShuffleOptions()) {
            if (!o.isRight()) {
                return option(page, o.getLabel());
            }
        }
        throw new AssertionError("no wrong option");
    }

    /**
     * Writes an answer file with right ids counting up from 1001 and no wrong ones, then opens the
     * score screen for the given course as a 100-question, 20-minute exam. For example, right = 3
     * writes 1001, 1002, 1003.
     */
    private KaoShiChengJiActivity score(String course, int right) {
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < right; i++) {
            ids.add(String.valueOf(1001 + i));
        }
        String file = JiaKaoFileUtil.saveAnswerFile(ids, new ArrayList<>(), app);
        Intent intent = new Intent(app, KaoShiChengJiActivity.class).putExtra("type_name", "模拟考试").putExtra("size", "100")
                .putExtra("time", "20").putExtra("type_id", "car").putExtra("course_id", course).putExtra("checktype", "kaoshi")
                .putExtra("fileUri", Uri.fromFile(new java.io.File(file)));
        return Robolectric.buildActivity(KaoShiChengJiActivity.class, intent).setup().get();
    }

    /**
     * Read from the app's css json, so the assertions follow the app's own pass wording.
     */
    private String passText() {
        return SharedPreferencesUtils.getCssJson(app).optString("pass_mark");
    }

    /**
     * The fail wording, also read from the css json.
     */
    private String failText() {
        return SharedPreferencesUtils.getCssJson(app).optString("fail_grades");
    }

    /**
     * Keeps calling nextStarted until it returns a non-null intent, and returns that intent.
     */
    private static Intent waitStarted() {
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = nextStarted()) != null);
        return next[0];
    }

    /**
     * Searches nested fragments as well. Only fragments with a view count, and the last match
     * found is returned.
     */
    private static <T extends Fragment> T waitFragment(FragmentActivity activity, Class<T> type) {
        Object[] found = new Object[1];
        waitUntil(() -> {
            for (Fragment f : all(activity.getSupportFragmentManager())) {
                if (type.isInstance(f) && f.getView() != null) {
                    found[0] = f;
                }
            }
            return found[0] != null;
        });
        return type.cast(found[0]);
    }

    /**
     * Depth first, each parent before its children. Child managers are read only for fragments
     * that are added.
     */
    private static List<Fragment> all(FragmentManager fm) {
        List<Fragment> out = new ArrayList<>();
        for (Fragment f : fm.getFragments()) {
            out.add(f);
            if (f.isAdded()) {
                out.addAll(all(f.getChildFragmentManager()));
            }
        }
        return out;
    }

    /**
     * Depth-first search for the first TextView whose whole text equals text; null if none.
     */
    private static TextView withText(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Throws if the id is missing or its view is not a TextView.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The ids the server lists for the signed-in user's collected or wrong car questions of course 1. */
    private List<String> ids(String menu) {
        try {
            JSONArray a = post("v1/jkQuestion/questionIds", token(), "car_type", "car", "course", "kemu1", "menu_key", menu).getJSONArray("data");
            List<String> out = new ArrayList<>();
            for (int i = 0; i < a.length(); i++) {
                out.add(a.getString(i));
            }
            return out;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
    /**
     * The token of the user signed in by signIn, as stored in preferences.
     */
    private String token() {
        return SharedPreferencesUtils.getUserToken(app);
    }

}

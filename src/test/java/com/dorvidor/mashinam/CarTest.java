/*
 * Drives the app's car screens end to end under Robolectric against the shared stub server: each
 * test opens a screen with Robolectric.buildActivity, taps views, waits with waitUntil until
 * replies from OkHttp's threads have filled the lists, then checks the texts shown, the intents
 * started, the events posted or the preferences written. Screens that start another screen are not
 * followed by Robolectric, so a test reads the started intent with nextStarted and builds the next
 * activity from it by hand. The private helpers at the end find nested lists, fragments,
 * swipe-menu items and shown texts. The server is static and started once, so a test that changes
 * its tables puts them back before ending.
 */
package com.dorvidor.mashinam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvidor.lang.LangManager;
import com.dorvidor.mashinam.helper.EventMassege;
import com.dorvidor.mashinam.helper.SharedPreferencesUtils;
import com.dorvidor.mashinam.ui.activity.BrandDetailActivity;
import com.dorvidor.mashinam.ui.activity.BrandDetailCarListActivity;
import com.dorvidor.mashinam.ui.activity.BrandDetailCarListActivity2;
import com.dorvidor.mashinam.ui.activity.BrandInfoActivity;
import com.dorvidor.mashinam.ui.activity.CarPinPaiFilterActivity;
import com.dorvidor.mashinam.ui.activity.CarPkActivity;
import com.dorvidor.mashinam.ui.activity.CollectActivity;
import com.dorvidor.mashinam.ui.activity.GuanKanJiLuActivity;
import com.dorvidor.mashinam.ui.activity.HomeActivity;
import com.dorvidor.mashinam.ui.activity.LoginActivity;
import com.dorvidor.mashinam.ui.activity.NewCarActivity;
import com.dorvidor.mashinam.ui.activity.QiCheDetailActivity;
import com.dorvidor.mashinam.ui.activity.QiCheDetailInfoActivity;
import com.dorvidor.mashinam.ui.activity.QiCheDtailCarListActivity;
import com.dorvidor.mashinam.ui.activity.QiCheDtailCarListActivity2;
import com.dorvidor.mashinam.ui.activity.QiCheImageActivity;
import com.dorvidor.mashinam.ui.activity.QiChePKActivity;
import com.dorvidor.mashinam.ui.activity.QiChePinPaiListActivity;
import com.dorvidor.mashinam.ui.activity.QiChePinPaiListActivity2;
import com.dorvidor.mashinam.ui.activity.QiChePinPaiListActivity3;
import com.dorvidor.mashinam.ui.activity.QiChePkCheckActivity;
import com.dorvidor.mashinam.ui.activity.QiCheSearchActivity;
import com.dorvidor.mashinam.ui.activity.TopCarActivity;
import com.dorvidor.mashinam.ui.fragment.CarFragment;
import com.dorvidor.mashinam.ui.fragment.CheXingFragment;
import com.dorvidor.mashinam.ui.fragment.CollectCarFragment;
import com.dorvidor.mashinam.ui.fragment.EmptyFragment;
import com.dorvidor.mashinam.ui.fragment.LiShiCarFragment;
import com.dorvidor.mashinam.ui.fragment.QiCheFragment;
import com.dorvidor.mashinam.ui.fragment.QiCheImageFragment1;
import com.dorvidor.mashinam.ui.fragment.QiCheImageFragment3;
import com.dorvidor.mashinam.ui.fragment.QiChePkFragment;
import com.dorvidor.mashinam.ui.fragment.QiCheShuoMingFragment;
import com.dorvidor.mashinam.ui.popup.CollectionShowPopup;
import com.dorvidor.mashinam.ui.popup.QiCheTypePopup2;
import com.dorvidor.mashinam.ui.popup.QiCheTypePopup4;
import com.dorvidor.mashinam.ui.popup.QiCheTypePopup5;
import com.dorvidor.mashinam.widget.HintLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.yanzhenjie.recyclerview.SwipeMenuView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.time.Duration;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** The car catalogue, pictures, search, comparison, ranking, favourites and history. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class CarTest extends AppTestBase {

    /** As after the first run: the chosen language and its language pack ("css") are stored. */
    @Before
    public void chosenLanguage() throws IOException {
        // Runs before every test, because each test starts with fresh preferences; the screens
        // read their texts from the "css" pack, so without this they would have no language to
        // show.
        SharedPreferencesUtils.putPreference(RuntimeEnvironment.getApplication(), "yuyan", "zh");
        // Calls the server directly and synchronously, with an empty form and the same lang header
        // the app sends; try-with-resources closes the response once its body is read.
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(server.url() + "v1/Lang/getLangList")
                .header("lang", "zh").post(new FormBody.Builder().build()).build()).execute()) {
            // Only the "data" member of the reply is stored, re-serialised as JSON text, which is
            // the shape the app keeps under "css".
            String css = JsonParser.parseString(r.body().string()).getAsJsonObject().get("data").toString();
            SharedPreferencesUtils.putPreference(RuntimeEnvironment.getApplication(), "css", css);
        }
        // The reload comes after both preferences are written, so the language manager sees this
        // test's language and pack rather than whatever it held from an earlier test.
        LangManager.getInstance().reload();
    }

    /** Runs what the test left queued, e.g. ButterKnife's re-enabling of clicks after a click. */
    @After
    public void idle() {
        // Drains the tasks still queued on the main looper, without moving its clock, so nothing a
        // test left pending runs inside the next test.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The second bottom tab opens the car hub: a letter index, a brand list and two other lists,
     * all filled from the server.
     */
    @Test
    public void carTabShowsTheNewCarHubAndABrandOpensItsPage() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        LinearLayout tabs = home.findViewById(R.id.box_bottom_Tabs);
        // The bottom bar is built after a reply arrives, so tapping before its five tabs exist
        // would find no child at index 1.
        waitUntil(() -> tabs.getChildCount() == 5);
        tap(tabs.getChildAt(1));
        // One-element arrays let the lambdas given to waitUntil store what they found, since a
        // lambda may only capture effectively final locals.
        QiCheFragment[] hub = new QiCheFragment[1];
        waitUntil(() -> (hub[0] = fragment(home.getSupportFragmentManager(), QiCheFragment.class)) != null
                && hub[0].getView() != null);
        View page = hub[0].getView();
        RecyclerView letters = page.findViewById(R.id.rv_category_list);
        // The brand list is looked up inside the condition because it may not be inflated yet;
        // more than two letter entries and at least one drawn brand row mean both replies have
        // been applied.
        waitUntil(() -> page.findViewById(R.id.recyclerView2) != null && letters.getAdapter().getItemCount() > 2
                && ((RecyclerView) page.findViewById(R.id.recyclerView2)).getChildCount() > 0);
        RecyclerView brands = page.findViewById(R.id.recyclerView2);
        assertTrue(texts(page).contains("比亚迪"));
        assertTrue(((RecyclerView) page.findViewById(R.id.recyclerView1)).getAdapter().getItemCount() > 1);
        assertTrue(((RecyclerView) page.findViewById(R.id.recyclerView3)).getAdapter().getItemCount() > 0);

        // Row 0 is the brand with id "1"; tapping it starts the brand page with that id as a
        // string extra.
        tap(brands.getChildAt(0));
        Intent brand = nextStarted();
        assertEquals(BrandDetailActivity.class.getName(), brand.getComponent().getClassName());
        assertEquals("1", brand.getStringExtra("id"));
    }

    /**
     * A tab type the car screen has no page for must still get a tab, showing the empty page with
     * its hint.
     */
    @Test
    public void carTabOfATypeTheAppDoesNotKnowShowsTheEmptyPage() {
        // Adds a copy of the first car tab with an unknown type and default false, so it is
        // neither chosen on entry nor mapped to a known page.
        JsonArray carTabs = server.table("car_tabs");
        JsonObject rentals = carTabs.get(0).getAsJsonObject().deepCopy();
        rentals.addProperty("type", "rentals");
        rentals.addProperty("default", false);
        carTabs.add(rentals);
        try {
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
            LinearLayout tabs = home.findViewById(R.id.box_bottom_Tabs);
            waitUntil(() -> tabs.getChildCount() == 5);
            tap(tabs.getChildAt(1));
            CarFragment[] car = new CarFragment[1];
            // Four tabs are expected: the server's three plus the added one, which is therefore at
            // index 3.
            waitUntil(() -> (car[0] = fragment(home.getSupportFragmentManager(), CarFragment.class)) != null
                    && car[0].getBinding().tabLayout.getTabCount() == 4);
            car[0].getBinding().tabLayout.getTabAt(3).select();
            EmptyFragment[] empty = new EmptyFragment[1];
            waitUntil(() -> (empty[0] = fragment(home.getSupportFragmentManager(), EmptyFragment.class)) != null
                    && empty[0].getView() != null);
            assertTrue(empty[0].getHintLayout().isShow());
        } finally {
            // Removes the added row even when an assertion fails, because the server and its
            // tables outlive this test.
            carTabs.remove(carTabs.size() - 1);
        }
    }

    /**
     * The brand page lists the brand's series; its first row is series 101, and the title's right
     * button opens the brand's intro page.
     */
    @Test
    public void brandPageListsItsSeriesAndOpensTheIntro() {
        // A one-digit tag transparency still gives the tag a colour.
        server.row("series", "id", 101).getAsJsonObject("top_tag").addProperty("bg_color_transparency", 5);
        // The top tag's transparency is changed before the page loads, so the list is drawn from
        // the changed row.
        BrandDetailActivity brand = Robolectric.buildActivity(BrandDetailActivity.class,
                new Intent().putExtra("id", "1")).setup().get();
        RecyclerView cars = brand.findViewById(R.id.rv_car_brand_list2);
        waitUntil(() -> cars.getChildCount() > 0);
        // Puts the transparency back to 0 once the list has been drawn, so later tests read the
        // row as it was.
        server.row("series", "id", 101).getAsJsonObject("top_tag").addProperty("bg_color_transparency", 0);
        assertEquals("比亚迪", ((TextView) brand.findViewById(R.id.tv_car_brand_name)).getText().toString());
        assertTrue(texts(cars).contains("秦PLUS"));
        tap(cars.getChildAt(0));
        Intent series = nextStarted();
        assertEquals(QiCheDetailActivity.class.getName(), series.getComponent().getClassName());
        assertEquals("101", series.getStringExtra("id"));

        // The intro button starts BrandInfoActivity; its intent is then used to build that
        // activity, since Robolectric does not start it.
        tap(brand.findViewById(R.id.title_car_brand_right));
        Intent intro = nextStarted();
        assertEquals(BrandInfoActivity.class.getName(), intro.getComponent().getClassName());
        BrandInfoActivity info = Robolectric.buildActivity(BrandInfoActivity.class, intro).setup().get();
        waitUntil(() -> texts(info.findViewById(R.id.contentLny)).contains("比亚迪（BYD）"));
        assertEquals("比亚迪", ((TextView) info.findViewById(R.id.tv_name)).getText().toString());
    }

    /**
     * The sell form's pick goes brand, then series, then trim, each on its own screen; the trim
     * tap posts an event with code 107 and a message of digits, a dot and more, and all three
     * screens finish.
     */
    @Test
    public void sellFormPicksATrimThroughABrandsCarLists() {
        // The catcher is registered on the process-wide default bus before the first screen opens,
        // so it holds the last event any of the screens posts.
        Catcher catcher = new Catcher();
        EventBus.getDefault().register(catcher);
        try {
            QiChePinPaiListActivity2 brands = Robolectric.buildActivity(QiChePinPaiListActivity2.class).setup().get();
            // Row 0 of the header list holds a nested grid of brands; item 0 of that grid is the
            // brand picked.
            clickNested(brands.findViewById(R.id.rl_more_header), 0, R.id.recycler_View, 0);
            Intent lists = nextStarted();
            assertEquals(BrandDetailCarListActivity2.class.getName(), lists.getComponent().getClassName());
            BrandDetailCarListActivity2 seriesList = Robolectric.buildActivity(BrandDetailCarListActivity2.class, lists).setup().get();
            clickNested(seriesList.findViewById(R.id.rv_home_recycler2), 0, R.id.mRecyclerView, 0);
            Intent trims = nextStarted();
            assertEquals(QiCheDtailCarListActivity2.class.getName(), trims.getComponent().getClassName());
            QiCheDtailCarListActivity2 trimList = Robolectric.buildActivity(QiCheDtailCarListActivity2.class, trims).setup().get();
            clickNested(trimList.findViewById(R.id.rv_list2), 0, R.id.mRecycler, 0);
            assertEquals(107, catcher.last.getCode());
            assertTrue(catcher.last.getMassege(), catcher.last.getMassege().matches("\\d+\\..+"));
            assertTrue(brands.isFinishing() && seriesList.isFinishing() && trimList.isFinishing());
        } finally {
            // Unregistering in finally keeps the catcher from receiving events posted by later
            // tests on the shared bus.
            EventBus.getDefault().unregister(catcher);
        }
    }

    /**
     * The back arrow in the title bar finishes the brand list screen.
     */
    @Test
    public void brandListsTitleBackClosesIt() {
        QiChePinPaiListActivity2 brands = Robolectric.buildActivity(QiChePinPaiListActivity2.class).setup().get();
        tap(brands.findViewById(R.id.iv_title_back));
        assertTrue(brands.isFinishing());
    }

    /**
     * The watch history keeps 20 series; opening a 21st drops the oldest.
     */
    @Test
    public void aFullWatchHistoryDropsItsOldestCar() {
        // Builds {"data":[{"id":1},...,{"id":20}]} under "lishicar"; the comma is written before
        // every entry but the first.
        StringBuilder seen = new StringBuilder("{\"data\":[");
        for (int id = 1; id <= 20; id++) {
            seen.append(id > 1 ? "," : "").append("{\"id\":").append(id).append('}');
        }
        SharedPreferencesUtils.putPreference(RuntimeEnvironment.getApplication(), "lishicar", seen + "]}");
        QiCheDetailActivity detail = Robolectric.buildActivity(QiCheDetailActivity.class,
                new Intent().putExtra("id", "101")).setup().get();
        // With ids 1 to 20 stored, opening series 101 drops id 1 and appends 101, so index 19
        // holds 101 and the list stays at 20.
        waitUntil(() -> SharedPreferencesUtils.getWatchHistoryCar(detail).getData().get(19).getId() == 101);
        // After the drop, id 2 is the oldest entry left, at index 0.
        assertEquals(2, SharedPreferencesUtils.getWatchHistoryCar(detail).getData().get(0).getId());
    }

    /**
     * Opening series 101 shows its name and price and writes it to the history; a trim's compare
     * button adds it to the comparison list, which the trim's own page can take off again.
     */
    @Test
    public void seriesDetailShowsTrimsAddsOneToTheComparisonAndWritesHistory() {
        QiCheDetailActivity detail = Robolectric.buildActivity(QiCheDetailActivity.class,
                new Intent().putExtra("id", "101")).setup().get();
        waitUntil(() -> "秦PLUS".contentEquals(((TextView) detail.findViewById(R.id.tv_name)).getText()));
        assertEquals("9.98-14.58", ((TextView) detail.findViewById(R.id.tv_price)).getText().toString());
        // Preferences are fresh for each test, so 101 is the first and only entry the history
        // holds.
        assertTrue(SharedPreferencesUtils.getWatchHistoryCar(detail).getData().get(0).getId() == 101);

        CheXingFragment models = fragment(detail.getSupportFragmentManager(), CheXingFragment.class);
        RecyclerView trims = models.getView().findViewById(R.id.recyclerview2);
        // The trims are grouped: each row of the outer list holds a nested list of trims, and item
        // 0 of row 0 is used here.
        RecyclerView inner = nested(trims, 0, R.id.mRecycler);
        tap(inner.getChildAt(0).findViewById(R.id.line_pk_box));
        assertEquals(1, SharedPreferencesUtils.getPkCarList(detail).getCarList().size());
        // The trim's id is read from what the compare button stored, so the detail intent can be
        // checked against it without knowing the id in advance.
        int trimId = SharedPreferencesUtils.getPkCarList(detail).getCarList().get(0).getCarId();

        tap(inner.getChildAt(0));
        Intent info = nextStarted();
        assertEquals(QiCheDetailInfoActivity.class.getName(), info.getComponent().getClassName());
        assertEquals(String.valueOf(trimId), info.getStringExtra("id"));
        QiCheDetailInfoActivity trim = Robolectric.buildActivity(QiCheDetailInfoActivity.class, info).setup().get();
        waitUntil(() -> ((TextView) trim.findViewById(R.id.tv_name)).length() > 0);
        assertTrue(((TextView) trim.findViewById(R.id.tv_name)).getText().toString().startsWith("2025款"));
        // That trim is already in the comparison list, so its page's compare icon removes it and
        // the list is empty again.
        tap(trim.findViewById(R.id.iv_pk));
        assertEquals(0, SharedPreferencesUtils.getPkCarList(trim).getCarList().size());

        // The series page's compare icon passes the series id as an int extra, not a string.
        tap(detail.findViewById(R.id.ic_pk));
        Intent pk = nextStarted();
        assertEquals(CarPkActivity.class.getName(), pk.getComponent().getClassName());
        assertEquals(101, pk.getIntExtra("series_id", 0));
    }

    /**
     * The heart sends a signed-out user to the login page; once signed in, it collects the series,
     * shows a confirmation popup, and the favourites list then shows it and opens its page.
     */
    @Test
    public void collectingASeriesNeedsSignInThenListsItInFavourites() {
        QiCheDetailActivity detail = Robolectric.buildActivity(QiCheDetailActivity.class,
                new Intent().putExtra("id", "102")).setup().get();
        waitUntil(() -> ((TextView) detail.findViewById(R.id.tv_name)).length() > 0);
        tap(detail.findViewById(R.id.ivHeart));
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());

        // Each test signs in with a phone number no other test in this class uses, so the
        // favourites the shared server keeps for it start empty.
        signIn("13800000041");
        // Lets the main looper run for a second after signing in, so what the app queued for the
        // stored token runs before the heart is tapped again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tap(detail.findViewById(R.id.ivHeart));
        // The popup is added to the activity's window, so it is searched for from the decor view,
        // not the content layout.
        waitUntil(() -> find(content(detail), CollectionShowPopup.class) != null);

        CollectActivity collect = Robolectric.buildActivity(CollectActivity.class).setup().get();
        CollectCarFragment cars = fragment(collect.getSupportFragmentManager(), CollectCarFragment.class);
        SwipeRecyclerView list = cars.getView().findViewById(R.id.rv_qi_che_list);
        waitUntil(() -> list.getChildCount() == 1);
        // The favourite row must show the same name the series page showed, which is read back
        // from that page rather than written out.
        assertTrue(texts(list).contains(((TextView) detail.findViewById(R.id.tv_name)).getText().toString()));
        tap(list.getChildAt(0));
        assertEquals("102", nextStarted().getStringExtra("id"));
    }

    /**
     * Collects two series, deletes one by swiping its row open and tapping the menu item, then
     * clears the rest with the title bar's right button.
     */
    @Test
    public void favouritesSwipeDeleteAndClearAll() {
        signIn("13800000042");
        for (String id : new String[] {"101", "103"}) {
            QiCheDetailActivity detail = Robolectric.buildActivity(QiCheDetailActivity.class,
                    new Intent().putExtra("id", id)).setup().get();
            waitUntil(() -> ((TextView) detail.findViewById(R.id.tv_name)).length() > 0);
            tap(detail.findViewById(R.id.ivHeart));
            waitUntil(() -> find(content(detail), CollectionShowPopup.class) != null);
        }
        CollectActivity collect = Robolectric.buildActivity(CollectActivity.class).setup().get();
        CollectCarFragment cars = fragment(collect.getSupportFragmentManager(), CollectCarFragment.class);
        SwipeRecyclerView list = cars.getView().findViewById(R.id.rv_qi_che_list);
        waitUntil(() -> list.getChildCount() == 2);
        // Opening the menu animates; a second of looper time lets it reach its open position, or
        // the menu item would have no size and tap would fail.
        list.smoothOpenRightMenu(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tap(menuItem(list.getChildAt(0)));
        waitUntil(() -> list.getAdapter().getItemCount() == 1);

        tap(collect.getTitleBar().getRightView());
        waitUntil(() -> list.getAdapter().getItemCount() == 0);
        // A new favourites screen loads again from the server, so an empty list here shows the
        // clear reached the server, not only the adapter.
        CollectActivity again = Robolectric.buildActivity(CollectActivity.class).setup().get();
        CollectCarFragment none = fragment(again.getSupportFragmentManager(), CollectCarFragment.class);
        // Any TextView adds at least a separator to texts, so a non-empty result only means the
        // empty page has drawn some text views.
        waitUntil(() -> none.getView().findViewById(R.id.spl_refresh_layout) != null
                && texts(none.getView()).length() > 0);
        assertEquals(0, ((RecyclerView) none.getView().findViewById(R.id.rv_qi_che_list)).getAdapter().getItemCount());
    }

    /**
     * The watch history screen lists series in the order they were opened, opens a row's series,
     * deletes one row by swipe and clears all with the title bar's right button.
     */
    @Test
    public void watchHistoryListsSeenSeriesSwipeDeleteAndClear() {
        for (String id : new String[] {"101", "102"}) {
            QiCheDetailActivity detail = Robolectric.buildActivity(QiCheDetailActivity.class,
                    new Intent().putExtra("id", id)).setup().get();
            waitUntil(() -> ((TextView) detail.findViewById(R.id.tv_name)).length() > 0);
        }
        GuanKanJiLuActivity history = Robolectric.buildActivity(GuanKanJiLuActivity.class).setup().get();
        LiShiCarFragment cars = fragment(history.getSupportFragmentManager(), LiShiCarFragment.class);
        SwipeRecyclerView list = cars.getView().findViewById(R.id.rv_car_list);
        waitUntil(() -> list.getChildCount() == 2);
        // Row 1 is the series opened second, 102, since the history appends new entries at its
        // end.
        tap(list.getChildAt(1));
        assertEquals("102", nextStarted().getStringExtra("id"));
        list.smoothOpenRightMenu(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tap(menuItem(list.getChildAt(0)));
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(1, SharedPreferencesUtils.getWatchHistoryCar(history).getData().size());

        tap(history.getTitleBar().getRightView());
        // Clearing removes the stored history entirely, so the read returns null rather than an
        // empty list.
        waitUntil(() -> SharedPreferencesUtils.getWatchHistoryCar(history) == null);
    }

    /**
     * The picture screen has three tabs; the outside tab holds 36 frames for a turn by dragging, a
     * colour list and rows of pictures that open a viewer.
     */
    @Test
    public void picturesShowColoursA360TurnByDraggingAndThePictureViewer() {
        QiCheImageActivity pictures = Robolectric.buildActivity(QiCheImageActivity.class,
                new Intent().putExtra("id", "101")).setup().get();
        TabLayout tabs = pictures.findViewById(R.id.tabLayout);
        waitUntil(() -> tabs.getTabCount() == 3);
        waitUntil(() -> ((TextView) pictures.findViewById(R.id.tv_title)).length() > 0);
        QiCheImageFragment1[] outside = new QiCheImageFragment1[1];
        waitUntil(() -> (outside[0] = fragment(pictures.getSupportFragmentManager(), QiCheImageFragment1.class)) != null
                && outside[0].getView() != null);
        View page = outside[0].getView();
        ViewGroup frames = page.findViewById(R.id.mAvatarBox);
        // All 36 frames must be added and the colour list drawn before dragging, otherwise there
        // is no frame to check.
        waitUntil(() -> frames.getChildCount() == 36 && ((RecyclerView) page.findViewById(R.id.mRecyclerView1)).getChildCount() > 0);
        // Three seconds of looper time let the frames' pending loads and layout finish before the
        // touch events arrive.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // A touch down at x 0, y 10 followed by a move to x 150 on the same line is a 150-pixel
        // drag to the right.
        frames.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 10, 0));
        frames.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 150, 10, 0));
        // After that drag frame 11 is the one fully shown and frame 0, shown before the drag, is
        // fully hidden.
        assertEquals(255, ((ImageView) frames.getChildAt(11)).getImageAlpha());
        assertEquals(0, ((ImageView) frames.getChildAt(0)).getImageAlpha());

        RecyclerView rows = page.findViewById(R.id.mRecyclerView2);
        waitUntil(() -> rows.getChildCount() > 0);
        // Item 0 of the nested picture list in row 0 opens the picture viewer popup on the
        // activity's window.
        tap(nested(rows, 0, R.id.recycler_View).getChildAt(0));
        waitUntil(() -> find(content(pictures), ImageViewerPopupView.class) != null);

        // The second tab's fragment exists only after it is selected, so it is looked up again and
        // waited for until its car name shows.
        tabs.getTabAt(1).select();
        QiCheImageFragment3[] inside = new QiCheImageFragment3[1];
        waitUntil(() -> (inside[0] = fragment(pictures.getSupportFragmentManager(), QiCheImageFragment3.class)) != null
                && inside[0].getView() != null
                && ((TextView) inside[0].getView().findViewById(R.id.tv_car_name)).length() > 0);
    }

    /**
     * The comparison screen's add button leads through brand, series and trim lists; each picked
     * trim closes the three lists and appears on the comparison screen, whose compare button then
     * opens the table for all picked trims.
     */
    @Test
    public void comparisonAddsATrimThroughTheBrandListsAndComparesParameters() {
        QiChePkCheckActivity check = Robolectric.buildActivity(QiChePkCheckActivity.class).setup().get();
        tap(check.findViewById(R.id.add_car_box));
        Intent brandsIntent = nextStarted();
        assertEquals(QiChePinPaiListActivity.class.getName(), brandsIntent.getComponent().getClassName());
        QiChePinPaiListActivity brands = Robolectric.buildActivity(QiChePinPaiListActivity.class, brandsIntent).setup().get();
        clickNested(brands.findViewById(R.id.nav_footer), 0, R.id.recycler_View, 0);
        // Each list screen is built from the intent the previous one started, so its extras carry
        // the brand and series chosen.
        BrandDetailCarListActivity seriesList = Robolectric.buildActivity(BrandDetailCarListActivity.class, nextStarted()).setup().get();
        clickNested(seriesList.findViewById(R.id.rv_home_recycler2), 0, R.id.mRecyclerView, 0);
        QiCheDtailCarListActivity trims = Robolectric.buildActivity(QiCheDtailCarListActivity.class, nextStarted()).setup().get();
        clickNested(trims.findViewById(R.id.kuanshiRecycle), 0, R.id.mRecycler, 0);
        assertTrue(brands.isFinishing() && seriesList.isFinishing() && trims.isFinishing());
        RecyclerView list = check.findViewById(R.id.rv__list2);
        // The pick reaches the comparison screen without it being rebuilt, so the first trim's row
        // appears in its existing list.
        waitUntil(() -> list.getChildCount() == 1);

        // The second round opens the brand list without the intent from the add button, yet its
        // pick still reaches the open comparison screen.
        QiChePinPaiListActivity brands2 = Robolectric.buildActivity(QiChePinPaiListActivity.class).setup().get();
        clickNested(brands2.findViewById(R.id.nav_footer), 0, R.id.recycler_View, 0);
        BrandDetailCarListActivity seriesList2 = Robolectric.buildActivity(BrandDetailCarListActivity.class, nextStarted()).setup().get();
        clickNested(seriesList2.findViewById(R.id.rv_home_recycler2), 0, R.id.mRecyclerView, 0);
        QiCheDtailCarListActivity trims2 = Robolectric.buildActivity(QiCheDtailCarListActivity.class, nextStarted()).setup().get();
        // Row 1 of the trim groups is taken this time, so the second trim differs from the first
        // one picked.
        clickNested(trims2.findViewById(R.id.kuanshiRecycle), 1, R.id.mRecycler, 0);
        waitUntil(() -> list.getChildCount() == 2);

        tap(check.findViewById(R.id.qi_che_pk_dui_bi));
        Intent pk = nextStarted();
        assertEquals(CarPkActivity.class.getName(), pk.getComponent().getClassName());
        // The picked trims travel as one comma-separated "ids" extra; two picks give two ids.
        assertEquals(2, pk.getStringExtra("ids").split(",").length);
        CarPkActivity compare = Robolectric.buildActivity(CarPkActivity.class, pk).setup().get();
        RecyclerView table = compare.findViewById(R.id.recyclerView2);
        // The table's columns list must have two children, one per picked trim, before the
        // parameter rows are checked.
        waitUntil(() -> table.getChildCount() > 0 && ((RecyclerView) compare.findViewById(R.id.recyclerView1)).getChildCount() == 2);
        assertTrue(texts(table).contains("基本参数"));
        assertTrue(texts(compare.findViewById(R.id.recyclerView1)).contains("45 TFSI"));
    }

    /**
     * The search screen filters by the price passed in its intent, by a price popup and by a typed
     * word, and shows its hint layout when no series matches.
     */
    @Test
    public void searchFiltersByPriceTypeAndWordAndShowsEmptyWhenNothingMatches() {
        // A price extra of "1" limits the first load to one price band, so one series is listed
        // and another is not.
        QiCheSearchActivity search = Robolectric.buildActivity(QiCheSearchActivity.class,
                new Intent().putExtra("price", "1")).setup().get();
        RecyclerView list = search.findViewById(R.id.qi_che_recycler_view);
        waitUntil(() -> list.getChildCount() > 0);
        assertTrue(texts(list).contains("宏光MINIEV"));
        assertTrue(!texts(list).contains("奥迪A4L"));

        tap(search.findViewById(R.id.lin_type1));
        QiCheTypePopup2 prices = find(content(search), QiCheTypePopup2.class);
        RecyclerView options = prices.findViewById(R.id.recyclerView);
        waitUntil(() -> options.getChildCount() > 0);
        tap(options.getChildAt(0));
        // Picking the first price option reloads the list, which then holds exactly 10 series.
        waitUntil(() -> list.getAdapter().getItemCount() == 10);

        ((TextView) search.findViewById(R.id.edit_text)).setText("宋");
        tap(search.findViewById(R.id.submit));
        // The word search leaves one series, whose row opens the detail page for id 102.
        waitUntil(() -> list.getAdapter().getItemCount() == 1 && texts(list).contains("宋PLUS"));
        tap(list.getChildAt(0));
        assertEquals("102", nextStarted().getStringExtra("id"));

        ((TextView) search.findViewById(R.id.edit_text)).setText("不存在的车");
        tap(search.findViewById(R.id.submit));
        // With no match the list is empty and the hint layout gets children to show its message.
        waitUntil(() -> list.getAdapter().getItemCount() == 0
                && ((HintLayout) search.findViewById(R.id.hl_messge_hint_layout)).getChildCount() > 0);
    }

    /**
     * The brand filter screen's brand grid opens a popup of that brand's series; picking one posts
     * event 107 with a message starting "113." and finishes the screen.
     */
    @Test
    public void brandFilterPickerOffersABrandsSeriesInItsPopup() {
        Catcher catcher = new Catcher();
        EventBus.getDefault().register(catcher);
        try {
            CarPinPaiFilterActivity picker = Robolectric.buildActivity(CarPinPaiFilterActivity.class).setup().get();
            // The hot-brand grid is filled from the used-car list reply's filters.
            waitUntil(() -> {
                // The hot-brand list is looked up through the decor view on each try, because it
                // may not be inflated when waiting starts.
                RecyclerView hot = content(picker).findViewById(R.id.rv_meal_list2);
                return hot != null && hot.getAdapter().getItemCount() > 0;
            });
            // Row 1 of the brand list is used; item 0 of its nested grid opens the series popup.
            clickNested(picker.findViewById(R.id.rv_qixin_list), 1, R.id.recycler_View, 0);
            QiCheTypePopup4 popup = find(content(picker), QiCheTypePopup4.class);
            // The popup's list is read through its field; row 0's nested list, item 0, is the
            // series picked.
            clickNested(popup.recyclerView, 0, R.id.mRecyclerView, 0);
            assertEquals(107, catcher.last.getCode());
            assertTrue(catcher.last.getMassege(), catcher.last.getMassege().startsWith("113."));
            assertTrue(picker.isFinishing());
        } finally {
            EventBus.getDefault().unregister(catcher);
        }
    }

    /**
     * The sales ranking lists series; a price popup and a brand picked from a brand list narrow
     * it; the new-car screen is then checked for its two lists.
     */
    @Test
    public void salesRankingListsTheTopSellersAndFiltersByPriceAndBrand() {
        TopCarActivity top = Robolectric.buildActivity(TopCarActivity.class).setup().get();
        RecyclerView list = top.findViewById(R.id.recyclerView_findwords);
        waitUntil(() -> list.getChildCount() > 0);
        // The unfiltered count is kept so the price filter can be shown to shrink the list without
        // knowing exact numbers.
        int all = list.getAdapter().getItemCount();

        tap(top.findViewById(R.id.line_box2));
        QiCheTypePopup5 prices = find(content(top), QiCheTypePopup5.class);
        RecyclerView options = prices.recyclerView;
        waitUntil(() -> options.getChildCount() > 1);
        // Option 1 is taken rather than 0, so the filter must leave fewer series than the first
        // load.
        tap(options.getChildAt(1));
        waitUntil(() -> list.getAdapter().getItemCount() > 0 && list.getAdapter().getItemCount() < all);

        tap(top.findViewById(R.id.line_box3));
        Intent brands = nextStarted();
        assertEquals(QiChePinPaiListActivity3.class.getName(), brands.getComponent().getClassName());
        QiChePinPaiListActivity3 brandList = Robolectric.buildActivity(QiChePinPaiListActivity3.class, brands).setup().get();
        // The brand list is built from the started intent; row 1, item 0 picks the brand the
        // ranking's label must then show.
        clickNested(brandList.findViewById(R.id.rl_more_header), 1, R.id.recycler_View, 0);
        waitUntil(() -> "奥迪".contentEquals(((TextView) top.findViewById(R.id.mTvType3)).getText()));
        // The brand filter may leave no series, so either an empty list or one containing that
        // brand's series is accepted.
        waitUntil(() -> list.getAdapter().getItemCount() == 0 || texts(list).contains("奥迪A4L"));

        NewCarActivity newCars = Robolectric.buildActivity(NewCarActivity.class).setup().get();
        waitUntil(() -> ((RecyclerView) newCars.findViewById(R.id.recy_1)).getChildCount() > 0
                && ((RecyclerView) newCars.findViewById(R.id.recy_2)).getChildCount() > 0);
        assertTrue(texts(newCars.findViewById(R.id.recy_1)).contains("轿车"));
    }

    /**
     * The comparison pager opens on the parameter table for the two trims in the comma-separated
     * id extra; its second tab shows the explanation fragment.
     */
    @Test
    public void comparePagerShowsTheExplanationAndTheParameterTable() {
        QiChePKActivity pk = Robolectric.buildActivity(QiChePKActivity.class,
                new Intent().putExtra("id", "1011,1131")).setup().get();
        QiChePkFragment[] table = new QiChePkFragment[1];
        waitUntil(() -> (table[0] = fragment(pk.getSupportFragmentManager(), QiChePkFragment.class)) != null
                && table[0].getView() != null && texts(table[0].getView()).contains("基本参数"));
        assertTrue(texts(table[0].getView()).contains("40 TFSI"));
        ((TabLayout) pk.findViewById(R.id.tab_car_pk)).getTabAt(1).select();
        waitUntil(() -> fragment(pk.getSupportFragmentManager(), QiCheShuoMingFragment.class) != null);
    }

    // ---- helpers ----

    /** The nested list (id innerId) in row `row` of the outer list, once it shows items. */
    private static RecyclerView nested(RecyclerView outer, int row, int innerId) {
        // Waits until the outer list has drawn row `row`, that row holds the inner list, and the
        // inner list has drawn an item, because each is filled after its own reply; for row 1 this
        // needs at least two outer children.
        waitUntil(() -> outer.getChildCount() > row && outer.getChildAt(row).findViewById(innerId) != null
                && ((RecyclerView) outer.getChildAt(row).findViewById(innerId)).getChildCount() > 0);
        // The wait has passed, so the same lookup now returns a non-null list with items.
        return outer.getChildAt(row).findViewById(innerId);
    }

    private static void clickNested(RecyclerView outer, int row, int innerId, int item) {
        RecyclerView inner = nested(outer, row, innerId);
        // The inner list may draw item 0 before item `item`, so it waits again until index `item`
        // exists.
        waitUntil(() -> inner.getChildCount() > item);
        tap(inner.getChildAt(item));
    }

    /** The first item of the swipe menu that a row shows. */
    private static View menuItem(View row) {
        // Returns the first child of the first SwipeMenuView found, the row itself included,
        // searching depth first; a menu view with no children is passed over and searched inside.
        if (row instanceof SwipeMenuView && ((ViewGroup) row).getChildCount() > 0) {
            return ((ViewGroup) row).getChildAt(0);
        }
        if (row instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) row).getChildCount(); i++) {
                View item = menuItem(((ViewGroup) row).getChildAt(i));
                if (item != null) {
                    return item;
                }
            }
        }
        return null;
    }
    /** Keeps the last app event posted on the bus. */
    public static final class Catcher {
        /**
         * Holds only the latest event; earlier ones are overwritten, and it stays null if nothing
         * is posted.
         */
        EventMassege last;

        @Subscribe
        public void on(EventMassege e) {
            // The test reads this field on the main thread after taps, so the event must be posted
            // on that thread for the test to see it here.
            last = e;
        }
    }

    /** The first fragment of that class in the manager or any child manager, or null. */
    private static <T extends Fragment> T fragment(FragmentManager fm, Class<T> type) {
        // Searches depth first: a fragment is checked before its children, so an outer match wins
        // over one inside it.
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            // Only added fragments are searched into, as a fragment's child manager needs the
            // fragment attached to a host.
            if (f.isAdded()) {
                T inner = fragment(f.getChildFragmentManager(), type);
                if (inner != null) {
                    return inner;
                }
            }
        }
        return null;
    }

    /** Every text shown under root, joined by "|". */
    private static String texts(View root) {
        // Texts are joined in layout order with a "|" after each, so a TextView "A" and an empty
        // one give "A||"; contains checks therefore also match across neighbouring texts.
        StringBuilder b = new StringBuilder();
        collect(root, b);
        return b.toString();
    }

    private static void collect(View v, StringBuilder b) {
        // Buttons and edit fields are TextViews too, so their texts are collected as well.
        if (v instanceof TextView) {
            b.append(((TextView) v).getText()).append('|');
        }
        // Hidden children are still visited, so texts of views not shown on screen are included.
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), b);
            }
        }
    }
}

/*
 * Robolectric tests of the home tab and the news features against the test server. They cover home
 * sections and their links, refresh, search, news channels with paging, an article's text, counts,
 * comments, collect, like, font and night settings, sharing, and banners that open web pages,
 * video or a fragment host. Expected values are compared against the server's own tables through
 * server.table and server.url. The language is set to Chinese before each test, and the token
 * header is emptied after each one. Helpers find a category's list page, tap a banner by its list
 * position, open an article once its title has loaded and look up a news row by id.
 */
package com.dorvidor.mashinam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dorvidor.mashinam.constants.GlobalConstants;
import com.dorvidor.mashinam.helper.JzvdStdTikTok;
import com.dorvidor.mashinam.helper.SharedPreferencesUtils;
import com.dorvidor.mashinam.ui.activity.BrandDetailActivity;
import com.dorvidor.mashinam.ui.activity.LoginActivity;
import com.dorvidor.mashinam.ui.activity.OneFragmentContentActivity;
import com.dorvidor.mashinam.ui.activity.QiCheDetailActivity;
import com.dorvidor.mashinam.ui.activity.SearchActivity;
import com.dorvidor.mashinam.ui.activity.VideoPlayActivity;
import com.dorvidor.mashinam.ui.activity.WebViewActivity;
import com.dorvidor.mashinam.ui.activity.WebViewActivity2;
import com.dorvidor.mashinam.ui.activity.WeihuActivity;
import com.dorvidor.mashinam.ui.activity.XinWenActivity;
import com.dorvidor.mashinam.ui.activity.XinWenDetailActivity;
import com.dorvidor.mashinam.ui.fragment.JiaKaoFragment;
import com.dorvidor.mashinam.ui.fragment.XinWenListFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.hjq.http.EasyConfig;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


/** The home page, search, news channels, reading an article, web pages, the video player and fragment links. */
@RunWith(RobolectricTestRunner.class)
public class HomeNewsTest extends AppTestBase {

    /**
     * Set before each test. Used for preferences and for building intents.
     */
    private Application app;

    @Before
    public void chosenLanguage() {
        app = RuntimeEnvironment.getApplication();
        chooseChinese();
    }

    @After
    public void signOut() {
        // Runs after each test, including those that sign in, so the shared token header does not
        // carry over.
        EasyConfig.getInstance().addHeader("token", "");
    }

    // ---- home page ----

    @Test
    public void homeTabShowsEverySectionOfTheServersPage() {
        // Several home sections arrive separately. The region name being present is waited for
        // before anything is read.
        View home = openHome();
        waitUntil(() -> home.findViewById(R.id.im_region_name) != null);
        assertEquals("新疆", text(home, R.id.im_region_name));
        assertEquals("￥8.16", text(home, R.id.im_price_n95));
        assertEquals(4, ((Banner) home.findViewById(R.id.banner)).getRealCount());
        // The navbar shows one item for each row of the server's navbar table.
        assertEquals(server.table("navbar").size(), ((RecyclerView) home.findViewById(R.id.typeRecyclerView)).getAdapter().getItemCount());
        assertTrue(((RecyclerView) home.findViewById(R.id.proRecyclerView)).getAdapter().getItemCount() > 0);
        assertTrue(((RecyclerView) home.findViewById(R.id.recyclerView)).getAdapter().getItemCount() > 0);
        TabLayout tabs = home.findViewById(R.id.tabLayout);
        assertEquals(4, tabs.getTabCount());
        assertEquals("新车", tabs.getTabAt(0).getText().toString());
        // The first category's page lists its articles, newest first.
        RecyclerView news = firstNewsList(home);
        waitUntil(() -> news.getAdapter().getItemCount() == 2 && news.getChildCount() > 0);
        // The first category's list has two articles, and the newest one is shown first.
        assertEquals("丰田卡罗拉智能电混版到店实拍", text(news.getChildAt(0), 2131363644));
    }

    @Test
    public void homeItemsOpenTheirScreens() {
        View home = openHome();
        RecyclerView brands = home.findViewById(R.id.proRecyclerView);
        waitUntil(() -> brands.getChildCount() > 0);
        tap(brands.getChildAt(0));
        Intent brand = nextStarted();
        assertEquals(BrandDetailActivity.class.getName(), brand.getComponent().getClassName());
        assertEquals("1", brand.getStringExtra("id"));

        RecyclerView specials = home.findViewById(R.id.recyclerView);
        waitUntil(() -> specials.getChildCount() > 0);
        // The tap goes on the row's line_box1 view, not the row itself.
        tap(specials.getChildAt(0).findViewById(R.id.line_box1));
        Intent series = nextStarted();
        assertEquals(QiCheDetailActivity.class.getName(), series.getComponent().getClassName());
        assertEquals("101", series.getStringExtra("id"));

        RecyclerView navbar = home.findViewById(R.id.typeRecyclerView);
        waitUntil(() -> navbar.getChildCount() > 2);
        tap(navbar.getChildAt(0));
        assertEquals(XinWenActivity.class.getName(), nextStarted().getComponent().getClassName());

        tap(home.findViewById(R.id.search_box));
        assertEquals(SearchActivity.class.getName(), nextStarted().getComponent().getClassName());

        // A banner whose link is a class name opens it with the link's query as extras.
        Intent banner = clickBanner(home, 0);
        assertEquals(BrandDetailActivity.class.getName(), banner.getComponent().getClassName());
        assertEquals("1", banner.getStringExtra("id"));
    }

    @Test
    public void navbarItemThreeSwitchesToTheMomentsTab() {
        View home = openHome();
        RecyclerView navbar = home.findViewById(R.id.typeRecyclerView);
        waitUntil(() -> navbar.getChildCount() > 2);
        tap(navbar.getChildAt(2));
        // vp_homeTab belongs to the activity, so it is found from the root view rather than inside
        // the home page.
        ViewPager2 pager = ((View) home.getRootView()).findViewById(R.id.vp_homeTab);
        waitUntil(() -> pager.getCurrentItem() == 3);
    }

    /**
     * Refreshing reloads the page but must not add tabs again. There are still four afterwards,
     * each selecting its own page.
     */
    @Test
    public void refreshingTheHomePageKeepsOneTabPerCategory() {
        View home = openHome();
        TabLayout tabs = home.findViewById(R.id.tabLayout);
        waitUntil(() -> tabs.getTabCount() == 4);
        SmartRefreshLayout refresh = home.findViewById(R.id.refreshLayout);
        refresh.autoRefresh();
        waitUntil(() -> !refresh.isRefreshing());
        // line_box fills again after the refresh, so it is waited for as well.
        waitUntil(() -> tabs.getTabCount() == 4 && ((LinearLayout) home.findViewById(R.id.line_box)).getChildCount() > 0);
        tabs.getTabAt(2).select();
        assertEquals(2, ((ViewPager2) home.findViewById(R.id.viewPager)).getCurrentItem());
    }

    // ---- search ----

    @Test
    public void searchFindsArticlesAndOpensOne() {
        // A search returns eleven rows: the first row echoes the quoted term, and the next is the
        // article with id 18.
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.et_search_content)).setText("小贴士");
        tap(search.findViewById(R.id.stv_submit));
        RecyclerView list = search.findViewById(R.id.home_recycle_view);
        waitUntil(() -> list.getAdapter().getItemCount() == 11 && list.getChildCount() > 1);
        // The first row's tv starts with the term in quotes.
        assertTrue(text(list.getChildAt(0), R.id.tv).startsWith("\"小贴士\""));
        assertEquals("用车小贴士第10期：车内清洁", text(list.getChildAt(1), R.id.tv_name));
        tap(list.getChildAt(1));
        Intent detail = nextStarted();
        assertEquals(XinWenDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("18", detail.getStringExtra("id"));
    }

    @Test
    public void searchWithoutATermSendsNothingAndAMissShowsOnlyItsHeader() {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        RecyclerView list = search.findViewById(R.id.home_recycle_view);
        ((EditText) search.findViewById(R.id.et_search_content)).setText("   ");
        tap(search.findViewById(R.id.stv_submit));
        assertTrue(ShadowToast.shownToastCount() > 0);
        assertEquals(0, list.getAdapter().getItemCount());

        ((EditText) search.findViewById(R.id.et_search_content)).setText("小贴士");
        tap(search.findViewById(R.id.stv_submit));
        waitUntil(() -> list.getAdapter().getItemCount() == 11);
        ((EditText) search.findViewById(R.id.et_search_content)).setText("zzzz");
        tap(search.findViewById(R.id.stv_submit));
        // Waiting for a single laid-out child as well makes sure the old result rows are gone, not
        // only the adapter count.
        waitUntil(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);
        assertTrue(text(list.getChildAt(0), R.id.tv).startsWith("\"zzzz\""));
    }

    // ---- news channels ----

    @Test
    public void newsChannelsPageThroughACategory() {
        // The third channel ("用车") is category "3". Its first page has 10 articles, and loading
        // more adds the remaining 2.
        XinWenActivity channels = Robolectric.buildActivity(XinWenActivity.class).setup().get();
        TabLayout tabs = channels.findViewById(R.id.mTabLayout);
        waitUntil(() -> tabs.getTabCount() == 4);
        assertEquals("用车", tabs.getTabAt(2).getText().toString());
        tabs.getTabAt(2).select();
        View page = pageOfCategory(channels, "3");
        RecyclerView list = page.findViewById(R.id.rv_scan_code_list);
        waitUntil(() -> list.getAdapter().getItemCount() == 10);
        // loadMore is given the refresh layout of that category's page, not the list.
        loadMore(page.findViewById(R.id.rf_scan_code_list));
        waitUntil(() -> list.getAdapter().getItemCount() == 12);

        tap(list.getChildAt(0));
        Intent detail = nextStarted();
        assertEquals(XinWenDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("18", detail.getStringExtra("id"));
        // The article read goes into the local watch history.
        assertEquals(18, SharedPreferencesUtils.getWatchHistory(app).getData().get(0).getId());
    }

    // ---- reading an article ----

    @Test
    public void articleShowsItsTextCountsRecommendationsAndComments() {
        // Article 2 shows four recommendations. Its comments load ten at a time, while the header
        // counts all twelve.
        XinWenDetailActivity detail = openArticle("2");
        assertEquals("五月乌鲁木齐新车销量榜出炉", text(detail, R.id.mTvTitle));
        assertEquals("行业", text(detail, R.id.mTvCategory));
        LinearLayout body = detail.findViewById(R.id.lny_news);
        assertTrue(body.getChildCount() > 0);
        RecyclerView recommend = detail.findViewById(R.id.mRecommendRecyclerView);
        assertEquals(4, recommend.getAdapter().getItemCount());
        RecyclerView comments = detail.findViewById(R.id.mCommentRecyclerView);
        waitUntil(() -> comments.getAdapter().getItemCount() == 10);
        assertEquals("全部评论（12）", text(detail, R.id.mTvCommentSize));
    }

    @Test
    public void signedOutReaderIsSentToLoginToCollectOrComment() {
        // Signed out, both collect and comment start LoginActivity instead of acting.
        XinWenDetailActivity detail = openArticle("3");
        tap(detail.findViewById(R.id.mLnyCollect));
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        tap(detail.findViewById(R.id.mLnyComment));
        // The comment tap goes through a popup, so the looper is run before the next started
        // intent is read.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle(); // lay the popup out
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void signedInReaderCollectsCommentsAndLikesAComment() {
        signIn("13900000031");
        XinWenDetailActivity detail = openArticle("7");
        // The starting count is read from the screen, so the +1 check holds whatever the server's
        // row held before.
        int collects = Integer.parseInt(text(detail, R.id.mTvCollectCount));
        tap(detail.findViewById(R.id.mLnyCollect));
        waitUntil(() -> text(detail, R.id.mTvCollectCount).equals("" + (collects + 1)));
        // The server's news row is checked too, so the count was stored and not only shown.
        assertEquals(collects + 1, news(7).get("collect_count").getAsInt());

        RecyclerView comments = detail.findViewById(R.id.mCommentRecyclerView);
        waitUntil(() -> comments.getAdapter().getItemCount() == 2);
        tap(detail.findViewById(R.id.mLnyComment));
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle(); // lay the popup out
        ((EditText) detail.findViewById(R.id.comment_edit)).setText("续航不错");
        tap(detail.findViewById(R.id.comment_submit));
        // Article 7 has two comments, so the new one lands at position 2 and is scrolled into view
        // to be read.
        waitUntil(() -> comments.getAdapter().getItemCount() == 3);
        comments.scrollToPosition(2);
        waitUntil(() -> comments.findViewHolderForAdapterPosition(2) != null);
        assertEquals("续航不错", text(comments.findViewHolderForAdapterPosition(2).itemView, R.id.mTvContent));
        // Scrolled back so that child 0 is the first comment again before its like is read.
        comments.scrollToPosition(0);
        waitUntil(() -> comments.findViewHolderForAdapterPosition(0) != null);

        String likes = text(comments.getChildAt(0), R.id.mTvLikeNum);
        tap(comments.getChildAt(0).findViewById(R.id.mLikeBox));
        waitUntil(() -> !text(comments.getChildAt(0), R.id.mTvLikeNum).equals(likes));
        // One like adds exactly one to the number shown.
        assertEquals(Integer.parseInt(likes) + 1, Integer.parseInt(text(comments.getChildAt(0), R.id.mTvLikeNum)));
    }

    @Test
    public void fontSizeAndNightChoicesApplyToTheArticle() throws Exception {
        // Uyghur chosen: the popup offers the font choice only then.
        SharedPreferencesUtils.putPreference(app, "yuyan", "ug");
        XinWenDetailActivity detail = openArticle("1");
        tap(detail.findViewById(R.id.mLnySearch));
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle(); // lay the popup out
        android.widget.SeekBar bar = detail.findViewById(R.id.seek_bar);
        bar.setProgress(99);
        // setProgress alone does not trigger the stop-tracking callback, so the listener is called
        // directly. The stored size becomes "4" and the first paragraph is 20sp, within half a
        // pixel.
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        assertEquals("4", SharedPreferencesUtils.getFontSize(app));
        TextView first = (TextView) ((LinearLayout) detail.findViewById(R.id.lny_news)).getChildAt(0);
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20, detail.getResources().getDisplayMetrics()),
                first.getTextSize(), 0.5f);
        // The font list starts with the font the app ships, so confirming the font popup unturned keeps it.
        java.lang.reflect.Field fonts = XinWenDetailActivity.class.getDeclaredField("fontListBean");
        fonts.setAccessible(true);
        waitUntil(() -> {
            try {
                return fonts.get(detail) != null;
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        View fontType = detail.findViewById(R.id.font_type_text);
        tap(fontType);
        com.dorvidor.mashinam.ui.popup.ChooisFontTypePopup[] popup = new com.dorvidor.mashinam.ui.popup.ChooisFontTypePopup[1];
        // The confirm button is tapped only once the popup is found and the button has a real
        // size, so the tap lands on a laid-out view.
        waitUntil(() -> (popup[0] = find(content(detail), com.dorvidor.mashinam.ui.popup.ChooisFontTypePopup.class)) != null
                && popup[0].findViewById(R.id.tv_confirm) != null && popup[0].findViewById(R.id.tv_confirm).getWidth() > 0
                && popup[0].findViewById(R.id.tv_confirm).getHeight() > 0);
        tap(popup[0].findViewById(R.id.tv_confirm));
        // Confirming without scrolling the list keeps the first font, and its path ends in the
        // font file checked here.
        waitUntil(() -> SharedPreferencesUtils.getFontPath(app).endsWith("/Font/alkatip_basma_tom.ttf"));
        tap(detail.findViewById(R.id.mLnySearch));
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle(); // lay the popup out
        tap(detail.findViewById(R.id.night_theme_text));
        // A night choice is stored as "1".
        assertEquals("1", SharedPreferencesUtils.getNightMode(app));
    }

    @Test
    public void sharingToTheTimelineCountsTheShareAndHandsThePosterOn() {
        XinWenDetailActivity detail = openArticle("4");
        // The starting share count is read from the server's row, so the check is +1 from whatever
        // it held.
        int shares = news(4).get("share_count").getAsInt();
        tap(detail.findViewById(R.id.mLnyShare));
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle(); // lay the popup out
        tap(detail.findViewById(R.id.second_option_layout));
        Intent[] chooser = new Intent[1];
        waitUntil(() -> (chooser[0] = nextStarted()) != null);
        assertEquals(Intent.ACTION_CHOOSER, chooser[0].getAction());
        // The chooser wraps the real send intent in EXTRA_INTENT, and that inner intent names the
        // target package.
        Intent send = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.tencent.mm", send.getComponent().getPackageName());
        // The share is counted on the server when the timeline option is chosen.
        assertEquals(shares + 1, news(4).get("share_count").getAsInt());
    }

    // ---- web pages, video and fragment links ----

    @Test
    public void webBannerOpensWebViewActivityWithThePage() {
        // Banner 2 links to a web page. WebViewActivity loads it as data with a base URL into the
        // plain WebView under the wrapper.
        Intent link = clickBanner(openHome(), 2);
        assertEquals(WebViewActivity.class.getName(), link.getComponent().getClassName());
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, link).setup().get();
        android.webkit.WebView view = (android.webkit.WebView)
                ((com.tencent.smtt.sdk.WebView) web.findViewById(R.id.bv_web_view_browser)).getView();
        waitUntil(() -> shadowOf(view).getLastLoadDataWithBaseURL() != null);
        // Jsoup asks without the app's language header, so the page comes in the server's default language.
        assertTrue(shadowOf(view).getLastLoadDataWithBaseURL().data.contains("<h1>يازلىق ماشىنا ئىشلىتىش قوللانمىسى</h1>"));
    }

    @Test
    public void videoBannerOpensThePlayerOnItsUrl() {
        // Banner 3 is a video link, and the player's data source is that URL on the test server.
        Intent link = clickBanner(openHome(), 3);
        assertEquals(VideoPlayActivity.class.getName(), link.getComponent().getClassName());
        VideoPlayActivity player = Robolectric.buildActivity(VideoPlayActivity.class, link).setup().get();
        JzvdStdTikTok view = player.findViewById(R.id.jz_video);
        assertEquals(server.url() + "videos/test-drive.mp4", view.jzDataSource.getCurrentUrl().toString());
    }

    @Test
    public void adLinkHostsItsFragment() {
        View home = openHome();
        LinearLayout box = home.findViewById(R.id.line_box);
        for (int i = 0; i < box.getChildCount(); i++) {
            if (box.getChildAt(i) instanceof androidx.appcompat.widget.AppCompatImageView) tap(box.getChildAt(i));
        }
        Intent link = nextStarted();
        assertEquals(OneFragmentContentActivity.class.getName(), link.getComponent().getClassName());
        assertEquals(JiaKaoFragment.class.getName(), link.getStringExtra("bk_frag_class"));
        OneFragmentContentActivity page = Robolectric.buildActivity(OneFragmentContentActivity.class, link).setup().get();
        waitUntil(() -> page.getSupportFragmentManager().findFragmentById(R.id.flContainer) instanceof JiaKaoFragment);
    }

    @Test
    public void maintenanceGameOpensInWebViewActivity2() {
        // GAME_URL is a static field, so it is set before WeihuActivity is built. The expected
        // value comes from the same field.
        GlobalConstants.GAME_URL = server.url() + "game/index.html";
        WeihuActivity weihu = Robolectric.buildActivity(WeihuActivity.class).setup().get();
        tap(weihu.findViewById(R.id.secondaryButton));
        Intent next = nextStarted();
        assertEquals(WebViewActivity2.class.getName(), next.getComponent().getClassName());
        WebViewActivity2 game = Robolectric.buildActivity(WebViewActivity2.class, next).setup().get();
        // The wrapper WebView is found by type inside the content, and its plain WebView records
        // the URL that was loaded.
        com.tencent.smtt.sdk.WebView view = find(content(game), com.tencent.smtt.sdk.WebView.class);
        assertEquals(GlobalConstants.GAME_URL, shadowOf((android.webkit.WebView) view.getView()).getLastLoadedUrl());
    }

    // ---- helpers ----

    private static RecyclerView firstNewsList(View home) {
        // Returns the first rv_scan_code_list found under the home page's pager, once one has been
        // created.
        ViewPager2 pager = home.findViewById(R.id.viewPager);
        waitUntil(() -> pager.findViewById(R.id.rv_scan_code_list) != null);
        return pager.findViewById(R.id.rv_scan_code_list);
    }

    /** Taps the banner page at that position of the server's list and returns the started Intent. */
    private static Intent clickBanner(View home, int position) {
        Banner banner = home.findViewById(R.id.banner);
        waitUntil(() -> banner.getAdapter() != null);
        banner.setCurrentItem(position + 1, false);
        // Child 0 of a ViewPager2 is its inner RecyclerView, which gives access to the page view
        // holders.
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        waitUntil(() -> pages.findViewHolderForAdapterPosition(position + 1) != null);
        tap(pages.findViewHolderForAdapterPosition(position + 1).itemView);
        return nextStarted();
    }

    /** The page of XinWenListFragment for a category id, once it has a view. */
    private static View pageOfCategory(FragmentActivity activity, String id) {
        View[] view = new View[1];
        waitUntil(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof XinWenListFragment && id.equals(f.getArguments().getString("id")) && f.getView() != null) {
                    view[0] = f.getView();
                }
            }
            return view[0] != null;
        });
        return view[0];
    }

    /**
     * Waits for a non-empty title, so callers start from an article whose details have loaded.
     */
    private static XinWenDetailActivity openArticle(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), XinWenDetailActivity.class).putExtra("id", id);
        XinWenDetailActivity detail = Robolectric.buildActivity(XinWenDetailActivity.class, intent).setup().get();
        waitUntil(() -> !text(detail, R.id.mTvTitle).isEmpty());
        return detail;
    }

    /**
     * Returns the server's news row with this id, so tests can read counts as stored. Throws if no
     * row has the id.
     */
    private static JsonObject news(int id) {
        for (JsonElement e : server.table("news")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        }
        throw new AssertionError("no news " + id);
    }

    /**
     * Throws if the id is missing or its view is not a TextView.
     */
    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Looks up the id under root, for example a list row, rather than in a whole activity.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}

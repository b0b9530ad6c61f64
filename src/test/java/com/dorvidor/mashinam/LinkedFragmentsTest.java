/*
 * Checks fragments that are reached only through home navbar links opening
 * OneFragmentContentActivity with a bk_frag_class extra. Chinese is chosen before every test, so
 * the expected strings are the Chinese ones. Each test opens the home view and calls open, which
 * finds the navbar row whose link names the fragment, taps it, builds the started host activity
 * and waits for the fragment's view. Assertions compare the fragment's lists with the server's
 * tables (navbar, news_categories, moment_categories) or with fixed counts and texts, and check
 * which activity a tap starts. texts flattens a view tree into its TextView strings for
 * whole-string contains checks.
 */
package com.dorvidor.mashinam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvidor.ai.GptTestFragment;
import com.dorvidor.mashinam.ui.activity.BrandDetailActivity;
import com.dorvidor.mashinam.ui.activity.JiaKaoKeMuErDetailActivity;
import com.dorvidor.mashinam.ui.activity.KaoShiChengJiActivity;
import com.dorvidor.mashinam.ui.activity.OneFragmentContentActivity;
import com.dorvidor.mashinam.ui.activity.XinWenActivity;
import com.dorvidor.mashinam.ui.fragment.HomeFragment;
import com.dorvidor.mashinam.ui.fragment.JiaKaoType2Fragment;
import com.dorvidor.mashinam.ui.fragment.JiaKaoType3Fragment;
import com.dorvidor.mashinam.ui.fragment.QuanZiFragmentOld;
import com.dorvidor.mashinam.ui.fragment.QuanziItemFragment;
import com.dorvidor.mashinam.ui.fragment.QuastionBeiTiFragment;
import com.dorvidor.mashinam.ui.fragment.SiSDianFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import io.noties.markwon.recycler.MarkwonAdapter;

/**
 * Fragments that no code adds, hosted by OneFragmentContentActivity from the home navbar's class-name links
 * (home-data.json, `OneFragmentContentActivity?bk_frag_class=...`).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h4000dp") // a tall screen: the navbar grid lays out all its items
public class LinkedFragmentsTest extends AppTestBase {

    @Before
    public void chosenLanguage() throws Exception {
        chooseChinese();
    }

    @Test
    public void oldHomeShowsTheServersSectionsAndItsItemsOpen() {
        View page = open(openHome(), HomeFragment.class);
        // The sections are the list's header, in place once the list is laid out.
        waitUntil(() -> page.findViewById(R.id.rv_home_type) != null);
        RecyclerView categories = page.findViewById(R.id.rv_home_type);
        RecyclerView brands = page.findViewById(R.id.rv_home_chang_shang);
        RecyclerView news = page.findViewById(R.id.rv_home_list);
        waitUntil(() -> categories.getChildCount() > 0 && brands.getChildCount() > 0);
        // One category row per navbar table entry, so the expected count follows the server data
        // rather than a fixed number.
        assertEquals(server.table("navbar").size(), categories.getAdapter().getItemCount());
        // Four banner items and four news-category tabs are expected from the server's data.
        assertEquals(4, ((Banner) page.findViewById(R.id.banner)).getRealCount());
        assertEquals(4, ((TabLayout) page.findViewById(R.id.tabLayout)).getTabCount());
        // Below the header: the first category's two articles, the older one last.
        waitUntil(() -> news.getAdapter().getItemCount() == 3);
        news.scrollToPosition(2);
        waitUntil(() -> texts(news).contains("比亚迪秦PLUS新款上市，续航再升级"));

        // The first category opens XinWenActivity; the first brand opens BrandDetailActivity with
        // "1" as a string id extra.
        tap(categories.getChildAt(0));
        assertEquals(XinWenActivity.class.getName(), nextStarted().getComponent().getClassName());
        tap(brands.getChildAt(0));
        Intent brand = nextStarted();
        assertEquals(BrandDetailActivity.class.getName(), brand.getComponent().getClassName());
        assertEquals("1", brand.getStringExtra("id"));
    }

    @Test
    public void oldHomeOpensWhenTheServerHasNoNewsCategory() {
        // server.table returns the array that this test empties in place; the deep copy lets
        // finally put every category back even when an assertion fails, so later tests still see
        // them.
        JsonArray categories = server.table("news_categories");
        JsonArray kept = categories.deepCopy();
        while (categories.size() > 0) {
            categories.remove(0);
        }
        try {
            View page = open(openHome(), HomeFragment.class);
            waitUntil(() -> page.findViewById(R.id.rv_home_type) != null
                    && ((RecyclerView) page.findViewById(R.id.rv_home_type)).getChildCount() > 0);
            // With no categories there are no tabs, while the section list is still filled.
            assertEquals(0, ((TabLayout) page.findViewById(R.id.tabLayout)).getTabCount());
        } finally {
            categories.addAll(kept);
        }
    }

    @Test
    public void localDemoPagesShowTheirRowsAndOpenThePracticeDetail() {
        View home = openHome();
        // The same home view serves all three pages, each opened through its own navbar link.
        View type2 = open(home, JiaKaoType2Fragment.class);
        RecyclerView modes = type2.findViewById(R.id.recycler_view);
        waitUntil(() -> modes.getChildCount() > 0);
        // Four practice modes, one of them carrying the text checked next.
        assertEquals(4, modes.getAdapter().getItemCount());
        assertTrue(texts(modes).contains("顺序联系"));
        tap(modes.getChildAt(0));
        Intent detail = nextStarted();
        assertEquals(JiaKaoKeMuErDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The started Intent is built by hand so the detail screen it leads to can be checked for
        // its item types.
        JiaKaoKeMuErDetailActivity screen = Robolectric.buildActivity(JiaKaoKeMuErDetailActivity.class, detail).setup().get();
        RecyclerView types = screen.findViewById(R.id.rv_list_2);
        waitUntil(() -> texts(types).contains("语言播报"));

        View type3 = open(home, JiaKaoType3Fragment.class);
        RecyclerView grid = type3.findViewById(R.id.recycler_view_1);
        // Both lists of this page must be filled: the grid and the second list, whose rows show
        // question counts.
        waitUntil(() -> texts(grid).contains("灯光练习") && texts(type3.findViewById(R.id.recycler_view_2)).contains("9道题"));
        tap(grid.getChildAt(1));
        assertEquals(JiaKaoKeMuErDetailActivity.class.getName(), nextStarted().getComponent().getClassName());

        RecyclerView brands = open(home, SiSDianFragment.class).findViewById(R.id.recyclerView1);
        waitUntil(() -> texts(brands).contains("奔驰"));
        assertEquals(4, brands.getAdapter().getItemCount());
    }

    @Test
    public void oldMomentsPageShowsCategoryTabsWithTheirMoments() {
        View page = open(openHome(), QuanZiFragmentOld.class);
        TabLayout tabs = page.findViewById(R.id.mTabLayout);
        waitUntil(() -> texts(page.findViewById(R.id.mViewPager)).contains("傍晚的赛里木湖"));
        // One tab per moment category plus the leading "全部" tab at index 0.
        assertEquals(server.table("moment_categories").size() + 1, tabs.getTabCount());
        assertEquals("全部", tabs.getTabAt(0).getText().toString());

        // more than a page in "全部" (cat_id 0): load-more brings the next page, not the first again
        QuanziItemFragment all = (QuanziItemFragment) FragmentManager.findFragment(page).getChildFragmentManager().findFragmentByTag("f0");
        waitUntil(() -> all.getMAdapter().getItemCount() == 10);
        loadMore((SmartRefreshLayout) all.getView());
        waitUntil(() -> all.getMAdapter().getItemCount() > 10);
        // The distinct ids equal the item count, so no moment appears twice, as it would if
        // load-more returned the first page again.
        assertEquals(all.getMAdapter().getItemCount(), all.getMAdapter().getData().stream().map(m -> m.getId()).distinct().count());
    }

    @Test
    public void memorizingPageShowsItsQuestionAndSubmitOpensTheResult() {
        View page = open(openHome(), QuastionBeiTiFragment.class);
        RecyclerView options = page.findViewById(R.id.recyclerView);
        // Exactly four option rows for the one question shown.
        waitUntil(() -> options.getChildCount() == 4);
        assertEquals("驾驶机动车在道路上行驶时，遇到前方路口黄灯持续闪烁，应当怎样做？",
                ((TextView) page.findViewById(R.id.tv_quastion)).getText().toString());
        assertTrue(texts(options).toString().contains("减速慢行，确认安全后通过"));
        tap(page.findViewById(R.id.tv_tijiao));
        assertEquals(KaoShiChengJiActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void markdownSamplePageShowsItsBlocks() {
        View page = open(openHome(), GptTestFragment.class);
        // find returns a RecyclerView under the page; the adapter check confirms it is the
        // markdown list.
        RecyclerView blocks = find(page, RecyclerView.class);
        assertTrue(blocks.getAdapter() instanceof MarkwonAdapter);
        waitUntil(() -> blocks.getChildCount() > 0);
        // MarkwonAdapter gives each markdown block its own item, so a sample with many blocks
        // yields more than 20 items.
        assertTrue(blocks.getAdapter().getItemCount() > 20);
        assertTrue(texts(blocks).contains("Markwon"));
    }

    // ---- helpers ----

    /**
     * Taps the navbar item that links the fragment, builds the OneFragmentContentActivity it starts (titled by
     * the link) and returns the hosted fragment's view.
     */
    private static View open(View home, Class<? extends Fragment> fragment) {
        // position ends as the last navbar index whose link contains "bk_frag_class=<class
        // name>&"; the trailing '&' stops x.HomeFragment from matching a link for
        // x.HomeFragmentOld. A matching link is required.
        int position = -1;
        for (int i = 0; i < server.table("navbar").size(); i++) {
            String link = server.table("navbar").get(i).getAsJsonObject().get("link").getAsString();
            if (link.contains("bk_frag_class=" + fragment.getName() + "&")) position = i;
        }
        RecyclerView navbar = home.findViewById(R.id.typeRecyclerView);
        // Copied into an effectively final local so the lambdas below can capture it.
        int at = position;
        waitUntil(() -> navbar.getAdapter().getItemCount() > at);
        // findViewHolderForAdapterPosition is null for rows not laid out, so the row is scrolled
        // to and waited for before the tap.
        navbar.scrollToPosition(at);
        waitUntil(() -> navbar.findViewHolderForAdapterPosition(at) != null);
        tap(navbar.findViewHolderForAdapterPosition(at).itemView);
        Intent link = nextStarted();
        assertEquals(OneFragmentContentActivity.class.getName(), link.getComponent().getClassName());
        // The extra must carry the fragment's full class name, the same text the link was matched
        // on.
        assertEquals(fragment.getName(), link.getStringExtra("bk_frag_class"));
        OneFragmentContentActivity page = Robolectric.buildActivity(OneFragmentContentActivity.class, link).setup().get();
        // The one-element array lets the lambda keep the fragment it found; the wait ends only
        // when the fragment in flContainer is of the expected class and has created its view.
        Fragment[] hosted = new Fragment[1];
        waitUntil(() -> fragment.isInstance(hosted[0] = page.getSupportFragmentManager().findFragmentById(R.id.flContainer))
                && hosted[0].getView() != null);
        return hosted[0].getView();
    }

    /**
     * Collects the text of root and every TextView below it, depth first, with no visibility
     * check; callers use List.contains, so a string matches only a whole text.
     */
    private static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        if (root instanceof TextView) out.add(((TextView) root).getText().toString());
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                out.addAll(texts(((android.view.ViewGroup) root).getChildAt(i)));
            }
        }
        return out;
    }
}

/*
 * Robolectric tests that drive the app's moments, Q&A and profile screens and then check the
 * outcome twice: once on the screen and once by querying the test server through `post`. Each test
 * starts by signing in a fresh user with `signIn`. `signIn` and `signInAs` write the token into
 * preferences and the shared request header, and `tearDown` blanks that header again. Screens are
 * built one by one. A click that would start the next screen is confirmed with `nextOf`, and that
 * screen is then built from the captured intent. Activity results are handed back by hand with
 * `receiveResult`. The helpers at the end search view trees for text or ids and wrap server
 * queries so they can be used inside wait conditions.
 */
package com.dorvidor.mashinam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dorvidor.mashinam.databinding.ListItemMomentsTextVert1ImgBinding;
import com.dorvidor.mashinam.databinding.ListItemTimelineTopBinding;
import com.dorvidor.mashinam.helper.EventMassege;
import com.dorvidor.mashinam.helper.SharedPreferencesUtils;
import com.dorvidor.mashinam.http.response.TimelineListItemPagerDataBean;
import com.dorvidor.mashinam.http.server.ReleaseServer;
import com.dorvidor.mashinam.ui.activity.FaSongWenDaActivity;
import com.dorvidor.mashinam.ui.activity.FansListActivity;
import com.dorvidor.mashinam.ui.activity.HomeActivity;
import com.dorvidor.mashinam.ui.activity.LoginActivity;
import com.dorvidor.mashinam.ui.activity.TimelineActivity;
import com.dorvidor.mashinam.ui.activity.TimelineCommentSendActivity;
import com.dorvidor.mashinam.ui.activity.TimelineMyListActivity;
import com.dorvidor.mashinam.ui.activity.TimelineMyListDetailActivity;
import com.dorvidor.mashinam.ui.activity.TimelineMyListImagePagerActivity;
import com.dorvidor.mashinam.ui.activity.TimelineNoticeActivity;
import com.dorvidor.mashinam.ui.activity.TimelineSendActivity;
import com.dorvidor.mashinam.ui.activity.UserDetailActivity;
import com.dorvidor.mashinam.ui.activity.WenDaActivity;
import com.dorvidor.mashinam.ui.fragment.QuanZiFragment;
import com.google.android.material.tabs.TabLayout;
import com.hjq.http.EasyConfig;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicLong;


/** Moments (feed, a user's page, detail, comments, notices, publishing), Q&A and profiles. */
@RunWith(RobolectricTestRunner.class)
public class MomentsTest extends AppTestBase {

    /**
     * Static counter shared by every test in the run. `incrementAndGet` makes the first `signIn`
     * use 13900000701, the next one 13900000702, and so on. Each sign-in therefore creates a new
     * server user, so posts, likes and notices from earlier tests never show up in a later one.
     */
    private static final AtomicLong PHONES = new AtomicLong(13900000700L);

    /** A screen tall enough for a feed's header and its first rows. */
    private static final String TALL = "w400dp-h4000dp";

    /**
     * Set in `setUp` before each test. It is used for preferences, for building intents and for
     * the cache directory that `picture` writes into.
     */
    private Application app;

    /**
     * Camera and storage permissions are granted up front, so any screen that checks them finds
     * them granted.
     */
    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        chooseChinese();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * `EasyConfig` is a process-wide singleton. Without this step, the token header added by
     * `signInAs` would stay on every request made by the next test.
     */
    @After
    public void tearDown() {
        EasyConfig.getInstance().addHeader("token", "");
    }

    /**
     * Follows the app's own path to the feed: home screen, fourth bottom tab (index 3), then the
     * tab fragment's container. It likes and comments on the first post through the popup on its
     * cover image, then deletes that comment through a row's popup menu. The server is checked
     * after each step.
     */
    @Test
    @Config(qualifiers = TALL)
    public void momentsTabFeedLikesCommentsAndDeletesACommentOnTheServer() throws Exception {
        String me = signIn();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        LinearLayout tabs = home.findViewById(R.id.box_bottom_Tabs);
        // Index 3 only exists once all five tab views have been added, so the tap waits for that.
        waitUntil(() -> tabs.getChildCount() == 5);
        tap(tabs.getChildAt(3));
        QuanZiFragment[] tab = new QuanZiFragment[1];
        // The array lets the lambda store the fragment it found, since a lambda can only capture
        // effectively final locals.
        waitUntil(() -> (tab[0] = fragment(home, QuanZiFragment.class)) != null);
        tap(tab[0].getView().findViewById(R.id.container));
        Intent feedIntent = nextOf(TimelineActivity.class);

        TimelineActivity feed = Robolectric.buildActivity(TimelineActivity.class, feedIntent).setup().get();
        RecyclerView list = feed.getBinding().recyclerView;
        // Both halves matter: ten posts means the first page has loaded, and more than one child
        // means row 1 has been laid out so `row` can find its view holder.
        waitUntil(() -> feed.getListAdapter().getListData().size() == 10 && list.getChildCount() > 1);
        TimelineListItemPagerDataBean.TimelineListItemBean first = feed.getListAdapter().getListData().get(0);
        // Adapter position 0 holds the feed's header, so the first post, data index 0, is bound at
        // position 1.
        ListItemMomentsTextVert1ImgBinding row = row(list, 1);
        assertEquals(first.getContent(), row.contentTv.getText().toString());

        tap(row.coverImage);
        // The like and comment buttons appear in a popup after the cover tap. `lastWithId` picks
        // the popup's button because popup views come after the screen's in the traversal.
        waitUntil(() -> lastWithId(content(feed), R.id.comment_btn) != null);
        tap(lastWithId(content(feed), R.id.like_btn));
        waitUntil(() -> detail(me, first.getId()).optBoolean("is_like"));
        assertTrue(row.likeListTv.getText().toString().contains(nickName(me)));

        tap(row.coverImage);
        waitUntil(() -> lastWithId(content(feed), R.id.comment_btn) != null);
        tap(lastWithId(content(feed), R.id.comment_btn));
        // Without this idle pass the input bar is not laid out yet, and the text and submit would
        // go to a view that is not shown.
        shadowOf(android.os.Looper.getMainLooper()).idle(); // lay the input bar out
        feed.getBinding().commentEditTv.setText("好车！");
        tap(feed.getBinding().submitButton);
        waitUntil(() -> comments(me, first.getId()).toString().contains("好车！"));
        RecyclerView commentRows = row.imageRecycler;
        // Taken after the server has the new comment, so `count` includes it. Waiting for that
        // many children makes `getChildAt(count - 1)` the last comment row.
        int count = commentRows.getAdapter().getItemCount();
        waitUntil(() -> commentRows.getChildCount() == count);

        tap(commentRows.getChildAt(count - 1));
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // The shadow exposes the listener, so the first menu item's action is run directly instead
        // of clicking a real menu.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(0));
        waitUntil(() -> !comments(me, first.getId()).toString().contains("好车！"));
        assertEquals(count - 1, commentRows.getAdapter().getItemCount());
    }

    /**
     * With `user_info` set to empty, the feed finishes during setup and its next started activity
     * is expected to be `LoginActivity`.
     */
    @Test
    public void feedWithoutSignInOpensLogin() {
        SharedPreferencesUtils.putPreference(app, "user_info", "");
        TimelineActivity feed = Robolectric.buildActivity(TimelineActivity.class).setup().get();
        assertTrue(feed.isFinishing());
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /**
     * Sets the signed-in user's cover from the feed header, then opens another user's moments page
     * and likes a post from its image pager.
     */
    @Test
    @Config(qualifiers = TALL)
    public void myPageUploadsACoverAndItsImagePagerLikesAPost() throws Exception {
        String me = signIn();
        TimelineActivity feed = Robolectric.buildActivity(TimelineActivity.class).setup().get();
        RecyclerView list = feed.getBinding().recyclerView;
        waitUntil(() -> list.getChildCount() > 1);
        // Position 0 of the feed list is the header row, which carries the cover tip.
        ListItemTimelineTopBinding top = (ListItemTimelineTopBinding)
                ((TimelineActivity.ViewHolder) list.findViewHolderForAdapterPosition(0)).getItemBinding();
        waitUntil(() -> top.bgTipsTv.getVisibility() == View.VISIBLE);
        tap(top.bgTipsTv);
        // The picture comes from the test server and is handed to `onPhotosSelected` as a one-item
        // path list, the way a picker result would arrive.
        feed.onPhotosSelected(java.util.Collections.singletonList(picture("cover.png", 300, 200).getPath()));
        int myId = userId(me);
        waitUntil(() -> profile(me, myId).optString("cover").contains("cover.png"));

        TimelineListItemPagerDataBean.TimelineListItemBean.UserBean other = new TimelineListItemPagerDataBean.TimelineListItemBean.UserBean();
        other.setUserId(2);
        TimelineMyListActivity page = Robolectric.buildActivity(TimelineMyListActivity.class,
                new Intent(app, TimelineMyListActivity.class).putExtra("bk_user_data", other)).setup().get();
        // On another user's page the first day group sits at position 1. On one's own page (the
        // tests below) it sits at position 2.
        RecyclerView posts = childList(page.getBinding().recyclerView, 1);
        waitUntil(() -> posts.getChildCount() > 0);
        View grid = posts.getChildAt(0).findViewById(R.id.item_list);
        // A lone `ACTION_UP` at (1,1), with no `ACTION_DOWN` before it, is dispatched straight to
        // the image grid of the first post. The test relies on that event alone to start the
        // pager.
        grid.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        Intent pagerIntent = nextOf(TimelineMyListImagePagerActivity.class);

        TimelineMyListImagePagerActivity pager = Robolectric.buildActivity(TimelineMyListImagePagerActivity.class, pagerIntent).setup().get();
        // The pager's post id is read from the same intent the screen got: the item at
        // `bk_start_index` in `bk_list_data`, defaulting to index 0.
        int postId = ((ArrayList<com.dorvidor.mashinam.ui.activity.TimelineImagePagerListItemModel>)
                pagerIntent.getSerializableExtra("bk_list_data")).get(pagerIntent.getIntExtra("bk_start_index", 0)).getContentId();
        boolean liked = detail(me, postId).optBoolean("is_like");
        tap(pager.getBinding().likeTv);
        // The like state is compared with its value before the tap, not with true, so the check
        // holds whichever way the tap flips it.
        waitUntil(() -> detail(me, postId).optBoolean("is_like") != liked);
    }

    @Test
    @Config(qualifiers = TALL)
    public void detailShowsCommentsAndLikesAndADeleteLeavesTheListBehind() throws Exception {
        String me = signIn();
        int older = post("v1/moment/send", me, "content", "同一天的另一条").getJSONObject("data").getInt("id");
        int id = post("v1/moment/send", me, "content", "待删除的动态").getJSONObject("data").getInt("id");
        // `signIn` installs the new user's token, so `signInAs(me)` below is needed to act as the
        // first user again.
        String other = signIn();
        post("v1/moment/like", other, "id", "" + id);
        post("v1/moment/comment", other, "id", "" + id, "content", "第一条评论");
        signInAs(me);

        TimelineListItemPagerDataBean.TimelineListItemBean.UserBean self = new TimelineListItemPagerDataBean.TimelineListItemBean.UserBean();
        self.setUserId(userId(me));
        TimelineMyListActivity page = Robolectric.buildActivity(TimelineMyListActivity.class,
                new Intent(app, TimelineMyListActivity.class).putExtra("bk_user_data", self)).setup().get();
        RecyclerView posts = childList(page.getBinding().recyclerView, 2);
        waitUntil(() -> posts.getChildCount() > 0);
        // The newest post is the day group's first row, which the id check below confirms.
        tap(posts.getChildAt(0));
        Intent detailIntent = nextOf(TimelineMyListDetailActivity.class);
        assertEquals(id, detailIntent.getIntExtra("bk_data_id", 0));

        TimelineMyListDetailActivity detail = Robolectric.buildActivity(TimelineMyListDetailActivity.class, detailIntent).setup().get();
        waitUntil(() -> detail.getItemData() != null);
        assertEquals(1, detail.getBinding().commentRecyclerView.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, detail.getBinding().likeView.getVisibility());

        tap(detail.getBinding().deleteIv);
        shadowOf(android.os.Looper.getMainLooper()).idle(); // lay the popup out
        // The confirm option is found by the text of a string resource inside the popup that
        // `deleteIv` opened.
        clickText(content(detail), detail.getResources().getString(2131886506));
        waitUntil(detail::isFinishing);
        // After deletion the server's detail call for this id is expected to answer with code 0.
        assertEquals(0, post("v1/moment/detail", me, "id", "" + id).getInt("code"));
        // Robolectric does not pass results between activities built separately, so the detail's
        // result code and intent are read from its shadow and delivered to the page with
        // `receiveResult`.
        assertEquals(222, shadowOf(detail).getResultCode());
        int before = posts.getAdapter().getItemCount();
        shadowOf(page).receiveResult(detailIntent, 222, shadowOf(detail).getResultIntent());
        assertEquals(before - 1, posts.getAdapter().getItemCount());
        // The post that moved up is the one a second delete takes out.
        waitUntil(() -> !posts.isLayoutRequested());
        tap(posts.findViewHolderForAdapterPosition(0).itemView);
        Intent secondIntent = nextOf(TimelineMyListDetailActivity.class);
        assertEquals(older, secondIntent.getIntExtra("bk_data_id", 0));
        // An empty result intent with the same code still removes the page's first remaining row,
        // here the older post, leaving the day group with 0 rows.
        shadowOf(page).receiveResult(secondIntent, 222, new Intent());
        assertEquals(0, posts.getAdapter().getItemCount());
        RecyclerView days = page.getBinding().recyclerView;
        days.getAdapter().notifyItemChanged(2); // the emptied day binds again, as when scrolled back into view
        // The test only needs this layout pass to finish without throwing after an empty day group
        // is bound.
        waitUntil(() -> !days.isLayoutRequested());
    }

    @Test
    @Config(qualifiers = TALL)
    public void myPageAsksAgainForAPageThatFailedToLoad() throws Exception {
        String me = signIn();
        for (int i = 1; i <= 11; i++) {
            post("v1/moment/send", me, "content", "第" + i + "条");
        }
        TimelineListItemPagerDataBean.TimelineListItemBean.UserBean self = new TimelineListItemPagerDataBean.TimelineListItemBean.UserBean();
        self.setUserId(userId(me));
        TimelineMyListActivity page = Robolectric.buildActivity(TimelineMyListActivity.class,
                new Intent(app, TimelineMyListActivity.class).putExtra("bk_user_data", self)).setup().get();
        RecyclerView posts = childList(page.getBinding().recyclerView, 2);
        waitUntil(() -> posts.getAdapter().getItemCount() == 10);
        String url = ReleaseServer.URL;
        // The server out of reach for the first load-more, back for the second.
        ReleaseServer.URL = "http://127.0.0.1:1/";
        try {
            loadMore(page.getBinding().refreshView);
        } finally {
            // `ReleaseServer.URL` is static, so restoring it in `finally` keeps a throw from
            // leaving later tests pointed at the dead port.
            ReleaseServer.URL = url;
        }
        // Once the OkHttp dispatcher has no running calls, the failed request is over. The idle
        // pass then runs any callbacks it posted to the main looper before the retry.
        waitUntil(() -> EasyConfig.getInstance().getClient().dispatcher().runningCallsCount() == 0);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        loadMore(page.getBinding().refreshView);
        waitUntil(() -> posts.getAdapter().getItemCount() == 11);
    }

    @Test
    public void aCommentTheServerRefusesIsTakenBackOut() throws Exception {
        String me = signIn();
        int id = post("v1/moment/send", me, "content", "马上删除").getJSONObject("data").getInt("id");
        TimelineMyListDetailActivity detail = Robolectric.buildActivity(TimelineMyListDetailActivity.class,
                new Intent(app, TimelineMyListDetailActivity.class).putExtra("bk_data_id", id)).setup().get();
        waitUntil(() -> detail.getItemData() != null);
        post("v1/moment/delete", me, "id", "" + id);

        detail.getBinding().commentEditTv.setText("还在吗？");
        tap(detail.getBinding().actionButton);
        // Read right after the tap with no wait: the comment is already in the list before the
        // server answers, and the refusal then empties the list again.
        assertEquals(1, detail.getBinding().commentRecyclerView.getAdapter().getItemCount());
        waitUntil(() -> detail.getBinding().commentRecyclerView.getAdapter().getItemCount() == 0);
    }

    @Test
    public void noticesListWhatOthersDidAndAFullScreenCommentIsSent() throws Exception {
        String me = signIn();
        int id = post("v1/moment/send", me, "content", "看我的新车").getJSONObject("data").getInt("id");
        String other = signIn();
        post("v1/moment/like", other, "id", "" + id);
        post("v1/moment/comment", other, "id", "" + id, "content", "真漂亮");
        signInAs(me);
        assertEquals(2, post("v1/moment/refresh", me).getJSONObject("data").getInt("notice_count"));

        TimelineNoticeActivity notices = Robolectric.buildActivity(TimelineNoticeActivity.class).setup().get();
        RecyclerView rows = notices.getBinding().recyclerView;
        waitUntil(() -> rows.getChildCount() == 2);
        // The test expects the first notice row to show the comment text in its `nickname` view.
        assertEquals("真漂亮", ((TextView) rows.getChildAt(0).findViewById(R.id.nickname)).getText().toString());
        // Opening the notices screen is expected to bring the server's unread count from 2 to 0.
        assertEquals(0, post("v1/moment/refresh", me).getJSONObject("data").getInt("notice_count"));
        tap(rows.getChildAt(0));
        assertEquals(id, nextOf(TimelineMyListDetailActivity.class).getIntExtra("bk_data_id", 0));

        TimelineCommentSendActivity send = Robolectric.buildActivity(TimelineCommentSendActivity.class,
                new Intent(app, TimelineCommentSendActivity.class).putExtra("bk_id", id)).setup().get();
        send.getBinding().editTv.setText("谢谢");
        tap(send.getBinding().sendButton);
        waitUntil(send::isFinishing);
        // The editor finishes with `RESULT_OK`, and by then the comment is already on the server.
        assertEquals(Activity.RESULT_OK, shadowOf(send).getResultCode());
        assertTrue(comments(me, id).toString().contains("谢谢"));
    }

    @Test
    @Config(qualifiers = TALL)
    public void publishAMomentWithAPictureAndACarSeries() throws Exception {
        String me = signIn();
        post("v1/moment/send", me, "content", "天山");
        TimelineListItemPagerDataBean.TimelineListItemBean.UserBean self = new TimelineListItemPagerDataBean.TimelineListItemBean.UserBean();
        self.setUserId(userId(me));
        TimelineMyListActivity page = Robolectric.buildActivity(TimelineMyListActivity.class,
                new Intent(app, TimelineMyListActivity.class).putExtra("bk_user_data", self)).setup().get();
        RecyclerView days = page.getBinding().recyclerView;
        // The one existing post gives the day group at position 2 exactly one row before
        // publishing.
        waitUntil(() -> childList(days, 2).getChildCount() == 1);
        ArrayList<String> images = new ArrayList<>();
        images.add(picture("road.png", 400, 300).getPath());
        TimelineSendActivity send = Robolectric.buildActivity(TimelineSendActivity.class,
                new Intent(app, TimelineSendActivity.class).putExtra("bundle_key_images", images)).setup().get();
        send.getBinding().contentTv.setText("独库公路");
        // Posted on the default EventBus before submitting. The send screen receives the series
        // choice as event code 107 with the text shown.
        EventBus.getDefault().post(new EventMassege(107, "101.秦PLUS"));
        tap(send.getBinding().submitButton);
        waitUntil(send::isFinishing);
        // my page reloads page one in place of the day it showed
        waitUntil(() -> days.findViewHolderForAdapterPosition(2) != null && textShown(days.findViewHolderForAdapterPosition(2).itemView, "独库公路"));
        // The new post and "天山" share one day group, so it now holds 2 rows.
        assertEquals(2, childList(days, 2).getAdapter().getItemCount());

        // The server's `myList` puts the newest post first, so index 0 is the one just published.
        // Its first image should report the 400x300 size that `picture` asked for.
        JSONObject mine = post("v1/moment/myList", me, "user_id", "" + userId(me)).getJSONObject("data")
                .getJSONArray("data").getJSONObject(0);
        assertEquals("独库公路", mine.getString("content"));
        JSONObject picture = mine.getJSONArray("image").getJSONObject(0);
        assertEquals(400, picture.getInt("width"));
        assertEquals(300, picture.getInt("height"));
    }

    @Test
    public void anImageDraggedToAnotherPlaceOpensTheViewerThere() throws Exception {
        signIn();
        ArrayList<String> images = new ArrayList<>();
        images.add(picture("road.png", 400, 300).getPath());
        images.add(picture("lake.png", 300, 400).getPath());
        TimelineSendActivity send = Robolectric.buildActivity(TimelineSendActivity.class,
                new Intent(app, TimelineSendActivity.class).putExtra("bundle_key_images", images)).setup().get();
        RecyclerView grid = send.getBinding().recyclerView;
        waitUntil(() -> grid.findViewHolderForAdapterPosition(1) != null);
        // What dragging the first image onto the second does (the drag itself can't be made here): the
        // ItemTouchHelper's callback moves it.
        ItemTouchHelper helper = null;
        // `ItemTouchHelper` adds itself as an item decoration when attached, so it is found among
        // the grid's decorations. The last one found wins.
        for (int i = 0; i < grid.getItemDecorationCount(); i++) {
            if (grid.getItemDecorationAt(i) instanceof ItemTouchHelper) helper = (ItemTouchHelper) grid.getItemDecorationAt(i);
        }
        // `mCallback` is a private field of `ItemTouchHelper`, so it is read through reflection.
        java.lang.reflect.Field callback = ItemTouchHelper.class.getDeclaredField("mCallback");
        callback.setAccessible(true);
        ((ItemTouchHelper.Callback) callback.get(helper)).onMove(grid, grid.findViewHolderForAdapterPosition(0), grid.findViewHolderForAdapterPosition(1));
        // After the move, position 1 holds the picture that was first. The viewer dialog's
        // `ViewPager` should start at that slot.
        waitUntil(() -> !grid.isLayoutRequested());
        tap(grid.findViewHolderForAdapterPosition(1).itemView);
        assertEquals(1, find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ViewPager.class).getCurrentItem());
    }

    @Test
    public void wenDaTabsAndACommunityPostWithTextAndACategory() throws Exception {
        String me = signIn();
        WenDaActivity wenDa = Robolectric.buildActivity(WenDaActivity.class).setup().get();
        TabLayout tabs = wenDa.findViewById(R.id.tl_xinwen_tab);
        assertEquals(4, tabs.getTabCount());

        FaSongWenDaActivity ask = Robolectric.buildActivity(FaSongWenDaActivity.class).setup().get();
        tap(ask.findViewById(R.id.submit_button));
        // Submitting with no text and no picture only shows a dialog. The test dismisses it before
        // filling the form.
        waitUntil(() -> !ShadowDialog.getShownDialogs().isEmpty());
        assertTrue(textShown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "请输入内容或上传图片！"));
        ShadowDialog.getLatestDialog().dismiss();

        ((TextView) ask.findViewById(R.id.input_edit_text)).setText("发动机异响怎么办？");
        // What the picture picker hands back (its callback is appendPhotos).
        java.lang.reflect.Method picked = FaSongWenDaActivity.class.getDeclaredMethod("appendPhotos", java.util.List.class);
        picked.setAccessible(true);
        // `appendPhotos` is private and takes a `List`. The path is copied into an `ArrayList`
        // because `List.of` returns an unmodifiable list.
        picked.invoke(ask, new ArrayList<>(java.util.List.of(picture("engine.png", 320, 240).getPath())));
        // Tapping the question layout shows the category choices, which are found by their text.
        tap(ask.findViewById(R.id.question_layout));
        waitUntil(() -> textShown(content(ask), "修复"));
        clickText(content(ask), "修复");
        tap(ask.findViewById(R.id.submit_button));
        waitUntil(ask::isFinishing);
        JSONObject posted = post("v1/moment/myList", me, "user_id", "" + userId(me)).getJSONObject("data")
                .getJSONArray("data").getJSONObject(0);
        assertEquals("发动机异响怎么办？", posted.getString("content"));
        assertEquals(2, posted.getInt("cat_id"));
        assertEquals(320, posted.getJSONArray("image").getJSONObject(0).getInt("width"));
    }

    @Test
    public void profileFansListOpensTheTappedUserAndFollows() throws Exception {
        String me = signIn();
        UserDetailActivity profile = Robolectric.buildActivity(UserDetailActivity.class,
                new Intent(app, UserDetailActivity.class).putExtra("id", 2)).setup().get();
        // The profile is ready once the name view shows the server's nickname for user 2.
        waitUntil(() -> "Gulnar".equals(((TextView) profile.findViewById(R.id.nameText)).getText().toString()));

        tap(profile.findViewById(R.id.statsLayout));
        Intent fansIntent = nextOf(FansListActivity.class);
        assertEquals("fans", fansIntent.getStringExtra("pageType"));
        FansListActivity fans = Robolectric.buildActivity(FansListActivity.class, fansIntent).setup().get();
        RecyclerView rows = fans.findViewById(R.id.rv_hostfanslist_rv);
        waitUntil(() -> rows.getAdapter().getItemCount() == 10 && rows.getChildCount() > 1);

        // The server's fans list is asked directly, so the second row's user id can be compared
        // with the id in the intent the row starts.
        JSONObject second = post("v1/moment/fans_list", me, "user_id", "2").getJSONObject("data").getJSONArray("data").getJSONObject(1);
        tap(rows.getChildAt(1));
        assertEquals(second.getInt("user_id"), nextOf(UserDetailActivity.class).getIntExtra("id", 0));

        tap(rows.getChildAt(1).findViewById(R.id.mLineBox));
        int tapped = second.getInt("user_id");
        // A `follow_status` value above 0 is taken as following.
        waitUntil(() -> profile(me, tapped).optJSONObject("follow_status").optInt("value") > 0);

        loadMore(fans.findViewById(R.id.srl_hostfanslist_refresh));
        // Ten rows on the first page plus three from load-more give 13, so user 2 has 13 fans on
        // the test server.
        waitUntil(() -> rows.getAdapter().getItemCount() == 13);
    }

    // ---- helpers ----

    private static ListItemMomentsTextVert1ImgBinding row(RecyclerView list, int position) {
        // Only works once the row is laid out. Otherwise `findViewHolderForAdapterPosition` gives
        // null and the cast line throws.
        return (ListItemMomentsTextVert1ImgBinding)
                ((TimelineActivity.ViewHolder) list.findViewHolderForAdapterPosition(position)).getItemBinding();
    }

    /** The list of posts of the day group at this position of a user's moments page. */
    private static RecyclerView childList(RecyclerView days, int position) {
        // `findViewHolderForAdapterPosition` returns null until the row is laid out, so the method
        // waits for it and then looks the row up again.
        waitUntil(() -> days.findViewHolderForAdapterPosition(position) != null);
        return days.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.recyclerView);
    }

    /**
     * Only a fragment with a view counts. One that is added but not yet created gives null, and
     * the caller's wait keeps polling.
     */
    private static <T extends Fragment> T fragment(HomeActivity home, Class<T> type) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) {
                return type.cast(f);
            }
        }
        return null;
    }

    /** The next started activity, which must be of this class. */
    private static Intent nextOf(Class<? extends Activity> type) {
        // Each poll looks at the next intent from `nextStarted`. Intents for other classes are
        // passed over, and the first matching one is returned.
        Intent[] next = new Intent[1];
        waitUntil(() -> {
            Intent i = nextStarted();
            if (i != null && i.getComponent().getClassName().equals(type.getName())) {
                next[0] = i;
            }
            return next[0] != null;
        });
        return next[0];
    }

    /**
     * True when `findText` finds a shown `TextView` with exactly this text anywhere under root.
     */
    private static boolean textShown(View root, String text) {
        return findText(root, text) != null;
    }

    private static void clickText(View root, String text) {
        // The text is the assertion message, so a failure names the missing text.
        View v = findText(root, text);
        assertNotNull(text, v);
        tap(v);
    }

    /** The last shown view with this text under root (a popup's view comes after the screen's). */
    private static View findText(View root, String text) {
        // Depth-first and pre-order. A match deeper or later in the tree replaces an earlier one,
        // so the result is the last match in traversal order. `isShown` excludes views whose own
        // or ancestors' visibility hides them.
        View found = null;
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString()) && root.isShown()) {
            found = root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View child = findText(((ViewGroup) root).getChildAt(i), text);
                found = child != null ? child : found;
            }
        }
        return found;
    }

    /** The last shown view with this id under root (a popup's view comes after the screen's). */
    private static View lastWithId(View root, int id) {
        // Same last-match rule as `findText`. A match on root itself only stands if no descendant
        // matches.
        View found = root.getId() == id && root.isShown() ? root : null;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View child = lastWithId(((ViewGroup) root).getChildAt(i), id);
                found = child != null ? child : found;
            }
        }
        return found;
    }

    /** Signs a new user in through the server's SMS login and stores the token and user the way the app does. */
    private String signIn() throws Exception {
        // The counter guarantees a phone number no earlier call used. The SMS code is read back
        // from the test server and passed to `mobileLogin`. Both calls use an empty token because
        // no user is signed in yet.
        String phone = String.valueOf(PHONES.incrementAndGet());
        post("api/user/sendSms", "", "phone", phone);
        String token = post("api/user/mobileLogin", "", "phone", phone, "sms_code", server.smsCode(phone))
                .getJSONObject("data").getString("token");
        signInAs(token);
        return token;
    }

    /**
     * Also switches back to a user created earlier. The token goes both into preferences and into
     * the shared request header, and `user_info` is stored as the JSON text of the detail call's
     * `data`.
     */
    private void signInAs(String token) throws Exception {
        SharedPreferencesUtils.putPreference(app, "user_token", token);
        EasyConfig.getInstance().addHeader("token", token);
        SharedPreferencesUtils.putPreference(app, "user_info", post("api/user/detail", token).get("data").toString());
    }

    private static int userId(String token) throws Exception {
        // Asks the server on every call. Nothing is cached, so it always reflects the token given.
        return post("api/user/detail", token).getJSONObject("data").getInt("user_id");
    }

    private static String nickName(String token) throws Exception {
        return post("api/user/detail", token).getJSONObject("data").getString("nickName");
    }

    /**
     * Checked exceptions are rethrown as `AssertionError`. That lets tests call it inside
     * `waitUntil` conditions, unlike `userId` and `nickName`, which declare `throws Exception`.
     */
    private static JSONObject detail(String token, int id) {
        try {
            return post("v1/moment/detail", token, "id", "" + id).getJSONObject("data");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static JSONArray comments(String token, int id) {
        try {
            // The comments are read from the same detail call, so a missing `comment_list` also
            // ends up as an `AssertionError`.
            return detail(token, id).getJSONArray("comment_list");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static JSONObject profile(String token, int userId) {
        try {
            // Used both for the cover check and for `follow_status`. Failures become
            // `AssertionError` like in `detail`.
            return post("v1/moment/profile", token, "user_id", "" + userId).getJSONObject("data");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** A PNG picture of the given size, fetched from the server's placeholder images. */
    private File picture(String name, int w, int h) throws Exception {
        // The file is written into the app's cache directory and replaces any earlier file of the
        // same name.
        File f = new File(app.getCacheDir(), name);
        // The URL is built from the name without ".png" and the size. For example, ("road.png",
        // 400, 300) fetches `images/test/road-400x300.png`. The tests then expect the server to
        // report those width and height values for the uploaded picture.
        try (InputStream in = new URL(server.url() + "images/test/" + name.replace(".png", "") + "-" + w + "x" + h + ".png").openStream();
             FileOutputStream out = new FileOutputStream(f)) {
            in.transferTo(out);
        }
        return f;
    }

}

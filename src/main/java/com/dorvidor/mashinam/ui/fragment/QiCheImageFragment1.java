/*
 * Shows a car series' image gallery: a header where horizontal dragging over a stack of frame
 * images picks which one is opaque, color and car pickers that swap those frames, and a paged list
 * of picture groups that open in a full-screen viewer. initData reads the series id and image
 * type, then requests the header categories (getHeadData, then setData) and page 1 of the groups
 * (getHomeData) at the same time. Header state lives in categoryWgDataItems, checkPos and
 * mPosition, and list state lives in carImageDuoCheBean and currentPage. setTopImageListWithNet
 * fetches a car's frame URLs once and caches them on the item. setTranslation, driven by the drag
 * listener or the startup timer, then shows the frame at mPosition.
 */
package com.dorvidor.mashinam.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.action.StatusAction;
import com.dorvidor.mashinam.aop.SingleClick;
import com.dorvidor.mashinam.common.MyFragment;
import com.dorvidor.mashinam.helper.SharedPreferencesUtils;
import com.dorvidor.mashinam.helper.Utils;
import com.dorvidor.mashinam.http.glide.GlideApp;
import com.dorvidor.mashinam.http.model.HttpData;
import com.dorvidor.mashinam.http.request.QiCheImageDuoCheApi;
import com.dorvidor.mashinam.http.request.QiCheImageDuoChePicListApi;
import com.dorvidor.mashinam.http.request.QicheImageCategoryDataApi;
import com.dorvidor.mashinam.http.request.QicheImageCategoryWgDataApi;
import com.dorvidor.mashinam.http.response.CarImageBean;
import com.dorvidor.mashinam.http.response.CarImageDuoCheBean;
import com.dorvidor.mashinam.ui.activity.QiCheImageActivity;
import com.dorvidor.mashinam.ui.activity.QicheImageActivityKt;
import com.dorvidor.mashinam.ui.adapter.QiCheCheckColorAdapter;
import com.dorvidor.mashinam.ui.adapter.QiCheImageAdapter1;
import com.dorvidor.mashinam.ui.popup.ChooseCarTypePopup;
import com.dorvidor.mashinam.widget.HintLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.lxj.xpopup.interfaces.XPopupImageLoader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Implements StatusAction so that showLoading, showComplete and showError act on the HintLayout
 * returned by getHintLayout.
 */
public class QiCheImageFragment1 extends MyFragment<QiCheImageActivity> implements StatusAction {

    private SmartRefreshLayout mRefreshLayout;
    private QiCheCheckColorAdapter qiCheCheckColorAdapter;
    private QiCheImageAdapter1 qiCheImageAdapter1;
    private RecyclerView mRecyclerView2, mRecyclerView1;
    private RelativeLayout mAvatarBox, mLineTopBox;
    private HintLayout mHintLayout;
    private TextView mTvCarName;
    private AppBarLayout appBar;
    /**
     * Set from page 1 of getHomeData. Later pages only refresh its last page count, and list
     * clicks and getPicList index into its data by group position.
     */
    private CarImageDuoCheBean carImageDuoCheBean;
    /**
     * Header color groups, each holding a list of cars. This stays null until getHeadData
     * succeeds, and checkPos indexes the selected group.
     */
    private ArrayList<QicheImageActivityKt.CategoryWgDataItem> categoryWgDataItems;
    private String yuYan;
    /**
     * The series id and image type are replaced from the fragment arguments and sent with every
     * request.
     */
    private String thisID = "";
    private String imageType = "10";
    /**
     * A 1-based page number that the load-more listener increments before it compares it with the
     * last page.
     */
    private int currentPage = 1;
    private int checkPos = 0;
    private boolean forbidAppBarScroll = false;
    /**
     * Drives the startup frame animation. It is cancelled when that animation ends or when a drag
     * begins.
     */
    Timer timer = new Timer();
    /**
     * Index of the child of mAvatarBox that is currently opaque.
     */
    private int mPosition = 0;
    /**
     * The cumulative horizontal drag offset in pixels, kept across gestures.
     */
    private float newX = 0;
    /**
     * The gap between the finger's raw X and newX, captured at touch-down.
     */
    private float disX = 0;


    @Override
    public int getLayoutId() {
        return 2131558583;
    }

    @Override
    public void initView() {
        init();
    }

    @Override
    public void initData() {
        // The language must reach the adapter before any page arrives. showLoading comes before
        // both requests, which run concurrently and report back independently.
        yuYan = SharedPreferencesUtils.getLanguage(getContext());
        Bundle bundle = getArguments();
        if (bundle != null) {
            thisID = bundle.getString("id");
            imageType = bundle.getString("type");
        }
        qiCheImageAdapter1.language = yuYan;
        showLoading();
        getHeadData();
        getHomeData();
    }

    @Override
    public HintLayout getHintLayout() {
        return mHintLayout;
    }

    @Override
    public boolean isStatusBarEnabled() {
        // Inverts the base class's status bar setting for this fragment.
        return !super.isStatusBarEnabled();
    }

    /**
     * 初始化的一些动画
     */
    private void firstAnim() {
        // Ticks every 50 ms from time zero. Each tick increments mPosition, and reaching 35 resets
        // it to 0 and stops the timer. Otherwise the wrap step adds one more, so from 0 the frames
        // shown are 2, 4, and so on up to 34.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                mPosition++;
                if (mPosition == 35) {
                    mPosition = 0;
                    timer.cancel();
                    return;
                }
                mPosition = mPosition % 35 + 1;
                // TimerTask runs on the timer's own thread, so the view update is posted to the
                // main looper.
                new Handler(Looper.getMainLooper()).post(() -> {
                    setTranslation();
                });
            }
        }, 0, 50);
    }

    private void init() {
        mRecyclerView2 = findViewById(R.id.mRecyclerView2);
        mRecyclerView1 = findViewById(R.id.mRecyclerView1);
        mRefreshLayout = findViewById(R.id.mRefreshLayout);
        mAvatarBox = findViewById(R.id.mAvatarBox);
        mHintLayout = findViewById(R.id.mHintLayout);
        mLineTopBox = findViewById(R.id.mLineTopBox);
        mTvCarName = findViewById(R.id.mTvCarName);
        appBar = findViewById(R.id.app_bar);
        setOnClickListener(R.id.mTvCarName);

        // Pull-to-refresh is off, so this layout only pages forward.
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page is incremented first. For example, with last_page 3 and page 3 loaded, the
            // next pull makes currentPage 4, which exceeds 3 and marks no more data.
            currentPage++;
            if (currentPage <= carImageDuoCheBean.getLast_page()) {
                // Closes the footer after 500 ms whether or not the request has finished.
                mRefreshLayout.finishLoadMore(500);
                getHomeData();
            } else {
                mRefreshLayout.setNoMoreData(true);
            }
        });

        initRecyclerView2();
        initRecyclerView1();
        initAvatarTouchListener();
        // The flag starts false, so this call takes effect and the header cannot be dragged to
        // collapse the app bar.
        forbidAppBarScroll(true);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initAvatarTouchListener() {
        mAvatarBox.setOnTouchListener((view, motionEvent) -> {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Storing the finger's distance from the current offset makes a new drag
                    // continue from where the last one stopped instead of jumping.
                    disX = motionEvent.getRawX() - newX;
                    break;
                case MotionEvent.ACTION_MOVE:
                    // The first move stops the automatic animation so that it does not fight the
                    // user's drag.
                    if (timer != null) {
                        //清除定时器
                        timer.cancel();
                    }
                    newX = motionEvent.getRawX() - disX;
                    // Every 15 px of drag is one frame. For example, newX 60 gives 4, which wraps
                    // to 5.
                    mPosition = (int) (newX / 15);
                    //轮播
                    if (mPosition > 0) {
                        mPosition = mPosition % 35 + 1;
                    } else {
                        // Integer division truncates toward zero. So -10 gives 25, -40 gives -40 +
                        // 35 + 35 = 30, and 0 gives 35.
                        mPosition = (int) (mPosition + 35 - Math.floor(mPosition / 35) * 35);
                    }
                    setTranslation();
                    break;
            }
            // Consuming every event keeps the move events coming to this box.
            return true;
        });
    }

    private void initRecyclerView1() {
        qiCheCheckColorAdapter = new QiCheCheckColorAdapter(getContext());
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        mRecyclerView1.setLayoutManager(manager);
        mRecyclerView1.setAdapter(qiCheCheckColorAdapter);
        // A color tap checks only the tapped group and clears every car's checked flag in all
        // groups. It then selects the first car of the tapped group, which must have at least one
        // car.
        qiCheCheckColorAdapter.setClickListener(position -> {
            checkPos = position;
            for (int i = 0; i < categoryWgDataItems.size(); i++) {
                QicheImageActivityKt.CategoryDataItem categoryDataItem = categoryWgDataItems.get(i);
                if (i == position) {
                    categoryDataItem.setChecked(true);
                } else {
                    categoryDataItem.setChecked(false);
                }
                for (int k = 0; k < categoryWgDataItems.get(i).getPicList().size(); k++) {
                    categoryWgDataItems.get(i).getPicList().get(k).setChecked(false);
                }
            }
            QicheImageActivityKt.PicListItem picListItem = categoryWgDataItems.get(checkPos).getPicList().get(0);
            picListItem.setChecked(true);
            mTvCarName.setText(picListItem.getCarName());
            setTopImageListWithNet(picListItem);
            // The adapter's list is a new ArrayList holding the same item objects, so the flags
            // set above are what it redraws.
            qiCheCheckColorAdapter.notifyDataSetChanged();
        });
    }

    private void initRecyclerView2() {
        qiCheImageAdapter1 = new QiCheImageAdapter1(getContext());
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        mRecyclerView2.setLayoutManager(manager);
        mRecyclerView2.setAdapter(qiCheImageAdapter1);
        qiCheImageAdapter1.setClickListener(new QiCheImageAdapter1.OnClickItem() {
            @Override
            public void onClickItem(int pos1, int pos2) {
                // The viewer gets every path of group pos1, including any that getPicList
                // appended.
                List<Object> imgList = new ArrayList<>();
                for (int i1 = 0; i1 < carImageDuoCheBean.getData().get(pos1).getPicList().size(); i1++) {
                    imgList.add(carImageDuoCheBean.getData().get(pos1).getPicList().get(i1).getPath());
                }
                new XPopup.Builder(getContext()).setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        // On dismiss the bar icons are restored according to isNight. On show they
                        // switch to light icons while the viewer is open.
                        ImmersionBar.with(QiCheImageFragment1.this).statusBarDarkFont(!isNight)
                                .navigationBarDarkIcon(!isNight).navigationBarColor(2131100677).init();
                        super.onDismiss(popupView);
                    }

                    @Override
                    public void onShow(BasePopupView popupView) {
                        ImmersionBar.with(QiCheImageFragment1.this).statusBarDarkFont(false).navigationBarDarkIcon(false).navigationBarColor(2131100706).init();
                        super.onShow(popupView);
                    }
                })
                        .asImageViewer(null, pos2, imgList, false, false, -1, -1, -1, true, new ImageViewerPopupView.OnSrcViewUpdateListener() {
                            @Override
                            public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {

                            }
                        }, new ImageLoader(imgList))
                        .show().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            }

            @Override
            public void onClickMore(int pos1, int carId, int lastPictureId) {
                // Requests the pictures of carId that come after lastPictureId and appends them to
                // group pos1.
                getPicList(pos1, carId, lastPictureId);
            }
        });
    }

    @SingleClick
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.mTvCarName) {
            // The popup lists the cars of the selected color group. Its listener is attached right
            // after show, before any choice can be made.
            ChooseCarTypePopup carTypePopup = new ChooseCarTypePopup(getContext(), categoryWgDataItems.get(checkPos).getPicList());
            new XPopup.Builder(getContext())
                    .isDarkTheme(SharedPreferencesUtils.getNightMode(getContext()).equals("1"))
                    .isDestroyOnDismiss(true)
                    .moveUpToKeyboard(false)
                    .asCustom(carTypePopup)
                    .show();
            carTypePopup.setOnClickListener((ChooseCarTypePopup.OnClickPopupListener) pos -> {
                mTvCarName.setText(categoryWgDataItems.get(checkPos).getPicList().get(pos).getCarName());
                for (int i = 0; i < categoryWgDataItems.get(checkPos).getPicList().size(); i++) {
                    QicheImageActivityKt.PicListItem picListItem = categoryWgDataItems.get(checkPos).getPicList().get(i);
                    if (i == pos) {
                        picListItem.setChecked(true);
                    } else {
                        picListItem.setChecked(false);
                    }
                }
                // Reloads the header frames for the chosen car, using the cached URLs if they were
                // fetched before.
                setTopImageListWithNet(categoryWgDataItems.get(checkPos).getPicList().get(pos));
            });
        }
    }

    /**
     * Requires the app bar's layout params to carry an AppBarLayout.Behavior; otherwise the cast
     * throws.
     */
    private void setAppBarDragCallback(@Nullable AppBarLayout.Behavior.DragCallback dragCallback) {
        CoordinatorLayout.LayoutParams coordinatorLayoutParams =
                (CoordinatorLayout.LayoutParams) appBar.getLayoutParams();
        AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) coordinatorLayoutParams.getBehavior();
        behavior.setDragCallback(dragCallback);
    }

    private void forbidAppBarScroll(boolean forbid) {
        // Repeated calls with the same value do nothing. Passing false installs a null callback,
        // which restores default dragging.
        if (forbid == forbidAppBarScroll) {
            return;
        }
        if (forbid) {
            forbidAppBarScroll = true;
            // If the app bar has not been laid out yet, the change waits for the first global
            // layout. The listener removes itself, so it runs once.
            if (ViewCompat.isLaidOut(appBar)) {
                setAppBarDragCallback(new AppBarLayout.Behavior.DragCallback() {
                    @Override
                    public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                        return false;
                    }
                });
            } else {
                appBar.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        appBar.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        setAppBarDragCallback(new AppBarLayout.Behavior.DragCallback() {
                            @Override
                            public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                                return false;
                            }
                        });
                    }
                });
            }
        } else {
            forbidAppBarScroll = false;
            if (ViewCompat.isLaidOut(appBar)) {
                setAppBarDragCallback(null);
            } else {
                appBar.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        appBar.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        setAppBarDragCallback(null);
                    }
                });
            }
        }
    }

    /**
     * Fetches group page currentPage for this series and image type. showError offers a retry that
     * repeats the same page.
     */
    private void getHomeData() {
        EasyHttp.post(this)
                .api(new QiCheImageDuoCheApi().setSeries_id(thisID).setCategory(imageType).setPage(currentPage))
                .request(new OnHttpListener<HttpData<CarImageDuoCheBean>>() {
                    @Override
                    public void onFail(Exception e) {
                        showError(v -> getHomeData());
                    }

                    @Override
                    public void onSucceed(HttpData<CarImageDuoCheBean> data) {
                        if (data.getData() != null) {
                            showComplete();
                            // Page 1 replaces the stored bean and the adapter data. Later pages
                            // keep the stored bean, copy only last_page from the new response and
                            // append the new groups to the adapter.
                            if (currentPage == 1) {
                                carImageDuoCheBean = data.getData();
                                qiCheImageAdapter1.setData(data.getData().getData());
                            } else {
                                carImageDuoCheBean.setLast_page(data.getData().getLast_page());
                                qiCheImageAdapter1.addData(data.getData().getData());
                            }
                        } else {
                            showError(v -> getHomeData());
                        }
                    }
                });
    }

    private void getPicList(int pos1, int carId, int lastPictureId) {
        // The dialog is hidden on both success and failure.
        showDialog();
        EasyHttp.post(this)
                .api(new QiCheImageDuoChePicListApi().setCar_id(carId + "").setCategory(imageType).setId(lastPictureId))
                .request(new OnHttpListener<HttpData<List<CarImageBean.PicListDTO>>>() {
                    @Override
                    public void onFail(Exception e) {
                        hideDialog();
                    }

                    @Override
                    public void onSucceed(HttpData<List<CarImageBean.PicListDTO>> data) {
                        hideDialog();
                        if (data.getData() != null) {
                            // The pictures are added in place to the group list that the viewer
                            // reads. The group is flagged as fully shown, and only that row is
                            // redrawn.
                            carImageDuoCheBean.getData().get(pos1).getPicList().addAll(data.getData());
                            carImageDuoCheBean.getData().get(pos1).setShowAll(true);
                            qiCheImageAdapter1.notifyItemChanged(pos1);
                        }
                    }
                });
    }

    /**
     * Only response code 1 updates the header. A failure or any other code leaves it unchanged.
     */
    private void getTopImage(QicheImageActivityKt.PicListItem picListItem) {
        EasyHttp.post(this)
                .api(new QicheImageCategoryWgDataApi(picListItem.getId()))
                .request(new OnHttpListener<HttpData<ArrayList<String>>>() {
                    @Override
                    public void onFail(Exception e) {
                    }

                    @Override
                    public void onSucceed(HttpData<ArrayList<String>> data) {
                        if (data == null) return;
                        if (data.getCode() == 1) {
                            // Caching the URLs on the item lets setTopImageListWithNet skip this
                            // request the next time the car is selected.
                            picListItem.setPics(data.getData());
                            setTopImageList(picListItem.getPics());
                        }
                    }
                });
    }

    private void getHeadData() {
        EasyHttp.post(this)
                .api(new QicheImageCategoryDataApi(thisID, imageType))
                .request(new OnHttpListener<HttpData<ArrayList<QicheImageActivityKt.CategoryWgDataItem>>>() {
                    @Override
                    public void onFail(Exception e) {

                    }

                    @Override
                    public void onSucceed(HttpData<ArrayList<QicheImageActivityKt.CategoryWgDataItem>> data) {
                        // Null data leads setData to hide the header box.
                        categoryWgDataItems = data.getData();
                        setData();
                    }
                });
    }

    private void setData() {
        // Either a null or an empty group list hides the header box, and nothing else is set up.
        if (categoryWgDataItems == null) {
            mLineTopBox.setVisibility(View.GONE);
            return;
        } else if (categoryWgDataItems.isEmpty()) {
            mLineTopBox.setVisibility(View.GONE);
            return;
        }
        // checkPos is still 0 on the first load, so the first group and its first car are
        // selected.
        categoryWgDataItems.get(checkPos).setChecked(true);
        qiCheCheckColorAdapter.setData(new ArrayList<>(categoryWgDataItems));
        QicheImageActivityKt.PicListItem picListItem = categoryWgDataItems.get(checkPos).getPicList().get(0);
        setTopImageListWithNet(picListItem);
        picListItem.setChecked(true);
        // The animation can start before network frames arrive. Until then setTranslation returns
        // at once because the box has no children.
        firstAnim();
        mLineTopBox.setVisibility(View.VISIBLE);
        // The car name reads left-to-right for "zh" and right-to-left for every other language.
        if (yuYan.equals("zh")) {
            mTvCarName.setTextDirection(View.TEXT_DIRECTION_LTR);
        } else {
            mTvCarName.setTextDirection(View.TEXT_DIRECTION_RTL);
        }
        mTvCarName.setText(categoryWgDataItems.get(checkPos).getPicList().get(0).getCarName());
    }

    private void setTopImageList(List<String> pics) {
        // The box is cleared before the null check on pics, so a null list leaves the header
        // empty.
        if (mAvatarBox == null) return;
        mAvatarBox.removeAllViews();
        if (pics == null) return;
        for (int i = 0; i < pics.size(); i++) {
            AppCompatImageView appCompatImageView = new AppCompatImageView(getContext());
            // Every frame fills the box, so the frames sit stacked on top of each other.
            appCompatImageView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            Glide.with(getContext())
                    .load(Utils.getUrl(pics.get(i)))
                    .placeholder(null).into(appCompatImageView);
            mAvatarBox.addView(appCompatImageView);
            // Only the frame at mPosition stays opaque. Making an image transparent keeps the view
            // in place, so setTranslation can switch frames just by changing alpha.
            if (i != mPosition) {
                appCompatImageView.setImageAlpha(0);
            }
        }
    }

    private void setTopImageListWithNet(QicheImageActivityKt.PicListItem picListItem) {
        if (picListItem == null) return;
        List<String> pics = picListItem.getPics();
        // A null or empty cached list triggers a network fetch, and anything else is shown
        // directly.
        if (pics == null || pics.isEmpty()) {
            getTopImage(picListItem);
        } else {
            setTopImageList(pics);
        }
    }


    private void setTranslation() {
        if (mAvatarBox.getChildCount() == 0) return;
        // Shows the child at mPosition and hides the others, stopping at the first index past the
        // last child. With 20 children and mPosition 5, it shows 5, hides 0 to 4 and 6 to 19, and
        // returns at 20. If mPosition is 20 or more, all children end up hidden.
        for (int i = 0; i < 36; i++) {
            if (i == mPosition) {
                // 显示
                if (mPosition < 0 || mPosition > mAvatarBox.getChildCount() - 1) return;
                ImageView child = (ImageView) mAvatarBox.getChildAt(mPosition);
                if (child != null) {
                    child.setImageAlpha(255);
                }
                continue;
            }
            // 隐藏
            if (i < 0 || i > mAvatarBox.getChildCount() - 1) return;
            ImageView child = (ImageView) mAvatarBox.getChildAt(i);
            if (child != null) {
                child.setImageAlpha(0);
            }
        }
    }

    /**
     * 大图浏览的图片加载器，并预加载相邻图片
     */
    public static class ImageLoader implements XPopupImageLoader {

        /**
         * The whole gallery list, used to find the neighbours to preload.
         */
        private List<Object> imgList = null;

        public ImageLoader(List<Object> imgList) {
            this.imgList = imgList;
        }

        @Override
        public File getImageFile(@NonNull Context context, @NonNull Object uri) {
            File file = null;
            // Blocks until Glide has downloaded the file. Any exception is printed, and null is
            // returned.
            try {
                file = GlideApp.with(context)
                        .downloadOnly().load(Utils.getUrl(uri))
                        .submit().get();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return file;
        }

        @Override
        public void loadImage(int position, @NonNull Object uri, @NonNull ImageView imageView) {
            // Loads the current image without animation, then warms the disk cache with the
            // original data of the images on either side.
            GlideApp.with(imageView).load(Utils.getUrl(uri.toString()))
                    .dontAnimate().into(imageView);
            // For example, position 0 of 3 preloads only index 1, and position 2 preloads only
            // index 1.
            if (position < imgList.size() - 1) {
                GlideApp.with(imageView).load(Utils.getUrl(imgList.get(position + 1).toString()))
                        .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA)).preload();
            }
            if (position > 0) {
                GlideApp.with(imageView).load(Utils.getUrl(imgList.get(position - 1).toString()))
                        .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA)).preload();
            }
        }
    }
}

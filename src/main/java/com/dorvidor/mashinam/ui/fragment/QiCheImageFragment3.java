/*
 * Shows a car series' pictures as a paged vertical list of groups, plus a horizontal row of
 * categories, a panorama view and a name label. initData reads the language and the arguments,
 * then sends two independent requests. getHeadData fills categoryNsDataItems and getHomeData fills
 * carImageDuoCheBean; both then call setData, which chooses between the category row and a single
 * avatar image. Picking a category in the row, or an entry from ChooseCarTypePopup2, goes through
 * setVrImageWithNet, which fetches that category's VR list on demand and hands one entry to
 * showPic. showPic then loads the panorama bitmap through MyAsyncTask. checkPos records the
 * selected category and is shared by the row click handler and the name label click handler.
 */
package com.dorvidor.mashinam.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.action.StatusAction;
import com.dorvidor.mashinam.aop.SingleClick;
import com.dorvidor.mashinam.common.MyFragment;
import com.dorvidor.mashinam.helper.ImageLoadUtils;
import com.dorvidor.mashinam.helper.SharedPreferencesUtils;
import com.dorvidor.mashinam.helper.Utils;
import com.dorvidor.mashinam.http.glide.GlideApp;
import com.dorvidor.mashinam.http.model.HttpData;
import com.dorvidor.mashinam.http.request.QiCheImageDuoCheApi;
import com.dorvidor.mashinam.http.request.QiCheImageDuoChePicListApi;
import com.dorvidor.mashinam.http.request.QicheImageCategoryDataApi;
import com.dorvidor.mashinam.http.request.QicheImageCategoryNsDataApi;
import com.dorvidor.mashinam.http.response.CarImageBean;
import com.dorvidor.mashinam.http.response.CarImageDuoCheBean;
import com.dorvidor.mashinam.ui.activity.QiCheImageActivity;
import com.dorvidor.mashinam.ui.activity.QicheImageActivityKt.CategoryNsDataItem;
import com.dorvidor.mashinam.ui.activity.QicheImageActivityKt.VRImageItem;
import com.dorvidor.mashinam.ui.adapter.QiCheCheckColorAdapter2;
import com.dorvidor.mashinam.ui.adapter.QiCheImageAdapter1;
import com.dorvidor.mashinam.widget.HintLayout;
import com.google.vr.sdk.widgets.pano.VrPanoramaEventListener;
import com.google.vr.sdk.widgets.pano.VrPanoramaView;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.lxj.xpopup.interfaces.XPopupImageLoader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements StatusAction and gives it mHintLayout through getHintLayout, so showLoading,
 * showComplete and showError below have a layout to act on.
 */
public class QiCheImageFragment3 extends MyFragment<QiCheImageActivity> implements StatusAction {


    private RecyclerView mRecyclerView;
    private RecyclerView mRecyclerView1;
    private SmartRefreshLayout mRefreshLayout;
    private HintLayout mHintLayout;
    private LinearLayout mLineBox;
    private TextView mTvCarName;
    private View mLineDivider;
    private ImageView mIvAvatar;
    private VrPanoramaView mVRView;

    private QiCheImageAdapter1 qiCheImageAdapter1;
    private QiCheCheckColorAdapter2 qiCheCheckColorAdapter;


    /**
     * Series id taken from the "id" argument. It stays "" when the fragment has no arguments, and
     * it is sent with both the category request and the page request.
     */
    private String thisID = "";

    /**
     * Defaults to "10" only when there are no arguments; if arguments exist without a "type" key,
     * Bundle.getString replaces it with null.
     */
    private String imageType = "10";
    /**
     * Page 1 replaces the list and the stored bean; any higher page appends. The load-more
     * listener increments this before it checks the limit.
     */
    private int currentPage = 1;
    /**
     * Compared against "zh" in the category click handler to pick the text direction of the car
     * name.
     */
    private String yuYan;

    /**
     * Inverts whatever MyFragment reports, so this fragment's status bar setting is always the
     * opposite of the parent default.
     */
    @Override
    public boolean isStatusBarEnabled() {
        // 使用沉浸式状态栏
        return !super.isStatusBarEnabled();
    }

    @Override
    public int getLayoutId() {
        return 2131558585;
    }

    @Override
    public HintLayout getHintLayout() {
        return mHintLayout;
    }

    /**
     * init creates qiCheImageAdapter1, so this must run before initData assigns the adapter's
     * language.
     */
    @Override
    public void initView() {
        init();
    }

    @Override
    public void initData() {
        yuYan = SharedPreferencesUtils.getLanguage(getContext());
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            thisID = bundle.getString("id");
            imageType = bundle.getString("type");
        }
        qiCheImageAdapter1.language = yuYan;
        // Only the page request ends this state, through showComplete or showError; the category
        // request never touches it.
        showLoading();
        // Both requests are in flight at once and either may answer first, which is why each
        // success path calls setData.
        getHeadData();
        getHomeData();
    }

    /**
     * Bean from page 1. Later pages only update its last_page, and their items go to the adapter
     * through addData.
     */
    private CarImageDuoCheBean carImageDuoCheBean;
    /**
     * Stays null until getHeadData succeeds; setData treats null the same as an empty list.
     */
    private ArrayList<CategoryNsDataItem> categoryNsDataItems;

    private void getHeadData() {
        EasyHttp.post(this)
                .api(new QicheImageCategoryDataApi(thisID, imageType))
                .request(new OnHttpListener<HttpData<ArrayList<CategoryNsDataItem>>>() {


                    @Override
                    public void onSucceed(HttpData<ArrayList<CategoryNsDataItem>> result) {
                        categoryNsDataItems = result.getData();
                        setData();
                    }

                    @Override
                    public void onFail(Exception e) {

                    }
                });
    }

    private void getHomeData() {
        EasyHttp.post(this)
                .api(new QiCheImageDuoCheApi().setSeries_id(thisID).setCategory(imageType).setPage(currentPage))
                .request(new OnHttpListener<HttpData<CarImageDuoCheBean>>() {


                    @Override
                    public void onSucceed(HttpData<CarImageDuoCheBean> result) {
                        // A success with null data leaves the loading state on screen, because
                        // showComplete is skipped.
                        if (result.getData() != null) {
                            showComplete();
                            if (currentPage == 1) {
                                carImageDuoCheBean = result.getData();
                                qiCheImageAdapter1.setData(result.getData().getData());
                                setData();
                            } else {
                                // Only the page limit is refreshed, so the load-more check always
                                // uses the newest last_page.
                                carImageDuoCheBean.setLast_page(result.getData().getLast_page());
                                qiCheImageAdapter1.addData(result.getData().getData());
                            }
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        // Retry repeats the request for the current value of currentPage.
                        showError(v -> getHomeData());
                    }
                });
    }

    /**
     * index is the group's position in the list. The returned pictures are appended to that
     * group's picList and showAll is set, then only that row is redrawn.
     */
    private void getPicList(int index, int carId, int lastPictureId) {
        // The dialog is hidden on success and on failure, so it never stays open after the request
        // ends.
        showDialog();
        // carId is sent as car_id and lastPictureId as id, so only the pictures after it come
        // back.
        EasyHttp.post(this)
                .api(new QiCheImageDuoChePicListApi().setCar_id(carId + "").setCategory(imageType).setId(lastPictureId))
                .request(new OnHttpListener<HttpData<List<CarImageBean.PicListDTO>>>() {


                    @Override
                    public void onSucceed(HttpData<List<CarImageBean.PicListDTO>> result) {
                        hideDialog();
                        if (result.getData() != null) {
                            carImageDuoCheBean.getData().get(index).getPicList().addAll(result.getData());
                            carImageDuoCheBean.getData().get(index).setShowAll(true);
                            qiCheImageAdapter1.notifyItemChanged(index);
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        hideDialog();
                    }
                });
    }

    private void init() {

        mRecyclerView = findViewById(R.id.rv_data);
        mRecyclerView1 = findViewById(R.id.rv_data1);
        mRefreshLayout = findViewById(R.id.srl_data);
        mVRView = findViewById(R.id.vr_view);
        mHintLayout = findViewById(R.id.hl_data);
        mTvCarName = findViewById(R.id.tv_car_name);
        mLineBox = findViewById(R.id.line_box);
        mLineDivider = findViewById(R.id.line_divider);
        mIvAvatar = findViewById(R.id.iv_avatar);

        setOnClickListener(R.id.tv_car_name, R.id.iv_avatar);
        // Example: with last_page 3 and currentPage at 3, the increment gives 4, which fails the
        // check, so no-more-data is set and currentPage stays at 4.
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                currentPage++;
                if (currentPage <= carImageDuoCheBean.getLast_page()) {
                    // Ends the footer animation after a 500 ms delay instead of waiting for the
                    // response.
                    mRefreshLayout.finishLoadMore(500);
                    getHomeData();
                } else {
                    mRefreshLayout.setNoMoreData(true);
                }
            }
        });

        // Both adapters must exist before initData's callbacks call setData on them.
        initRecyclerView();
        initRecyclerView1();

        initVrPaNormalView();
    }


    private void initRecyclerView() {
        qiCheImageAdapter1 = new QiCheImageAdapter1(getContext());
        //初始化Layout manager
        LinearLayoutManager layout = new LinearLayoutManager(getContext());

        mRecyclerView.setLayoutManager(layout);
        mRecyclerView.setAdapter(qiCheImageAdapter1);
        qiCheImageAdapter1.setClickListener(new QiCheImageAdapter1.OnClickItem() {
            @Override
            public void onClickItem(int index, int picPosition) {
                // Builds the viewer's source list from the tapped group's paths, so picPosition
                // opens the viewer on the tapped picture.
                List<Object> imgsUrlList = new ArrayList<>();
                for (int i = 0; i < carImageDuoCheBean.getData().get(index).getPicList().size(); i++) {
                    imgsUrlList.add(carImageDuoCheBean.getData().get(index).getPicList().get(i).getPath());
                }
                // show returns the popup view, and forcing it to left-to-right keeps the swipe
                // order the same as the list order under right-to-left languages.
                new XPopup.Builder(getContext())
                        .asImageViewer(null, picPosition, imgsUrlList, false, false, -1, -1, -1, true, new OnSrcViewUpdateListener() {
                            @Override
                            public void onSrcViewUpdate(ImageViewerPopupView popupView, int pos) {
                            }
                        }, new ImageLoader(imgsUrlList))
                        .show().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            }

            @Override
            public void onClickMore(int position, int carId, int lastPictureId) {
                getPicList(position, carId, lastPictureId);
            }
        });
    }


    /**
     * Horizontal row of category items. A tap makes the tapped item the only checked category and
     * shows its first VR entry.
     */
    private void initRecyclerView1() {
        qiCheCheckColorAdapter = new QiCheCheckColorAdapter2(getContext());
        //初始化Layout manager
        LinearLayoutManager layout = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);

        mRecyclerView1.setLayoutManager(layout);
        mRecyclerView1.setAdapter(qiCheCheckColorAdapter);
        qiCheCheckColorAdapter.setClickListener(new QiCheCheckColorAdapter2.OnClickItem() {
            @Override
            public void onClickLike(int position) {
                checkPos = position;
                // Sets each category's flag (true only at position) before the null-list skip, so
                // a category without a VR list still gets its flag updated. The inner loop clears
                // every VR entry in every category, so showPic below is what leaves one entry
                // checked.
                for (int i = 0; i < categoryNsDataItems.size(); i++) {
                    CategoryNsDataItem data = categoryNsDataItems.get(i);
                    if (i == position) {
                        data.setChecked(true);
                    } else {
                        data.setChecked(false);
                    }
                    if (data.getVrList() == null) {
                        continue;
                    }
                    for (int j = 0; j < data.getVrList().size(); j++) {
                        data.getVrList().get(j).setChecked(false);
                    }
                }

                // Any language other than "zh" lays the car name out right to left.
                if (yuYan.equals("zh")) {
                    mTvCarName.setTextDirection(View.TEXT_DIRECTION_LTR);
                } else {
                    mTvCarName.setTextDirection(View.TEXT_DIRECTION_RTL);
                }

                CategoryNsDataItem thisItem = categoryNsDataItems.get(position);
                // Index 0 means the first VR entry of the newly chosen category, fetched first if
                // that category has no list yet.
                setVrImageWithNet(thisItem, 0);
                // A full refresh is used because the checked flag may change on several items at
                // once.
                qiCheCheckColorAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Index into categoryNsDataItems. It starts at 0 to match setData, which checks item 0.
     */
    private int checkPos = 0;

    /**
     * With categories present, checks the first one, shows its first VR entry and shows the row.
     * Without them, hides the row and falls back to the first picture of the first group as an
     * avatar.
     */
    private void setData() {
        if (categoryNsDataItems != null && categoryNsDataItems.size() > 0) {
            CategoryNsDataItem imageItem = categoryNsDataItems.get(0);
            imageItem.setChecked(true);
            setVrImageWithNet(imageItem, 0);
            // The adapter gets a new list holding the same item objects, so later setChecked calls
            // on these items are seen by the adapter.
            qiCheCheckColorAdapter.setData(new ArrayList<>(categoryNsDataItems));
            mLineBox.setVisibility(View.VISIBLE);
            mLineDivider.setVisibility(View.VISIBLE);
        } else {
            mLineBox.setVisibility(View.GONE);
            mLineDivider.setVisibility(View.GONE);
            // 车型数据可能还未返回
            if (carImageDuoCheBean != null && carImageDuoCheBean.getData().size() > 0 && carImageDuoCheBean.getData().get(0).getPicList().size() > 0) {
                try {
                    // Any exception from the image load is swallowed, and the avatar is still made
                    // visible.
                    GlideApp.with(getContext()).load(Utils.getUrl(carImageDuoCheBean.getData().get(0).getPicList().get(0).getPath())).into(mIvAvatar);
                } catch (Exception ignored) {}
                mIvAvatar.setVisibility(View.VISIBLE);
                // Returning skips the hide below; it is reached only when the avatar has a
                // picture.
                return;
            }
        }
        // Reached when categories exist or when no picture is available for the avatar.
        mIvAvatar.setVisibility(View.GONE);
    }

    /**
     * A single options object, set up in initVrPaNormalView, is reused for every panorama load.
     */
    private VrPanoramaView.Options options;//保存图片配置

    //切换车色的时候，获取车色下所有车辆
    // 切换车型的时候，添加图片并设置选中状态
    private void setVrImageWithNet(CategoryNsDataItem imageItem, int carGroupPos) {
        if (imageItem == null) {
            return;
        }
        List<VRImageItem> vrList = imageItem.getVrList();
        if (vrList == null || vrList.isEmpty()) {
            // 获取车色下所有车辆
            EasyHttp.post(this).api(new QicheImageCategoryNsDataApi(imageItem.getId())).request(new OnHttpListener<HttpData<ArrayList<VRImageItem>>>() {
                @Override
                public void onSucceed(HttpData<ArrayList<VRImageItem>> result) {
                    if (result == null) {
                        return;
                    }
                    // Any code other than 1 is ignored, so the item keeps no list and the next
                    // call fetches again.
                    if (result.getCode() != 1) {
                        return;
                    }
                    ArrayList<VRImageItem> vrList = result.getData();
                    // Stored before the null check, so a null list is saved as null and a later
                    // call requests it again.
                    imageItem.setVrList(vrList);

                    if (vrList == null) {
                        return;
                    }
                    if (carGroupPos < 0 || carGroupPos > vrList.size() - 1) {
                        return;
                    }

                    showPic(vrList.get(carGroupPos));
                }

                @Override
                public void onFail(Exception e) {

                }
            });
        } else {
            if (carGroupPos < 0 || carGroupPos > vrList.size() - 1) {
                return;
            }
            showPic(vrList.get(carGroupPos));
        }
    }

    /**
     * Checks the entry and shows its name first, so an entry with an empty image updates the label
     * but leaves the previous panorama on screen.
     */
    private void showPic(VRImageItem item) {
        if (item == null) {
            return;
        }
        item.setChecked(true);

        if (mTvCarName != null) {
            mTvCarName.setText(item.getCarName());
        }

        String vrImage = item.getVrImage();
        if (TextUtils.isEmpty(vrImage)) {
            return;
        }
        vrImage = Utils.getUrl(vrImage);

        // Decoding and download run off the main thread; a new task is created for each call
        // because an AsyncTask can execute only once.
        new MyAsyncTask().execute(vrImage);
    }

    /**
     * Turns off the stereo mode and info buttons; every listener override only calls super, so
     * load errors produce no visible reaction.
     */
    private void initVrPaNormalView() {
        options = new VrPanoramaView.Options();
        options.inputType = 1;

        mVRView.setStereoModeButtonEnabled(false);//关闭 左上角立体展示 功能
        mVRView.setInfoButtonEnabled(false);//关闭 右下角信息 功能

        mVRView.setEventListener(new VrPanoramaEventListener() {
            @Override
            @SuppressLint("ShowToast")
            public void onClick() {
                super.onClick();
            }

            @Override
            @SuppressLint("ShowToast")
            public void onDisplayModeChanged(int newDisplayMode) {
                super.onDisplayModeChanged(newDisplayMode);
            }

            @Override
            @SuppressLint("ShowToast")
            public void onLoadError(String errorMessage) {
                super.onLoadError(errorMessage);
            }

            @Override
            @SuppressLint("ShowToast")
            public void onLoadSuccess() {
                super.onLoadSuccess();
            }
        });
    }

    /**
     * Releases the panorama's resources once the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        //释放vr资源
        if (mVRView != null) {
            mVRView.shutdown();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mVRView != null) {
            mVRView.pauseRendering();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mVRView != null) {
            mVRView.resumeRendering();
        }
    }


    /**
     * An inner class, not static, because onPostExecute needs the fragment's mVRView and options.
     */
    public class MyAsyncTask extends AsyncTask<String, Void, Bitmap> {

        @Override
        public Bitmap doInBackground(String... params) {
            return ImageLoadUtils.loadBitmap(params[0]);
        }


        @Override
        public void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            // If the loaded bitmap is null, Bitmap2Bytes throws and the catch logs the error
            // instead of crashing.
            try {
                // 先把bitmap转成byte数据，再作为参数
                mVRView.loadImageFromByteArray(Bitmap2Bytes(bitmap), options);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();

        }
    }


    /**
     * Loader for the XPopup image viewer. Besides the shown picture it preloads the two
     * neighbours, so swiping to them can start from the disk cache.
     */
    public static class ImageLoader implements XPopupImageLoader {
        private List<Object> imgList;

        public ImageLoader(List<Object> imgList) {
            this.imgList = imgList;
        }

        @Override
        public void loadImage(int position, @NonNull Object s, @NonNull ImageView imageView) {
            GlideApp.with(imageView).load(Utils.getUrl(s)).dontAnimate().into(imageView);
            // Example: with 5 images, position 0 preloads only index 1, and position 4 preloads
            // only index 3.
            if (position < imgList.size() - 1) {
                // DiskCacheStrategy.DATA makes the preload keep the downloaded source data on
                // disk.
                GlideApp.with(imageView).load(Utils.getUrl(imgList.get(position + 1).toString()))
                        .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.DATA))
                        .preload();
            }
            if (position > 0) {
                GlideApp.with(imageView).load(Utils.getUrl(imgList.get(position - 1).toString()))
                        .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.DATA))
                        .preload();
            }
        }

        @Override
        public File getImageFile(@NonNull Context context, @NonNull Object uri) {
            File file = null;
            try {
                file = GlideApp.with(context).downloadOnly().load(Utils.getUrl(uri)).submit().get();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return file;
        }
    }


    @SingleClick
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_car_name:
                // Builds the popup from the VR list of the category at checkPos, which is null if
                // that list has not been fetched.
                ChooseCarTypePopup2 carTypePopup = new ChooseCarTypePopup2(getContext(), categoryNsDataItems.get(checkPos).getVrList());
                new XPopup.Builder(getContext())
                        .isDarkTheme(SharedPreferencesUtils.getNightMode(getContext()).equals("1"))
                        .isDestroyOnDismiss(true)
                        .moveUpToKeyboard(false)
                        .asCustom(carTypePopup)
                        .show();
                // The listener is attached after show. A pick first loads that entry, which checks
                // it when the list is cached, and then clears every other entry in the same
                // category.
                carTypePopup.setOnClickListener((int position) -> {

                    CategoryNsDataItem categoryNsDataItem = categoryNsDataItems.get(checkPos);

                    setVrImageWithNet(categoryNsDataItem, position);

                    List<VRImageItem> vrList = categoryNsDataItem.getVrList();
                    if (vrList != null) {
                        for (int i = 0; i < vrList.size(); i++) {
                            if (i != position) {
                                vrList.get(i).setChecked(false);
                            }
                        }
                    }
                });
                break;
            case R.id.iv_avatar:
                // Opens the same first-group pictures that the avatar shows, starting the viewer
                // at index 0.
                if (carImageDuoCheBean.getData().size() > 0 && carImageDuoCheBean.getData().get(0).getPicList().size() > 0) {
                    List<Object> imgsUrlList = new ArrayList<>();
                    for (int i = 0; i < carImageDuoCheBean.getData().get(0).getPicList().size(); i++) {
                        imgsUrlList.add(carImageDuoCheBean.getData().get(0).getPicList().get(i).getPath());
                    }
                    new XPopup.Builder(getContext())
                            .setPopupCallback(new SimpleCallback() {
                                @Override
                                public void onDismiss(BasePopupView popupView) {
                                    ImmersionBar.with(QiCheImageFragment3.this)
                                            .statusBarDarkFont(!isNight)
                                            .navigationBarDarkIcon(!isNight)
                                            .navigationBarColor(2131100677)
                                            .init();
                                    super.onDismiss(popupView);
                                }

                                @Override
                                public void onShow(BasePopupView popupView) {
                                    ImmersionBar.with(QiCheImageFragment3.this)
                                            .statusBarDarkFont(false)
                                            .navigationBarDarkIcon(false)
                                            .navigationBarColor(2131100706)
                                            .init();
                                    super.onShow(popupView);
                                }
                            })
                            .asImageViewer(null, 0, imgsUrlList, false, false, -1, -1, -1, true, new OnSrcViewUpdateListener() {
                                @Override
                                public void onSrcViewUpdate(ImageViewerPopupView popupView, int pos) {
                                }
                            }, new ImageLoader(imgsUrlList))
                            .show().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
                }
                break;
        }
    }

    /**
     * Encodes the whole bitmap as PNG in memory. PNG is lossless, so the quality value of 100 has
     * no effect.
     */
    public static byte[] Bitmap2Bytes(Bitmap bm) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.PNG, 100, baos);
        return baos.toByteArray();
    }
}

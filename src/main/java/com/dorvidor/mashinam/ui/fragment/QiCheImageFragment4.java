/*
 * Shows a paged list of car picture groups for one series and category, with an optional header
 * picture, and opens a full-screen viewer on a tapped picture. initData reads the "id" and "type"
 * arguments and the stored language, then sends two POST requests. getHeadData fills the header
 * through setData, while getHomeData fills carImageDuoCheBean and the adapter. Load-more raises
 * currentPage and calls getHomeData again, which appends that page. A row's "more" action calls
 * getPicList, which appends the extra pictures to that row in place.
 */
package com.dorvidor.mashinam.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.action.StatusAction;
import com.dorvidor.mashinam.common.MyFragment;
import com.dorvidor.mashinam.helper.SharedPreferencesUtils;
import com.dorvidor.mashinam.helper.Utils;
import com.dorvidor.mashinam.http.glide.GlideApp;
import com.dorvidor.mashinam.http.model.HttpData;
import com.dorvidor.mashinam.http.request.QiCheImageDuoCheApi;
import com.dorvidor.mashinam.http.request.QiCheImageDuoChePicListApi;
import com.dorvidor.mashinam.http.request.QicheImageCategoryDataApi;
import com.dorvidor.mashinam.http.response.CarImageBean;
import com.dorvidor.mashinam.http.response.CarImageDuoCheBean;
import com.dorvidor.mashinam.ui.activity.QiCheImageActivity;
import com.dorvidor.mashinam.ui.activity.QicheImageActivityKt;
import com.dorvidor.mashinam.ui.adapter.QiCheImageAdapter1;
import com.dorvidor.mashinam.widget.HintLayout;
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

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class QiCheImageFragment4 extends MyFragment<QiCheImageActivity> implements StatusAction {

    private SmartRefreshLayout mRefreshLayout;
    private RecyclerView mRecyclerView;
    private HintLayout mHintLayout;
    private ImageView mIvAvatar;
    private QiCheImageAdapter1 qiCheImageAdapter1;
    private CarImageDuoCheBean carImageDuoCheBean;
    /**
     * Series id sent with the header and page requests; it stays empty when no arguments are
     * given.
     */
    private String thisID = "";
    /**
     * Category sent with every request; "10" is kept only when the fragment has no arguments.
     */
    private String imageType = "10";
    private String yuYan;
    /**
     * One-based page index; page 1 replaces the adapter's list and any higher page appends to it.
     */
    private int currentPage = 1;
    /**
     * Header data from getHeadData; setData reads it to decide whether the header picture is
     * shown.
     */
    private QicheImageActivityKt.CategoryKjData categoryKjData;

    public QiCheImageFragment4() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.car_image_fragment_home;
    }

    @Override
    public void initView() {
        init();
    }

    @Override
    public boolean isStatusBarEnabled() {
        // Returns the opposite of the base class's setting.
        return !super.isStatusBarEnabled();
    }

    @Override
    public HintLayout getHintLayout() {
        return mHintLayout;
    }

    @Override
    public void initData() {
        yuYan = SharedPreferencesUtils.getLanguage(getContext());
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            thisID = bundle.getString("id");
            imageType = bundle.getString("type");
        }

        // The adapter is created in init, so initView must already have run before this line.
        qiCheImageAdapter1.language = yuYan;
        // The loading state stays up until getHomeData's callback calls showComplete or showError.
        showLoading();
        getHeadData();
        getHomeData();
    }

    private void init() {
        mRecyclerView = this.findViewById(R.id.car_image_rv_list);
        mRefreshLayout = this.findViewById(R.id.car_image_refreshLayout);
        mIvAvatar = this.findViewById(R.id.car_image_iv_avatar);
        mHintLayout = this.findViewById(R.id.car_image_hl_status);

        // Load the next page until the last page has been reached
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Nothing has been loaded yet, so there is no last page to compare against; the
            // spinner is closed without a request.
            if (carImageDuoCheBean == null) {
                mRefreshLayout.finishLoadMore();
                return;
            }
            // Example: with last_page 3 and currentPage 3, the pre-increment makes it 4, which is
            // past 3, so no request is sent and no more data is flagged.
            if (++currentPage <= carImageDuoCheBean.getLast_page()) {
                // The spinner is closed after 500 ms whether or not the request has finished by
                // then.
                mRefreshLayout.finishLoadMore(500);
                getHomeData();
            } else {
                mRefreshLayout.setNoMoreData(true);
            }
        });


        initRecyclerView();
    }

    private void initRecyclerView() {
        qiCheImageAdapter1 = new QiCheImageAdapter1(getContext());
        LinearLayoutManager manager = new LinearLayoutManager(getContext());

        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(qiCheImageAdapter1);
        qiCheImageAdapter1.setClickListener(new QiCheImageAdapter1.OnClickItem() {
            @Override
            public void onClickItem(int position, int picPosition) {
                List<Object> imagePaths = new ArrayList<>();
                // The viewer gets the paths of the clicked item's pictures, and picPosition is
                // the index it opens on.
                for (int i = 0; i < carImageDuoCheBean.getData().get(position).getPicList().size(); i++) {
                    imagePaths.add(carImageDuoCheBean.getData().get(position).getPicList().get(i).getPath());
                }
                // While the viewer is open, the bars get light icons on a black navigation bar; on
                // dismiss they go back to dark icons on white, or to light icons when isNight is
                // set. No source view is passed, and the viewer's layout is forced left-to-right
                // after show.
                new XPopup.Builder(getContext())
                        .setPopupCallback(new SimpleCallback() {
                            @Override
                            public void onDismiss(BasePopupView popupView) {
                                ImmersionBar.with(QiCheImageFragment4.this)
                                        .statusBarDarkFont(!isNight)
                                        .navigationBarDarkIcon(!isNight)
                                        .navigationBarColor(R.color.color_FFFFFF)
                                        .init();
                                super.onDismiss(popupView);
                            }

                            @Override
                            public void onShow(BasePopupView popupView) {
                                ImmersionBar.with(QiCheImageFragment4.this)
                                        .statusBarDarkFont(false)
                                        .navigationBarDarkIcon(false)
                                        .navigationBarColor(R.color.color_000000)
                                        .init();
                                super.onShow(popupView);
                            }
                        })
                        .asImageViewer(null, picPosition, imagePaths,
                                false, false, -1, -1, -1, true, new OnSrcViewUpdateListener() {
                                    @Override
                                    public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
                                    }
                                }, new ImageLoader(imagePaths)).show().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            }

            @Override
            public void onClickMore(int position, int carId, int lastPictureId) {
                // position, carId and lastPictureId come from the adapter row; getPicList uses
                // lastPictureId to ask for the pictures that follow it.
                getPicList(position, carId, lastPictureId);
            }
        });
    }

    /**
     * Feeds the viewer. Each call loads the shown picture and preloads its neighbours into Glide's
     * disk cache, so swiping to the next or previous picture can show it sooner.
     */
    public static class ImageLoader implements XPopupImageLoader {

        private List<Object> imgList;

        public ImageLoader(List<Object> imgList) {
            this.imgList = imgList;
        }

        @Override
        public void loadImage(int position, @NonNull Object imagePath, @NonNull ImageView imageView) {
            GlideApp.with(imageView).load(Utils.getUrl(imagePath)).dontAnimate().into(imageView);
            // Example: with 5 paths, position 4 has no next picture and position 0 has no previous
            // one, so only one neighbour is preloaded at either end.
            if (position < imgList.size() - 1) {
                // Neighbours are turned into strings before Utils.getUrl, while the current path
                // is passed as the raw object.
                GlideApp.with(imageView).load(Utils.getUrl(imgList.get(position + 1).toString())).
                        apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.DATA)).preload();
            }
            if (position > 0) {
                GlideApp.with(imageView).load(Utils.getUrl(imgList.get(position - 1).toString()))
                        .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.DATA)).preload();
            }
        }

        @Override
        public File getImageFile(@NonNull Context context, @NonNull Object uri) {
            File file = null;
            try {
                // submit().get() blocks the calling thread until the download ends; any exception
                // is printed and null is returned.
                file = GlideApp.with(context).downloadOnly().load(Utils.getUrl(uri))
                        .submit().get();
            } catch (Exception e) {
                e.printStackTrace();
            }

            return file;
        }
    }

    private void setData() {
        // The header picture is shown only when the data exists and its URL is non-empty;
        // otherwise GONE removes it from the layout.
        if (categoryKjData != null && !TextUtils.isEmpty(categoryKjData.getImageUrl())) {
            GlideApp.with(getContext()).
                    load(Utils.getUrl(categoryKjData.getImageUrl())).into(mIvAvatar);
            mIvAvatar.setVisibility(View.VISIBLE);
        } else {
            mIvAvatar.setVisibility(View.GONE);
        }
    }

    private void getHeadData() {
        EasyHttp.post(this)
                .api(new QicheImageCategoryDataApi(thisID, imageType))
                .request(new OnHttpListener<HttpData<QicheImageActivityKt.CategoryKjData>>() {
                    @Override
                    public void onSucceed(HttpData<QicheImageActivityKt.CategoryKjData> result) {
                        categoryKjData = result.getData();
                        setData();
                    }

                    @Override
                    public void onFail(Exception e) {

                    }
                });
    }

    private void getHomeData() {
        EasyHttp.post(this)
                .api(new QiCheImageDuoCheApi()
                        .setSeries_id(thisID).setCategory(imageType)
                        .setPage(currentPage))
                .request(new OnHttpListener<HttpData<CarImageDuoCheBean>>() {
                    @Override
                    public void onSucceed(HttpData<CarImageDuoCheBean> result) {
                        // Null data adds nothing, but the loading state is still ended.
                        if (result.getData() == null) {
                            showComplete();
                        }
                        if (result.getData() != null) {
                            showComplete();


                            // Page 1 replaces the stored response. Later pages only refresh
                            // last_page, so load-more compares against the newest count, and their
                            // rows go to the adapter through addData.
                            if (currentPage == 1) {
                                carImageDuoCheBean = result.getData();
                                qiCheImageAdapter1.setData(carImageDuoCheBean.getData());
                            } else {
                                carImageDuoCheBean.setLast_page(result.getData().getLast_page());
                                qiCheImageAdapter1.addData(result.getData().getData());
                            }
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        // Retry repeats the request with the same currentPage.
                        showError(v -> getHomeData());
                    }
                });
    }

    private void getPicList(int position, int carId, int lastPictureId) {
        // The dialog is closed by hideDialog on both success and failure.
        showDialog();
        EasyHttp.post(this)
                .api(new QiCheImageDuoChePicListApi().setCar_id(carId + "")
                        .setCategory(imageType)
                        .setId(lastPictureId))
                .request(new OnHttpListener<HttpData<List<CarImageBean.PicListDTO>>>() {
                    @Override
                    public void onSucceed(HttpData<List<CarImageBean.PicListDTO>> result) {
                        hideDialog();
                        if (result.getData() != null) {

                            // New pictures are appended to the tapped row's own list. The row is
                            // then flagged to show all of them, and only that row is redrawn.
                            carImageDuoCheBean.getData().get(position).getPicList().addAll(result.getData());
                            carImageDuoCheBean.getData().get(position).setShowAll(true);
                            qiCheImageAdapter1.notifyItemChanged(position);
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        // On failure the row is left as it was and only the dialog is closed.
                        hideDialog();
                    }
                });
    }
}

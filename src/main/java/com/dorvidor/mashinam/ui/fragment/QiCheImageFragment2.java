/*
 * Loads the image groups for one series, category and car from the server and shows them in a
 * vertical list, with the first group flagged to show all its pictures. initView must run before
 * initData, because initData writes the adapter's language and starts the request that fills it.
 * The adapter reports two kinds of taps. Tapping a picture opens a full-screen viewer over that
 * group's paths. Tapping "more" fetches further pictures for the group, appends them, and
 * refreshes that row. The last response is kept in carImageDuoCheBean, and both callbacks index
 * into it.
 */
package com.dorvidor.mashinam.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.action.StatusAction;
import com.dorvidor.mashinam.common.MyFragment;
import com.dorvidor.mashinam.helper.SharedPreferencesUtils;
import com.dorvidor.mashinam.helper.Utils;
import com.dorvidor.mashinam.http.model.HttpData;
import com.dorvidor.mashinam.http.request.QiCheImageDuoCheApi;
import com.dorvidor.mashinam.http.request.QiCheImageDuoChePicListApi;
import com.dorvidor.mashinam.http.response.CarImageBean;
import com.dorvidor.mashinam.http.response.CarImageDuoCheBean;
import com.dorvidor.mashinam.ui.activity.QiCheImageActivity;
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

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * StatusAction's showLoading, showComplete and showError act on the HintLayout returned by
 * getHintLayout, which covers the list while loading or on error.
 */
public class QiCheImageFragment2  extends MyFragment<QiCheImageActivity> implements StatusAction {
    private RecyclerView mRecyclerView;
    private String yuYan;
    private QiCheImageAdapter1 qiCheImageAdapter1;

    private HintLayout mHintLayout;

    /**
     * These start empty and are replaced from the fragment arguments in initData; a missing key
     * there can leave them null.
     */
    private String thisID = "";
    private String imageType = "";
    private String carID = "";

    /**
     * Holds the same group list that is handed to the adapter, so an adapter position can be used
     * directly as an index into getData().
     */
    private CarImageDuoCheBean carImageDuoCheBean;

    private void getHomeData() {

        EasyHttp.post(this).api(new QiCheImageDuoCheApi().setSeries_id(thisID).setCategory(imageType).setCar_id(carID)).request(new OnHttpListener<HttpData<CarImageDuoCheBean>>() {


            @Override
            public void onSucceed(@NonNull HttpData<CarImageDuoCheBean> result) {
                if (result.getData() != null) {
                    // The loading state is cleared before the contents are checked, so an empty
                    // group list ends as a blank list with no error shown.
                    showComplete();
                    carImageDuoCheBean = result.getData();
                    if(carImageDuoCheBean == null){
                        return;
                    }
                    List<CarImageBean> carImageBeans = carImageDuoCheBean.getData();
                    // Only the first group is flagged showAll; the adapter is not updated when the
                    // list is null or empty.
                    if(carImageBeans != null && !carImageBeans.isEmpty()){
                        CarImageBean carImageBean1 = carImageBeans.get(0);
                        carImageBean1.setShowAll(true);
                        qiCheImageAdapter1.setData(carImageBeans);
                    }
                } else {
                    // The retry action on the hint layout repeats the same request with the same
                    // ids.
                    showError(view -> getHomeData());
                }
            }

            @Override
            public void onFail(@NonNull Exception e) {
                showError(view -> getHomeData());
            }
        });


    }

    /**
     * position is the adapter row whose group is extended; lastPictureId is sent as id alongside
     * the car and category.
     */
    private void getPicList(int position,int carId, int lastPictureId) {
        showDialog();
        // carId is sent as car_id in text form, so 57 becomes "57".
        EasyHttp.post(this).api(new QiCheImageDuoChePicListApi().setCar_id(""+carId).setCategory(imageType).setId(lastPictureId)).request(new OnHttpListener<HttpData<List<CarImageBean.PicListDTO>>>() {


            @Override
            public void onSucceed(@NonNull HttpData<List<CarImageBean.PicListDTO>> result) {
                // The progress dialog opened at the start is hidden on both success and failure.
                hideDialog();
                if (result.getData() != null) {
                    // New pictures are appended after the existing ones, and the group is flagged
                    // showAll; only this row is rebound, so other rows keep their state.
                    carImageDuoCheBean.getData().get(position).getPicList().addAll(result.getData());
                    carImageDuoCheBean.getData().get(position).setShowAll(true);
                    qiCheImageAdapter1.notifyItemChanged(position);

                }
            }

            @Override
            public void onFail(@NonNull Exception e) {
                // A failure leaves the group unchanged and offers no retry.
                hideDialog();
            }
        });

    }


    @Override
    public int getLayoutId() {
        return 2131558584;
    }

    private void init() {
        // Both views must be found before initRecyclerView, which attaches the adapter to
        // mRecyclerView.
        mRecyclerView = findViewById(R.id.rv_api_list);
        mHintLayout = findViewById(R.id.hl_api_hint);

        initRecyclerView();
    }

    private void initRecyclerView() {


        qiCheImageAdapter1 = new QiCheImageAdapter1(getContext());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(qiCheImageAdapter1);

        qiCheImageAdapter1.setClickListener(new QiCheImageAdapter1.OnClickItem() {
            @Override
            public void onClickItem(int position,int index) {
                // Paths are collected in picList order, so the tapped index from the adapter
                // selects the same picture in the viewer.
                List<Object> imagePaths = new ArrayList<>();
                for (int i = 0; i < carImageDuoCheBean.getData().get(position).getPicList().size(); i++) {
                    imagePaths.add(carImageDuoCheBean.getData().get(position).getPicList().get(i).getPath());
                }
                new XPopup.Builder(getContext())
                        .setPopupCallback(new SimpleCallback() {
                            @Override
                            public void onDismiss(BasePopupView popupView) {
                                // When the viewer closes, the status and navigation bar styling is
                                // restored, with dark icons only when not in night mode.
                                ImmersionBar.with(QiCheImageFragment2.this)
                                        .statusBarDarkFont(!isNight)
                                        .navigationBarDarkIcon(!isNight)
                                        .navigationBarColor(2131100677)
                                        .init();
                                super.onDismiss(popupView);
                            }

                            @Override
                            public void onShow(BasePopupView popupView) {
                                // While the viewer is shown, the bars switch to light icons over
                                // the viewer's background.
                                ImmersionBar.with(QiCheImageFragment2.this)
                                        .statusBarDarkFont(false)
                                        .navigationBarDarkIcon(false)
                                        .navigationBarColor(2131100706)
                                        .init();
                                super.onShow(popupView);
                            }
                        })
                        .asImageViewer(null, index, imagePaths, false,false, -1, -1, -1, true, new OnSrcViewUpdateListener() {
                            @Override
                            public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {

                            }
                        }, new QiCheImageFragment1.ImageLoader(imagePaths))
                        .show().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            }

            @Override
            public void onClickMore(int position,int carId,int lastPictureId) {
                getPicList(position,carId,lastPictureId);
            }
        });


    }


    /**
     * Each image is resolved through Utils.getUrl before Glide loads it.
     */
    public static class ImageLoader implements XPopupImageLoader {
        @Override
        public File getImageFile(@NonNull Context context, @NonNull Object uri) {
            try {
                // submit().get() blocks the calling thread until the download finishes; any
                // failure is logged and null is returned.
                return Glide.with(context).downloadOnly().load(Utils.getUrl(uri)).submit().get();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        public void loadImage(int position, @NonNull Object uri, @NonNull ImageView imageView) {
            // The image is loaded at its original size, with a placeholder shown until it arrives.
            Glide.with(imageView).load(Utils.getUrl(uri)).apply(new RequestOptions().placeholder(2131231025).override(Target.SIZE_ORIGINAL)).into(imageView);

        }
    }

    @Override
    public void initView() {
        init();
    }

    @Override
    public boolean isStatusBarEnabled() {
        // This inverts whatever the base fragment reports for status bar handling.
        return !super.isStatusBarEnabled();
    }

    @Override
    public void initData() {
        yuYan = SharedPreferencesUtils.getLanguage(getContext());
        Bundle bundle = getArguments();
        if (bundle != null) {
            thisID = bundle.getString("id");
            imageType = bundle.getString("type");
            carID = bundle.getString("car_id");
        }
        // This assumes initView has already created the adapter; otherwise qiCheImageAdapter1 is
        // still null here.
        qiCheImageAdapter1.language = yuYan;

        // The loading state stays until getHomeData's callback calls showComplete or showError.
        showLoading();
        getHomeData();
    }

    @Override
    public HintLayout getHintLayout() {
        return mHintLayout;
    }


}

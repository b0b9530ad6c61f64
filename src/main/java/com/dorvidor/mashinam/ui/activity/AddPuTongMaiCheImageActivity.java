/*
 * Collects the photos, an optional video, a vehicle license image and its VIN for a car being
 * sold, then submits them and opens the next sell-car step. initView binds the views and wires the
 * four-column grid adapter. initData reads the "id" and "bianji" extras and applies localized
 * labels. When "bianji" is set, it builds thirty named photo slots and fills them from the saved
 * listing. Photos return from the camera screen as the whole slot list (request 108). A recorded
 * video (request 109) is size-capped with ffmpeg, uploaded, and its thumbnail shown as the last
 * grid cell; Next posts everything, signed and encrypted, on a background thread.
 */
package com.dorvidor.mashinam.ui.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dorvidor.custumview.dialog.PermissionAskDialog;
import com.dorvidor.lang.LangManager;
import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.action.StatusAction;
import com.dorvidor.mashinam.aop.SingleClick;
import com.dorvidor.mashinam.common.MyApplication;
import com.dorvidor.mashinam.helper.AES128Util;
import com.dorvidor.mashinam.helper.Base64Util;
import com.dorvidor.mashinam.helper.CacheDataManager;
import com.dorvidor.mashinam.helper.SharedPreferencesUtils;
import com.dorvidor.mashinam.helper.TypeFaceHelper;
import com.dorvidor.mashinam.helper.Utils;
import com.dorvidor.mashinam.helper.VideoUtils;
import com.dorvidor.mashinam.http.model.HttpData;
import com.dorvidor.mashinam.http.request.UploadVideoApi;
import com.dorvidor.mashinam.http.request.WoDeFaBuQiCheBianJiApi;
import com.dorvidor.mashinam.http.request.XingCheZhengApi2;
import com.dorvidor.mashinam.http.response.CameraImageBean;
import com.dorvidor.mashinam.http.response.FaBuQiCheBianJiBean;
import com.dorvidor.mashinam.http.response.UploadResBean;
import com.dorvidor.mashinam.http.server.ReleaseServer;
import com.dorvidor.mashinam.other.AppConfig;
import com.dorvidor.mashinam.ui.adapter.AddImgAdapter2;
import com.dorvidor.mashinam.ui.dialog.HintDialog;
import com.dorvidor.mashinam.ui.fragment.QiCheImageFragment1;
import com.dorvidor.mashinam.ui.popup.ProgressPopup;
import com.dorvidor.mashinam.widget.HintLayout;
import com.dorvidor.mashinam.widget.RoundCornerImageView;
import com.dorvidor.utils.AppConfigUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.SimpleCallback;

import io.microshow.rxffmpeg.RxFFmpegInvoke;
import io.microshow.rxffmpeg.RxFFmpegSubscriber;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 普通卖车添加图片页面
 */
public class AddPuTongMaiCheImageActivity extends AddSellCarBaseActivity implements StatusAction {

    /**
     * Returned by getHintLayout, the StatusAction hook that showLoading and showComplete draw
     * their states into.
     */
    private HintLayout mHintLayout;
    /**
     * Labels whose text setAppFonts replaces from appFonts; setTypeFaces also restyles some of
     * them.
     */
    private TextView mTvTitle1, mTvPaiSheBangZhu, mTvRemark1, mTvTianJiaTuPian,
            mTvTianJiaShiPin, mTvXingShiZhengTuPian, mTvRemark2, mTvChengNuo,
            mTvYinSi, mTvNext;
    private TextView mTvTitleFaDongJiHao;

    /**
     * Localized strings read from SharedPreferences. optString on its keys supplies the labels,
     * the slot names and the Next-step toasts; setAppFonts returns early when it is null.
     */
    private JSONObject appFonts;

    /**
     * VIN field. It is filled from the saved listing in edit mode or from the OCR result, and read
     * and trimmed again on Next.
     */
    private EditText mTvCheJiaHao;

    // 添加图片的布局
    private CardView mAddImgOrVideoBox, mAddOCR;
    // 图片视频列表
    private RecyclerView mRecyclerView;
    // 行驶证图片
    private RoundCornerImageView mIvOcr;

    /**
     * Grid adapter. maxReached is set true exactly when a video item is appended to datalist and
     * false when the video is deleted.
     */
    AddImgAdapter2 addImgAdapter;
    /**
     * Items shown in the grid, in slot order with the video bean last. Every position passed to
     * the adapter callbacks indexes into this list.
     */
    List<CameraImageBean> datalist = new ArrayList<>();
    /**
     * Grid item for the uploaded video; null means the listing has no video.
     */
    CameraImageBean videoBean = null;
    /**
     * Listing id from the "id" extra. It is sent with the edit load, the video upload and the step
     * submit, and passed to the next screen.
     */
    private String thisID = "";
    /**
     * Server url of the license image; while it is empty Next refuses to continue.
     */
    private String ocr_url = "";
    private String cheJiaHao = "";
    /**
     * Server path of the uploaded video, sent as "video" on Next; uploadVideo sets it to null
     * before each upload.
     */
    String uploadVideoUrl = "";//上传后的视频url
    /**
     * Built on the UI thread when Next is tapped, then read by the background thread in
     * saveImageVideoOKHTTP.
     */
    private JSONArray uploadList;

    /**
     * Value of the "bianji" extra. Non-empty means edit mode, and it is forwarded unchanged to the
     * next screen.
     */
    private String isBianJi = "";

    // ffmpeg 进度 dialog
    private ProgressPopup progressPopup;
    // ffmpeg
    private MyRxFFmpegSubscriber myRxFFmpegSubscriber;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_pu_tong_mai_che_image;
    }

    @Override
    public void initView() {

        // init binds every view before initData runs, and setAppFonts and setTypeFaces need those
        // views to exist.
        MyApplication.addTempActivity(this);
        init();
    }

    @Override
    public void initData() {

        // Read first so getHomeData already has the id when it posts.
        thisID = getString("id");

        // Fonts are loaded before initImgData, since the slot names are taken from appFonts.
        appFonts = SharedPreferencesUtils.getCssJson(getContext());
        setAppFonts();
        setTypeFaces();

        isBianJi = getString("bianji");
        // An empty flag means a new listing: no slots are built here and nothing is loaded from
        // the server.
        if(TextUtils.isEmpty(isBianJi)){
            return;
        }
        // The loading state is ended by showComplete in the success branch and in onFail.
        showLoading();
        // Must precede getHomeData, because onSucceed fills server images into the slots this
        // creates.
        initImgData();
        getHomeData();
    }

    @Override
    public HintLayout getHintLayout() {
        return mHintLayout;
    }

    /**
     * Loads the saved listing with type "sellEdit" and rebuilds the grid from its images and
     * video.
     */
    private void getHomeData() {
        EasyHttp.post(this)
                .api(new WoDeFaBuQiCheBianJiApi()
                        .setId(thisID)
                        .setType("sellEdit"))
                .request(new OnHttpListener<HttpData<FaBuQiCheBianJiBean>>() {
                    @Override
                    public void onSucceed(HttpData<FaBuQiCheBianJiBean> result) {
                        if (result.getData() != null) {
                            setBianJiData(result.getData());

                            // The grid is rebuilt only from slots that a server image matched.
                            datalist.clear();

                            // Server images are matched to local slots by key alone. The first
                            // free slot whose key matches takes the server id and url and is added
                            // to datalist, in server image order.
                            for (int i = 0; i < result.getData().getImages().size(); i++) {
                                for (int j = 0; j < imageList.size(); j++) {
                                    // Example: two server images keyed "other" land in slots 10
                                    // and 11, because after slot 10 takes the first, its non-zero
                                    // id makes the check skip it for the second. A server key with
                                    // no free matching slot is dropped.
                                    if (imageList.get(j).getId() == 0 && result.getData().getImages().get(i).getKey().equals(imageList.get(j).getKey())) {
                                        imageList.get(j).setId(result.getData().getImages().get(i).getId());
                                        imageList.get(j).setUrl(result.getData().getImages().get(i).getFile_url());

                                        datalist.add(imageList.get(j));
                                        break;
                                    }
                                }
                            }

                            // Reset first and set only when the saved listing has a video, which
                            // goes after the photos so it is always the last cell.
                            addImgAdapter.maxReached = false;
                            if (videoBean != null) {
                                addImgAdapter.maxReached = true;
                                datalist.add(videoBean);
                            }

                            // Shows the grid in place of the empty add box.
                            mRecyclerView.setVisibility(View.VISIBLE);
                            mAddImgOrVideoBox.setVisibility(View.GONE);

                            addImgAdapter.setData(datalist);
                            mAddImgOrVideoBox.setVisibility(View.GONE);


                            showComplete();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        showComplete();
                        toast(getResources().getString(R.string.data_error));
                    }
                });
    }

    /**
     * Copies the saved license url and VIN into the form and shows the license image instead of
     * the add card. It builds videoBean only when the listing has a video.
     */
    private void setBianJiData(FaBuQiCheBianJiBean data) {

        ocr_url = data.getOcr_oss_url();

        mAddOCR.setVisibility(View.GONE);
        mIvOcr.setVisibility(View.VISIBLE);

        cheJiaHao = data.getVin();
        mTvCheJiaHao.setText(cheJiaHao);

        // Loads the server url directly; in the OCR path the local file is shown instead.
        Glide.with(getContext())
                .load(ocr_url)
                .into(mIvOcr);


        // With no saved video, videoBean is left as it was, so getHomeData appends no video cell.
        if (!TextUtils.isEmpty(data.getVideo())) {
            uploadVideoUrl = data.getVideo();

            videoBean = new CameraImageBean();
            // The cover passes through Utils.getUrl here, while uploadVideo uses the returned
            // thumbnail unchanged.
            videoBean.setUrl(Utils.getUrl(data.getVideo_cover()));
            videoBean.setVideo(true);
            videoBean.setName("视频");
        }

    }

    /**
     * Sets each label from its appFonts key. JSONObject.optString gives an empty string for a
     * missing key, so a missing key blanks the label instead of failing.
     */
    private void setAppFonts() {

        if (appFonts == null) {
            return;
        }
        mTvTitle1.setText(appFonts.optString("pic_and_videos"));
        mTvPaiSheBangZhu.setText(appFonts.optString("taken_to_help"));
        mTvRemark1.setText(appFonts.optString("taken_advice"));
        mTvTianJiaTuPian.setText(appFonts.optString("add_img"));
        mTvTianJiaShiPin.setText(appFonts.optString("add_video"));
        mTvXingShiZhengTuPian.setText(appFonts.optString("vehicle_license"));
        mTvRemark2.setText(appFonts.optString("click_scan"));
        mTvTitleFaDongJiHao.setText(appFonts.optString("chassis_number"));
        mTvChengNuo.setText(appFonts.optString("commitment"));
        mTvYinSi.setText(appFonts.optString("privacy_policy"));
        mTvNext.setText(appFonts.optString("next_step"));

        // The VIN hint uses the "engine_number" key, the same text that is toasted when the VIN is
        // empty on Next.
        mTvCheJiaHao.setHint(appFonts.optString("engine_number"));
    }


    /**
     * Runs only when LangManager reports that a custom typeface is needed. It applies the typeface
     * from TypeFaceHelper.getBasmaTypeface to the remark and commitment texts.
     */
    private void setTypeFaces() {
        if (!LangManager.getInstance().needCustomTypeface()) {
            return;
        }
        Typeface typeFaceWithAssets = TypeFaceHelper.getBasmaTypeface(this);
        mTvRemark1.setTypeface(typeFaceWithAssets);
        mTvRemark2.setTypeface(typeFaceWithAssets);
        mTvChengNuo.setTypeface(typeFaceWithAssets);
        mTvRemark1.setTypeface(typeFaceWithAssets);
        mTvRemark1.setTypeface(typeFaceWithAssets);
    }

    /**
     * Binds views, routes taps on the listed ids to onClick, then sets up the grid.
     */
    private void init() {
        mHintLayout = findViewById(R.id.hl_hint_layout);
        mRecyclerView = findViewById(R.id.recycler_view);
        mAddImgOrVideoBox = findViewById(R.id.add_img_or_video_box);
        mAddOCR = findViewById(R.id.add_ocr);
        mIvOcr = findViewById(R.id.iv_ocr);
        mTvCheJiaHao = findViewById(R.id.tv_cheJiaHao);
        mTvTitle1 = findViewById(R.id.tv_title1);
        mTvPaiSheBangZhu = findViewById(R.id.tv_paiSheBangZhu);
        mTvRemark1 = findViewById(R.id.tv_remark1);
        mTvTianJiaTuPian = findViewById(R.id.tv_tianJiaTuPian);
        mTvTianJiaShiPin = findViewById(R.id.tv_tianJiaShiPin);
        mTvXingShiZhengTuPian = findViewById(R.id.tv_xingShiZhengTuPian);
        mTvRemark2 = findViewById(R.id.tv_remark2);
        mTvTitleFaDongJiHao = findViewById(R.id.tv_title_faDongJiHao);
        mTvChengNuo = findViewById(R.id.tv_chengNuo);
        mTvYinSi = findViewById(R.id.tv_yinSi);
        mTvNext = findViewById(R.id.tv_next);

        setOnClickListener(R.id.btn_add_img, R.id.btn_add_video, R.id.tv_next, R.id.ocr_box, R.id.add_ocr_image);

        initRecyclerView();
    }

    /**
     * 初始化空的图片
     */
    private void initImgData() {
        // Thirty slots, indexes 0 to 29, each starting with id 0, meaning not yet on the server.
        // Only slot 0 starts with check set true.
        imageList = new ArrayList<>();
        for (int i = 0; i < 30; i++) {
            CameraImageBean bean = new CameraImageBean();
            bean.setIndex(i);
            bean.setCheck(false);
            bean.setId(0);
            // These keys must match the keys of server images for getHomeData to place them. For
            // new images they are sent as "key" on Next.
            switch (i) {
                case 0:
                    bean.setName(appFonts.optString("left45"));
                    bean.setKey("left45");
                    bean.setCheck(true);
                    break;
                case 1:
                    bean.setName(appFonts.optString("car_head"));
                    bean.setKey("car_head");
                    break;
                case 2:
                    bean.setName(appFonts.optString("right45"));
                    bean.setKey("right45");
                    break;
                case 3:
                    bean.setName(appFonts.optString("right_side"));
                    bean.setKey("right_side");
                    break;
                case 4:
                    bean.setName(appFonts.optString("car_tailstock"));
                    bean.setKey("car_tailstock");
                    break;
                case 5:
                    bean.setName(appFonts.optString("left_side"));
                    bean.setKey("left_side");
                    break;
                case 6:
                    bean.setName(appFonts.optString("dashboard"));//仪表板
                    bean.setKey("dashboard");
                    break;
                case 7:
                    bean.setName(appFonts.optString("car_interior"));//汽车内饰
                    bean.setKey("car_interior");
                    break;
                case 8:
                    bean.setName(appFonts.optString("nacelle"));//引擎
                    bean.setKey("nacelle");
                    break;
                case 9:
                    bean.setName(appFonts.optString("trunk"));//汽车后备箱
                    bean.setKey("trunk");
                    break;
                // Indexes 10 to 29 all share the key "other", giving twenty interchangeable extra
                // slots that fill in order.
                default:
                    bean.setName(appFonts.optString("other"));
                    bean.setKey("other");
                    break;
            }

            imageList.add(bean);
        }
    }

    /**
     * 初始化 RecyclerView
     */
    private void initRecyclerView() {
        // Four-column grid; the callbacks below receive positions in datalist.
        addImgAdapter = new AddImgAdapter2(getContext());

        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(addImgAdapter);

        addImgAdapter.setOnClickItem(new AddImgAdapter2.OnClickItem() {
            @Override
            public void onAddPhoto() {
                // Base64 strings are cleared before the slot list goes into the Intent extra, so
                // the extra carries no encoded image data. onActivityResult re-encodes every image
                // whose id is 0.
                for (int i = 0; i < imageList.size(); i++) {
                    imageList.get(i).setBase64str(null);
                }
                Intent intent = new Intent(AddPuTongMaiCheImageActivity.this, QiCheCameraActivity.class);
                intent.putExtra("img", imageList);
                // Request code 108 is handled in onActivityResult, which replaces imageList with
                // the returned list.
                startActivityForResult(intent, 108);
            }

            @Override
            public void onAddVideo() {
                // Asks for RECORD_AUDIO as well, unlike goVideo, which asks only for storage and
                // camera.
                XXPermissions.with(AddPuTongMaiCheImageActivity.this)
                        .permission(
                                Permission.WRITE_EXTERNAL_STORAGE,
                                Permission.READ_EXTERNAL_STORAGE,
                                Permission.CAMERA,
                                Permission.RECORD_AUDIO
                        )
                        .request((permissions, allGranted) -> {
                            if (allGranted) {
                                Intent intent = new Intent(AddPuTongMaiCheImageActivity.this, QiCheVideoCameraActivity.class);
                                startActivityForResult(intent, 109);
                            }
                        });
            }

            @Override
            public void onDelete(int position) {
                // Deleting the video clears videoBean and reopens the adapter's limit.
                if (datalist.get(position).isVideo()) {
                    videoBean = null;
                    addImgAdapter.maxReached = false;
                } else {
                    // Clearing the url and resetting id to 0 drops this slot from the upload list
                    // built on Next. The slot taken is the one shown at that grid
                    // position.
                    datalist.get(position).setUrl(null);
                    datalist.get(position).setId(0);
                }
                // The grid is refreshed in full after removal.
                addImgAdapter.removeItem(position);
                addImgAdapter.notifyDataSetChanged();
            }

            @Override
            public void onItemClick(int position) {
                // Photo viewer: it collects the urls of all non-video items. Because the video is
                // always appended last, a photo's grid position equals its index in this url list;
                // for example, with three photos and a video, tapping position 2 opens url 2.
                if (!datalist.get(position).isVideo()) {
                    List<Object> dataList = new ArrayList<>();
                    for (int i = 0; i < datalist.size(); i++) {
                        if (!datalist.get(i).isVideo()) {
                            dataList.add(datalist.get(i).getUrl());
                        }
                    }

                    new XPopup.Builder(getContext())
                            .setPopupCallback(new SimpleCallback() {
                                @Override
                                public void onDismiss(BasePopupView popupView) {
                                    // Restores the bar styling for the current night mode when the
                                    // viewer closes. onShow switches to light icons on black while
                                    // it is open.
                                    ImmersionBar.with(AddPuTongMaiCheImageActivity.this)
                                            .statusBarDarkFont(!isNight).navigationBarDarkIcon(!isNight).navigationBarColor(2131100677).init();
                                    super.onDismiss(popupView);
                                }

                                @Override
                                public void onShow(BasePopupView popupView) {
                                    ImmersionBar.with(AddPuTongMaiCheImageActivity.this)
                                            .statusBarDarkFont(false).navigationBarDarkIcon(false).navigationBarColor(R.color.black).init();
                                    super.onShow(popupView);
                                }
                            })
                            .asImageViewer(null, position, dataList, false, false, -1, -1, -1, false,
                                    new OnSrcViewUpdateListener() {
                                        @Override
                                        public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
                                        }
                                    },
                                    new QiCheImageFragment1.ImageLoader(dataList)
                            ).show().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
                } else {
                    // The video cell plays the uploaded server path with the stored cover.
                    Intent intent = new Intent(AddPuTongMaiCheImageActivity.this, VideoPlayActivity.class);
                    intent.putExtra("url", uploadVideoUrl);
                    intent.putExtra("cover", videoBean.getUrl());
                    startActivity(intent);
                }
            }

        });
    }

    @SingleClick
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_add_img:// 添加图片
                // The explanation dialog appears only when the permissions are missing and the app
                // config's isWaitingVer is true; otherwise it goes straight to the system request.
                // The video and license branches follow the same rule.
                if (!XXPermissions.isGranted(this, new String[]{Permission.WRITE_EXTERNAL_STORAGE,
                        Permission.READ_EXTERNAL_STORAGE,
                        Permission.CAMERA}) && AppConfigUtils.Companion.getInstance(this).getConfig().isWaitingVer()) {
                    PermissionAskDialog.Companion.show(this, LangManager.getString(R.string.get_camera_tip),
                            () -> goPhoto());
                } else {
                    goPhoto();
                }
                break;
            case R.id.btn_add_video:// 添加视频
                if (!XXPermissions.isGranted(this, new String[]{Permission.WRITE_EXTERNAL_STORAGE,
                        Permission.READ_EXTERNAL_STORAGE,
                        Permission.CAMERA}) && AppConfigUtils.Companion.getInstance(this).getConfig().isWaitingVer()) {
                    PermissionAskDialog.Companion.show(this, LangManager.getString(R.string.get_camera_tip),
                            () -> goVideo());
                } else {
                    goVideo();
                }
                break;
            case R.id.ocr_box:// 添加行驶证照片
                if (!XXPermissions.isGranted(this, new String[]{Permission.WRITE_EXTERNAL_STORAGE,
                        Permission.READ_EXTERNAL_STORAGE,
                        Permission.CAMERA}) && AppConfigUtils.Companion.getInstance(this).getConfig().isWaitingVer()) {
                    PermissionAskDialog.Companion.show(this, LangManager.getString(R.string.get_camera_tip1),
                            new PermissionAskDialog.OnButtonsClickListener() {
                                @Override
                                public void onOkClick() {
                                    goPhotoOcr();
                                }
                            });
                } else {
                    goPhotoOcr();
                }
                break;
            case R.id.tv_next:
                // Next requires a license image and a non-empty trimmed VIN; each failure toasts
                // its appFonts text and stops.
                if (TextUtils.isEmpty(ocr_url)) {
                    toast(appFonts.optString("license_empty"));
                    return;
                }
                cheJiaHao = mTvCheJiaHao.getText().toString().trim();
                if (TextUtils.isEmpty(cheJiaHao)) {
                    toast(appFonts.optString("engine_number"));
                    return;
                }

                // Example: slot 0 loaded from the server with id 57 becomes {"id":"57"}. Slot 3,
                // shot now with id 0, becomes
                // {"key":"right_side","path":"data:image/png;base64,..."}. A slot with a null url
                // is skipped, and entries follow slot order.
                uploadList = new JSONArray();

                for (int i = 0; i < imageList.size(); i++) {
                    try {
                        JSONObject itemObj = new JSONObject();
                        if (imageList.get(i).getId() != 0) {
                            itemObj.put("id", "" + imageList.get(i).getId());
                            uploadList.put(itemObj);
                        } else {
                            if (imageList.get(i).getUrl() == null) {
                                continue;
                            } else if (imageList.get(i).getId() == 0) {
                                itemObj.put("key", imageList.get(i).getKey());
                                itemObj.put("path", "data:image/png;base64," + imageList.get(i).getBase64str());
                                uploadList.put(itemObj);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // The dialog shown here is hidden in both OkHttp callbacks.
                showDialog();
                saveImageVideoOKHTTP();
                break;
        }
    }

    /**
     * 保存图片视频，提交 okhttp 方法
     */
    private void saveImageVideoOKHTTP() {
        // Builds the signed, encrypted step request on a new thread and posts it with OkHttp. The
        // response is handed to jsonJXData.
        String URL = ReleaseServer.URL + "api/SellCar/step";
        new Thread(() -> {
            // Current time in seconds, cut to ten characters if it is ever longer.
            String time = String.valueOf(System.currentTimeMillis() / 1000);
            if (time.length() > 10) {
                time = time.substring(0, 10);
            }

            HashMap<String, Object> map = new HashMap<>();
            map.put("id", thisID);
            map.put("vin", cheJiaHao);//车架号码
            map.put("ocr_oss_url", ocr_url);//行驶证 url
            map.put("video", uploadVideoUrl);//上传视频之后的 url


            map.put("timestamp", time);
            // The signature covers id, vin, ocr_oss_url, video and timestamp. "sign" is added only
            // afterwards, so it is not part of its own input, and the whole map including it is
            // then encrypted into "data".
            String sign = AES128Util.sign(map);

            map.put("sign", sign);

            String data = AES128Util.encryptJson(map);
            Log.i("sampledev", "data: " + data);
            OkHttpClient okHttpClient = new OkHttpClient();
            // The image list goes as a plain JSON string field beside the encrypted data, not
            // inside it.
            FormBody requestBody = new FormBody.Builder()
                    .add("images", String.valueOf(uploadList))
                    .add("data", data)
                    .build();
            // Version, terminal, language and user token travel as headers on every submit.
            okHttpClient
                    .newCall(
                            new Request.Builder()
                                    .post(requestBody)
                                    .addHeader("version", String.valueOf(AppConfig.getVersionCode()))
                                    .addHeader("terminal", "android")
                                    .addHeader("lang", SharedPreferencesUtils.getLanguage(getContext()))
                                    .addHeader("token", SharedPreferencesUtils.getUserToken(getContext()))
                                    .url(URL).build())
                    .enqueue(new Callback() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            hideDialog();
                            toast(getResources().getString(R.string.data_error));
                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            // The body can be read only once, so it is taken as a string before
                            // the dialog is hidden and parsing starts.
                            String result = response.body().string();
                            hideDialog();

                            jsonJXData(result);

                            response.body().close();
                        }
                    });
        }).start();
    }

    /**
     * Parses the submit response. A null result does nothing, and the method runs on OkHttp's
     * callback thread.
     */
    private void jsonJXData(String result) {
        if (result != null) {
            try {
                JSONObject jsonRoot = new JSONObject(result);
                // Only a "code" of "1" moves on to the next step, passing the same id and edit
                // flag. A missing code or a non-JSON body is caught and shows the error toast.
                if (jsonRoot.getString("code").equals("1")) {
                    Intent i = new Intent(this, AddPuTongMaiCheEdit1Activity.class);
                    i.putExtra("id", thisID);
                    i.putExtra("bianji", isBianJi);
                    startActivity(i);
                } else {
                    toast(getResources().getString(R.string.data_error));
                }
            } catch (JSONException e) {
                e.printStackTrace();
                toast(getResources().getString(R.string.data_error));
            }
        }
    }


    void goPhoto() {
        // Requests storage and camera. onGoPhotoPermission opens the camera with the slot list
        // only when all are granted; a denial does nothing further here.
        XXPermissions.with(this)
                .permission(Permission.WRITE_EXTERNAL_STORAGE, Permission.READ_EXTERNAL_STORAGE, Permission.CAMERA)
                .request(this::onGoPhotoPermission);
    }

    void onGoPhotoPermission(List<String> permissions, boolean allGranted) {
        if (allGranted) {
            Intent intent = new Intent(AddPuTongMaiCheImageActivity.this, QiCheCameraActivity.class);
            intent.putExtra("img", imageList);
            startActivityForResult(intent, 108);
        }
    }

    void goVideo() {
        // Same permission set as goPhoto. On full grant the video camera opens with request code
        // 109.
        XXPermissions.with(this)
                .permission(Permission.WRITE_EXTERNAL_STORAGE, Permission.READ_EXTERNAL_STORAGE, Permission.CAMERA)
                .request(this::onGoVideoPermission);
    }

    void onGoVideoPermission(List<String> permissions, boolean allGranted) {
        if (allGranted) {
            Intent intent = new Intent(AddPuTongMaiCheImageActivity.this, QiCheVideoCameraActivity.class);
            startActivityForResult(intent, 109);
        }
    }

    private void goPhotoOcr() {
        // On grant it opens the image picker and sends the first picked path to OCR. On denial it
        // toasts, and when the user chose not to be asked again it also opens the permission
        // settings screen.
        XXPermissions.with(this)
                .permission(Permission.WRITE_EXTERNAL_STORAGE, Permission.READ_EXTERNAL_STORAGE, Permission.CAMERA)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        if (allGranted) {
                            ImageSelectActivity.start(AddPuTongMaiCheImageActivity.this, data -> {
                                String url = data.get(0);
                                getOCRData2(url);
                            });
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                        if (doNotAskAgain) {
                            toast(getResources().getString(R.string.camera_pr_tip));
                            XXPermissions.startPermissionActivity(AddPuTongMaiCheImageActivity.this, permissions);
                        } else {
                            toast(getResources().getString(R.string.camera_pr_tip));
                        }
                    }

                });
    }

    // 行驶证正本
    final void getOCRData2(String url) {
        // Uploads the picked file for license recognition. On success it shows the local file,
        // fills the VIN from the recognized code, and keeps the server image url as ocr_url for
        // Next.
        showDialog();
        EasyHttp.post(this)
                .api(new XingCheZhengApi2(new File(url)))
                .request(new OnHttpListener<HttpData<XingCheZhengApi2.XingCheZhengOcrResBean>>() {
                    @Override
                    public void onSucceed(HttpData<XingCheZhengApi2.XingCheZhengOcrResBean> result) {

                        // Once the activity is finishing or destroyed, nothing is touched,
                        // including the dialog.
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }

                        hideDialog();

                        // With no data, the dialog is hidden but the form and ocr_url keep their
                        // previous values.
                        if (result.getData() == null) {
                            return;
                        }

                        Glide.with(getContext())
                                .load(url)
                                .into(mIvOcr);
                        // Overwrites any VIN the user had typed.
                        mTvCheJiaHao.setText(result.getData().getVinCode());

                        mAddOCR.setVisibility(View.GONE);
                        mIvOcr.setVisibility(View.VISIBLE);

                        ocr_url = result.getData().getImageUrl();
                    }

                    @Override
                    public void onFail(Exception e) {
                        hideDialog();

                        new HintDialog.Builder(AddPuTongMaiCheImageActivity.this)
                                .setIcon(2131230924)
                                .setMessage(getResources().getString(R.string.data_error))
                                .show();

                        // On failure the add card returns and the image is hidden; ocr_url keeps
                        // whatever value it had before.
                        mAddOCR.setVisibility(View.VISIBLE);
                        mIvOcr.setVisibility(View.GONE);

                    }
                });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request 108: the returned slot list replaces imageList. datalist is rebuilt from slots
        // with a non-empty url, and only slots with id 0 are Base64-encoded from their local path.
        // Example: slots 0 and 2 filled, slot 2 from the server, gives datalist [0, 2] and encodes
        // only slot 0.
        if (requestCode == 108) {
            if (data != null) {
                ArrayList<CameraImageBean> albumFiles = (ArrayList<CameraImageBean>) data.getSerializableExtra("img");
                imageList = albumFiles;

                datalist.clear();
                for (int i = 0; i < albumFiles.size(); i++) {
                    if (albumFiles.get(i).getUrl() != null && !TextUtils.isEmpty(albumFiles.get(i).getUrl())) {
                        datalist.add(albumFiles.get(i));
                        if (albumFiles.get(i).getId() == 0) {
                            String str = Base64Util.encodeFileToBase64(albumFiles.get(i).getUrl());
                            // imageList and albumFiles are the same list here, so index i names
                            // the same slot.
                            imageList.get(i).setBase64str(str);
                        }
                    }
                }

                // The video, if present, is re-appended last after the photos are rebuilt.
                addImgAdapter.maxReached = false;
                if (videoBean != null) {
                    addImgAdapter.maxReached = true;
                    datalist.add(videoBean);
                }

                addImgAdapter.setData(datalist);
                mAddImgOrVideoBox.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
                mAddImgOrVideoBox.setVisibility(View.GONE);
            }
        } else if (requestCode == 109) {
            if (data != null) {
                String videoUrl = data.getStringExtra("video");
                if (videoUrl != null) {
                    int duration = VideoUtils.getVideoDuration(videoUrl);
                    if (duration <= 60) {
                        String newVideoPath = CacheDataManager.getOrCreateDir(getContext(), "Mashinam")
                                + "newMyCar.mp4";
                        runFFMpegRxJava(videoUrl, newVideoPath);
                    } else {
                        hideDialog();
                        toast(getResources().getString(R.string.video_duration_error));
                    }
                } else {
                    toast(getResources().getString(R.string.data_error));
                }

            }
        }
    }

    /**
     * Relays ffmpeg progress to progressPopup. On finish it dismisses the popup and uploads
     * outPath; cancel and error both dismiss it and toast.
     */
    public class MyRxFFmpegSubscriber extends RxFFmpegSubscriber {

        String outPath;

        public MyRxFFmpegSubscriber(String outPath) {
            this.outPath = outPath;
        }

        @Override
        public void onFinish() {
            progressPopup.dismiss();
            showDialog();
            uploadVideo(outPath);
        }

        @Override
        public void onProgress(int progress, long progressTime) {
            progressPopup.setProgress(progress);
        }

        @Override
        public void onCancel() {
            progressPopup.dismiss();
            toast(getResources().getString(R.string.data_error));
        }

        @Override
        public void onError(String message) {
            progressPopup.dismiss();
            toast(getResources().getString(R.string.data_error));
        }
    }

    private void runFFMpegRxJava(String path, String outPath) {
        // 输出文件大小限制为 1MB
        String[] commands = ("ffmpeg -y -i " + path + " -fs 1MB " + outPath).split(" ");
        myRxFFmpegSubscriber = new MyRxFFmpegSubscriber(outPath);
        RxFFmpegInvoke.getInstance()
                .runCommandRxJava(commands)
                .subscribe(myRxFFmpegSubscriber);
        // The progress popup is created after subscribing; the subscriber callbacks use the field
        // this assigns.
        showProgressDialog();
    }

    private void showProgressDialog() {
        // The popup cannot be dismissed by touch or automatically; only the subscriber callbacks
        // close it.
        progressPopup = new ProgressPopup(getContext());
        new XPopup.Builder(getContext())
                .autoDismiss(false)
                .dismissOnTouchOutside(false)
                .asCustom(progressPopup)
                .show();
    }

    private void uploadVideo(String path) {
        // Cleared first, so a failed upload leaves no video path to submit.
        uploadVideoUrl = null;

        // Multipart form with the file under "video" as car.mp4, plus the listing id.
        MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("video", "car.mp4",
                        // 传入普通 mp4 文件对象即可
                        RequestBody.create(MediaType.parse("video/mp4"), new File(path)))
                .addFormDataPart("id", thisID).build();

        EasyHttp.post(this)
                .api(new UploadVideoApi())
                .body(body)
                .request(new HttpCallback<UploadResBean>(this) {
                    @Override
                    public void onSucceed(UploadResBean result) {
                        // Only code 1 counts as success: it stores the server path, builds the
                        // video cell from the returned thumbnail and appends it as the last grid
                        // item.
                        if (result.getCode() == 1) {

                            hideDialog();
                            uploadVideoUrl = result.getData().getPath();

                            videoBean = new CameraImageBean();
                            videoBean.setUrl(result.getData().getThumb());
                            videoBean.setVideo(true);
                            videoBean.setName("视频");

                            addImgAdapter.maxReached = true;
                            datalist.add(videoBean);

                            addImgAdapter.setData(datalist);

                            mRecyclerView.setVisibility(View.VISIBLE);
                            mAddImgOrVideoBox.setVisibility(View.GONE);
                        } else {
                            hideDialog();
                            new HintDialog.Builder(AddPuTongMaiCheImageActivity.this)
                                    .setIcon(2131230924)
                                    .setMessage(getResources().getString(R.string.data_error))
                                    .show();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        hideDialog();

                        new HintDialog.Builder(AddPuTongMaiCheImageActivity.this)
                                .setIcon(2131230924)
                                .setMessage(getResources().getString(R.string.data_error))
                                .show();
                    }
                });

    }

    /**
     * Disposing the ffmpeg subscriber stops its callbacks, which use the popup and start an
     * upload, from running after destroy.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (myRxFFmpegSubscriber != null) {
            myRxFFmpegSubscriber.dispose();
        }
    }
}

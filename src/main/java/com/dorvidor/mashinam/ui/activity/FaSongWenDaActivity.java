/*
 * Builds a posting screen where the user picks a car series, a category, an optional location and
 * images, then submits text and image URLs to the server. The car series arrives as an EventBus
 * message after the brand filter screen is opened. Categories are fetched once and cached in
 * catItems. Location comes from a single location fix after permission checks. On submit, the
 * adapter's images are uploaded one at a time and their returned URLs collected in
 * uploadedImageList; only after the last upload does postData send the post, and success posts an
 * event and closes the activity.
 */
package com.dorvidor.mashinam.ui.activity;

import android.graphics.Typeface;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvidor.custumview.dialog.PermissionAskDialog;
import com.dorvidor.lang.LangManager;
import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.common.MyActivity;
import com.dorvidor.mashinam.databinding.ActivityFaSongWenDaBinding;
import com.dorvidor.mashinam.helper.EventMassege;
import com.dorvidor.mashinam.helper.TypeFaceHelper;
import com.dorvidor.mashinam.http.model.HttpData;
import com.dorvidor.mashinam.http.request.FasongQuanziApi;
import com.dorvidor.mashinam.http.request.QuanziCategory;
import com.dorvidor.mashinam.http.request.TimelineImageUploadApi;
import com.dorvidor.mashinam.http.response.QuanziCategoryBean;
import com.dorvidor.mashinam.ui.adapter.AddImgAdapter;
import com.dorvidor.mashinam.ui.dialog.HintDialog;
import com.dorvidor.mashinam.ui.dialog.MessageDialog;
import com.dorvidor.mashinam.ui.popup.QuanziCategoryPopup;
import com.dorvidor.sinzartv.utils.MyLogger;
import com.dorvidor.utils.AppConfigUtils;
import com.hjq.base.BaseDialog;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FaSongWenDaActivity extends MyActivity {

    private ActivityFaSongWenDaBinding binding;
    private RecyclerView mRecyclerView;
    /**
     * Category id sent with the post; stays "0" until a category is picked in the popup, and
     * postData rejects only "-1".
     */
    String cat_id = "0";
    /**
     * Index into the adapter's image list of the next image to upload; goes back to 0 once every
     * image has uploaded or when an image is deleted.
     */
    int uploadIndex = 0;//当前上传图片的索引
    /**
     * Server URLs returned by the uploads, in adapter order; recreated when an upload run starts
     * at index 0 and nulled on delete, so a deletion forces all remaining images to upload again.
     */
    List<String> uploadedImageList = null;
    String carMark = "";
    /**
     * Text before the first dot of a code-107 event message; postData refuses to submit while it
     * equals "-1".
     */
    String series_id = "0";

    private TencentLocationManager mLocationManager;
    /**
     * Filled as "longitude,latitude" by the location listener; stays empty and is sent empty if no
     * fix succeeds.
     */
    private String coordinate = "";
    private String location = "";
    /**
     * District name shown in timeText; location above holds the full address that is sent.
     */
    private String locationAddress = "";

    /**
     * Null until the first successful category request, so a failed request leaves it null and the
     * next tap retries.
     */
    private ArrayList<QuanziCategoryBean> catItems;


    @Override
    public int getLayoutId() {
        return R.layout.activity_fa_song_wen_da;
    }

    @Override
    public void initView() {
        // Binds to the already-inflated topLayout view from getLayoutId instead of inflating a new
        // layout.
        binding = DataBindingUtil.bind(getWindow().findViewById(R.id.topLayout));
        mRecyclerView = findViewById(R.id.image_list);
        // All four views route their taps to onClick below, which tells them apart by identity.
        setOnClickListener(binding.topLayout, binding.submitButton, binding.questionLayout, binding.answerLayout);
        initRecyclerView();

        Typeface typeface = TypeFaceHelper.getBasmaTypeface(getContext());
        binding.titleText.setTypeface(typeface);
        binding.hintText.setTypeface(typeface);
    }

    /**
     * Created in initRecyclerView; the submit branch of onClick and the photo helpers read it.
     */
    AddImgAdapter addImgAdapter;

    @Override
    public void initData() {
        // requestLocation calls methods on this manager, so it must be set before a location is
        // requested.
        mLocationManager = TencentLocationManager.getInstance(this.getContext());
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view == binding.topLayout) {
            // The chosen series does not come back as an activity result; it arrives through
            // onEventMainThread as a code-107 message.
            startActivity(CarPinPaiFilterActivity.class);
        } else if (view == binding.answerLayout) {
            checkLocation();

        } else if (view == binding.questionLayout) {
            if (catItems == null) {
                showDialog();
                EasyHttp.get(this)
                        .api(new QuanziCategory(0))
                        .request(new OnHttpListener<HttpData<ArrayList<QuanziCategoryBean>>>() {
                            @Override
                            public void onSucceed(HttpData<ArrayList<QuanziCategoryBean>> result) {
                                hideDialog();
                                // A response code of 1 counts as success in every request in this
                                // class; any other code shows the server message.
                                if (result.getCode() == 1) {
                                    catItems = result.getData();

                                    showCategoryPopup();
                                } else {
                                    showHintDialog(result.getMsg());
                                }
                            }

                            @Override
                            public void onFail(Exception e) {
                                hideDialog();
                                showHintDialog(e.getMessage());
                            }
                        });

            } else {
                showCategoryPopup();
            }


        } else if (view == binding.submitButton) {
            // With no images the post goes out at once; otherwise postData runs only from the
            // upload callback, after every image has a server URL.
            if (addImgAdapter.getData() == null || addImgAdapter.getData().isEmpty()) {
                postData();
            } else {

                uploadImages(new UploadImageCallback() {
                    @Override
                    public void uploadDone() {
                        hideDialog();
                        postData();
                    }
                });
            }

        }
    }

    /**
     * Skips the explanation when both location permissions are already granted; otherwise a
     * confirm dialog comes first, and cancelling it does nothing.
     */
    private void checkLocation() {
        if (XXPermissions.isGranted(getActivity(), Permission.ACCESS_COARSE_LOCATION, Permission.ACCESS_FINE_LOCATION)) {
            requestLocation();
        } else {
            new MessageDialog.Builder(getContext())
                    .setTitle(LangManager.getString("important_tip"))
                    .setMessage(LangManager.getString("apply_for_location"))
                    // 确定按钮文本
                    .setConfirm(LangManager.getString("confirm"))
                    .setCancel(LangManager.getString("cansel"))
                    .setCanceledOnTouchOutside(false)
                    .setListener(new MessageDialog.OnListener() {

                        @Override
                        public void onConfirm(BaseDialog dialog) {

                            // When the config's waiting-version flag is set, a second explanatory
                            // dialog must be accepted before the system permission request.
                            if (AppConfigUtils.Companion.getInstance(FaSongWenDaActivity.this).getConfig().isWaitingVer()) {
                                PermissionAskDialog.Companion.show(FaSongWenDaActivity.this, LangManager.getResString(2131886447),
                                        new PermissionAskDialog.OnButtonsClickListener() {
                                            @Override
                                            public void onOkClick() {
                                                requestLocation();
                                            }
                                        });
                            } else {
                                requestLocation();
                            }
                        }

                        @Override
                        public void onCancel(BaseDialog dialog) {

                        }
                    })
                    .show();
        }


    }

    /**
     * Requests storage and camera permissions and hands the result to handlePhotoSelection.
     */
    final void goPhoto() {
        XXPermissions.with(this)
                .permission(Permission.WRITE_EXTERNAL_STORAGE, Permission.READ_EXTERNAL_STORAGE, Permission.CAMERA)
                .request(this::handlePhotoSelection);
    }

    /**
     * Checks run in order: series, then content or images, then category, so only the first
     * failing rule is reported.
     */
    private void postData() {
        if (series_id.equals("-1")) {
            showHintDialog("请选择车型！");
            return;
        }
        String content = binding.inputEditText.getText().toString().trim();
        String images = "";
        // Joins URLs with commas: for ["a","b"] the builder holds ",a,b" and substring(1) gives
        // "a,b"; the non-empty check keeps substring(1) in range.
        if (uploadedImageList != null && !uploadedImageList.isEmpty()) {
            StringBuilder str = new StringBuilder();
            for (String item : uploadedImageList) {
                str.append(",").append(item);
            }
            images = str.substring(1);
        }

        // A post needs either trimmed text or at least one uploaded image.
        if (content.isEmpty() && images.isEmpty()) {
            showHintDialog("请输入内容或上传图片！");
            return;
        }

        if (cat_id.equals("-1")) {
            showHintDialog("请选择类型！");
            return;
        }

        showDialog();

        // coordinate and location are sent as they are, so they are empty strings if no location
        // fix succeeded.
        EasyHttp.post(this).api(new FasongQuanziApi(cat_id, series_id, content, coordinate, location, images))
                .request(new OnHttpListener<HttpData>() {
                    @Override
                    public void onSucceed(HttpData result) {
                        hideDialog();
                        if (result.getCode() == 1) {
                            // Posts an EventMassege with code 125 for subscribers elsewhere before
                            // closing.
                            EventBus.getDefault().post(new EventMassege(125));
                            FaSongWenDaActivity.this.finish();
                        } else {
                            showHintDialog(result.getMsg());
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        hideDialog();
                        showHintDialog(e.getMessage());
                    }
                });


    }

    /**
     * Shows picked images in a three-column grid whose item callbacks handle adding, deleting and
     * viewing.
     */
    private void initRecyclerView() {

        addImgAdapter = new AddImgAdapter(getContext());
        GridLayoutManager layoutManager =
                new GridLayoutManager(getContext(), 3);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(addImgAdapter);


        addImgAdapter.setOnClickItem(new AddImgAdapter.OnClickItem() {
            @Override
            public void onAddPhoto() {
                // Without all three permissions, the waiting-version flag decides whether an
                // explanatory dialog precedes the request; with them, selection opens directly.
                if (!XXPermissions.isGranted(FaSongWenDaActivity.this, Permission.WRITE_EXTERNAL_STORAGE,
                        Permission.READ_EXTERNAL_STORAGE, Permission.CAMERA)) {
                    if (AppConfigUtils.Companion.getInstance(FaSongWenDaActivity.this).getConfig().isWaitingVer()) {
                        PermissionAskDialog.Companion.show(FaSongWenDaActivity.this, LangManager.getResString(2131886451),
                                () -> goPhoto());

                    } else {
                        goPhoto();
                    }
                } else {
                    goPhoto();
                }

            }

            @Override
            public void onDelete(int position) {
                addImgAdapter.removeItem(position);
                addImgAdapter.notifyDataSetChanged();
                // Resetting the upload state makes the next submit upload every remaining image
                // from the start, so URLs stay aligned with the shortened list.
                uploadIndex = 0;
                uploadedImageList = null;
            }

            @Override
            public void onItemClick(int position) {
                toast("查看图片");
            }
        });
    }

    /**
     * The first selection becomes the adapter's list; later selections are appended to it.
     */
    void appendPhotos(List<String> imagePath) {
        if (addImgAdapter.getData() == null) {
            addImgAdapter.setData(imagePath);
        } else {
            addImgAdapter.addData(imagePath);
        }
    }

    /**
     * Opens the picker only if every permission was granted; the limit is nine minus the images
     * already present, so with 4 images at most 5 more may be chosen.
     */
    void handlePhotoSelection(List<String> permissions, boolean allGranted) {
        if (allGranted) {
            List<String> ims = addImgAdapter.getData();
            int size = 9;
            if (ims != null) {
                size -= ims.size();
            }
            ImageSelectActivity.start(this, size, this::appendPhotos);
        }
    }

    /**
     * Stops silently unless both location permissions are granted; the progress dialog shown here
     * is hidden by the listener.
     */
    private void requestLocation() {
        XXPermissions.with(this).permission(Permission.ACCESS_COARSE_LOCATION, Permission.ACCESS_FINE_LOCATION).request(new OnPermissionCallback() {
            @Override
            public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                if (!allGranted) {
                    return;
                }
                showDialog();
                // Passing the main looper makes the listener run on the UI thread, where it
                // updates binding views directly.
                mLocationManager.requestSingleFreshLocation(null, mLocationListener, Looper.getMainLooper());
            }
        });
    }

    /**
     * Receives the single location fix; on any error code it only hides the dialog, so earlier
     * values are kept.
     */
    TencentLocationListener mLocationListener = new TencentLocationListener() {
        /**
         * @param location    新的位置
         * @param errno       错误码
         * @param description 位置信息描述
         */
        @Override
        public void onLocationChanged(TencentLocation location, int errno, String description) {
            hideDialog();
            Log.i("Fasong::::", "onLocationChanged: " + description);
            // 定位失败时不更新位置
            if (errno == TencentLocation.ERROR_OK) {
                locationAddress = location.getDistrict();

                binding.timeText.setText(locationAddress);
                // Longitude comes first: a fix at longitude 87.6, latitude 43.8 gives "87.6,43.8".
                coordinate = location.getLongitude() + "," + location.getLatitude();
                Log.i("Fasong::::", "onLocationChanged: getDistrict=" + location.getDistrict());
                Log.i("Fasong::::", "onLocationChanged: getName=" + location.getName());
                Log.i("Fasong::::", "onLocationChanged: getadCode=" + location.getadCode());
                Log.i("Fasong::::", "onLocationChanged: getCity=" + location.getCity());
                Log.i("Fasong::::", "onLocationChanged: getAddress=" + location.getAddress());
                Log.i("Fasong::::", "onLocationChanged: getCityCode=" + location.getCityCode());
                Log.i("Fasong::::", "onLocationChanged: getCityPhoneCode=" + location.getCityPhoneCode());
                Log.i("Fasong::::", "onLocationChanged: getIndoorBuildingFloor=" + location.getIndoorBuildingFloor());
                Log.i("Fasong::::", "onLocationChanged: getIndoorBuildingId=" + location.getIndoorBuildingId());
                Log.i("Fasong::::", "onLocationChanged: getNation=" + location.getNation());
                Log.i("Fasong::::", "onLocationChanged: getProvider=" + location.getProvider());
                Log.i("Fasong::::", "onLocationChanged: getProvince=" + location.getProvince());
                Log.i("Fasong::::", "onLocationChanged: getStreet=" + location.getStreet());
                Log.i("Fasong::::", "onLocationChanged: getStreetNo=" + location.getStreetNo());
                Log.i("Fasong::::", "onLocationChanged: getTown=" + location.getTown());
                Log.i("Fasong::::", "onLocationChanged: getAccuracy=" + location.getAccuracy());
                Log.i("Fasong::::", "onLocationChanged: getAltitude=" + location.getAltitude());
                Log.i("Fasong::::", "onLocationChanged: getLatitude=" + location.getLatitude());
                Log.i("Fasong::::", "onLocationChanged: getLongitude=" + location.getLongitude());
                Log.i("Fasong::::", "onLocationChanged: getAreaStat=" + location.getAreaStat());
                Log.i("Fasong::::", "onLocationChanged: getBearing=" + location.getBearing());
                Log.i("Fasong::::", "onLocationChanged: getCoordinateType=" + location.getCoordinateType());
                Log.i("Fasong::::", "onLocationChanged: getDirection=" + location.getDirection());
                Log.i("Fasong::::", "onLocationChanged: getElapsedRealtime=" + location.getElapsedRealtime());
                Log.i("Fasong::::", "onLocationChanged: getGPSRssi=" + location.getGPSRssi());

                // Qualified with the activity because the parameter named location hides the
                // field.
                FaSongWenDaActivity.this.location = location.getAddress();
            }

        }

        @Override
        public void onStatusUpdate(String name, int status, String desc) {
            // Shows the status update's name as a toast.
            toast(name);
        }
    };

    /**
     * A code-107 message carries "seriesId.carMark" split at the first dot: "12.Some Car" gives
     * series_id "12" and carMark "Some Car"; a message without a dot changes nothing.
     */
    @Subscribe
    public void onEventMainThread(EventMassege msg) {
        if (msg.getCode() == 107) {
            String ms = msg.getMassege();


            MyLogger.log("FASONG:::", ms);
            if (ms.contains(".")) {
                series_id = ms.substring(0, ms.indexOf("."));
                carMark = ms.substring(ms.indexOf(".") + 1, ms.length());
                binding.titleText.setText(carMark);
            }

        }
    }

    /**
     * The listener is attached after show; a selection dismisses the popup, stores the bean id as
     * cat_id and shows its name.
     */
    private void showCategoryPopup() {
        QuanziCategoryPopup popup = new QuanziCategoryPopup(getContext(), catItems);
        new XPopup.Builder(getContext())
                .isDestroyOnDismiss(true)
                .moveUpToKeyboard(false)
                .asCustom(popup)
                .show();
        popup.setOnClickListener(new QuanziCategoryPopup.OnClickPopupListener() {
            @Override
            public void onClickListener( int position) {
                popup.dismiss();
                QuanziCategoryBean bean = catItems.get(position);
                cat_id = String.valueOf(bean.getId());
                binding.hintText.setText(bean.getName());
            }
        });
    }

    /**
     * Every error and validation message goes through this dialog with a fixed icon resource.
     */
    private void showHintDialog(String msg) {
        new HintDialog.Builder(this)
                .setIcon(2131230924)
                .setMessage(msg)
                .show();
    }

    /**
     * Uploads the image at uploadIndex, and on success increments the index and calls itself until
     * the index reaches the list size, then hides the dialog, resets the index and calls the
     * callback. Progress shows as e.g. "2/3". A failure stops the chain with uploadIndex still on
     * the failed image and earlier URLs kept, so the next submit resumes from that image.
     */
    private void uploadImages(UploadImageCallback uploadImageCallback) {
        List<String> images = addImgAdapter.getData();
        if (images == null || images.isEmpty()) {
            uploadImageCallback.uploadDone();
            return;
        }
        if (uploadIndex >= images.size()) {//上传完毕
            hideDialog();
            uploadIndex = 0;
            uploadImageCallback.uploadDone();
            return;
        }
        // The URL list is recreated only when a run starts from the first image, so a resumed run
        // keeps earlier URLs.
        if (uploadIndex == 0) {
            uploadedImageList = new ArrayList<>();
        }

        showDialog((uploadIndex + 1) + "/" + images.size());

        String url = images.get(uploadIndex);
        EasyHttp.post(this).api(new TimelineImageUploadApi(new File(url)))
                .request(new OnHttpListener<HttpData<TimelineSendActivity.ImageResponse>>() {
                    @Override
                    public void onSucceed(HttpData<TimelineSendActivity.ImageResponse> result) {
                        if (result.getCode() == 1) {
                            uploadIndex += 1;
                            // The response type is reused from TimelineSendActivity; getUrl is the
                            // server address later joined into the post.
                            uploadedImageList.add(result.getData().getUrl());
                            uploadImages(uploadImageCallback);
                        } else {
                            hideDialog();
                            showHintDialog(result.getMsg());
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        hideDialog();
                        showHintDialog(e.getMessage());
                    }
                });
    }

    /**
     * Called once all images have uploaded, or right away when there are none.
     */
    public interface UploadImageCallback {
        void uploadDone();
    }
}

/*
 * A form screen for one car's licence data. initData chooses add or edit mode, and in edit mode
 * getCarInfo fills the form and stores carId and ocrOssUrl. Tapping the licence image goes through
 * permissions to ImageSelectActivity, and the picked file reaches getOcrData. getOcrData uploads
 * the file, copies each non-blank reading into its field and replaces ocrOssUrl. saveCar trims and
 * checks the input, posts it together with thisID, carId and ocrOssUrl, and closes the screen only
 * when the reply code is 1.
 */
package com.dorvidor.mashinam.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import com.dorvidor.custumview.dialog.PermissionAskDialog;
import com.dorvidor.lang.LangManager;
import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.aop.SingleClick;
import com.dorvidor.mashinam.common.MyActivity;
import com.dorvidor.mashinam.helper.Utils;
import com.dorvidor.mashinam.http.glide.GlideApp;
import com.dorvidor.mashinam.http.model.HttpData;
import com.dorvidor.mashinam.http.request.MyCarInfoApi;
import com.dorvidor.mashinam.http.request.MyCarInfoBean;
import com.dorvidor.mashinam.http.request.SaveCarApi;
import com.dorvidor.mashinam.http.request.XingCheZhengApi2;
import com.dorvidor.utils.AppConfigUtils;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * 行驶证: adds one of my cars from its driving licence, or edits it when started with the car's
 * "id" (a String extra, QiCheWeiZhangActivity/QiCheWeiZhangActivity2). A photo of the licence is
 * read by the server and fills the fields; everything can be corrected by hand before saving.
 */
public final class AddXingCheZhengActivity extends MyActivity {

    /** 17 letters and digits, without I, O and Q. */
    private static final Pattern VIN_PATTERN = Pattern.compile("[A-HJ-NPR-Z0-9]{17}");

    /**
     * Checked together in onClick and requested together in goPhoto; the picker opens only when
     * all three are granted.
     */
    private static final String[] PHOTO_PERMISSIONS = {Permission.WRITE_EXTERNAL_STORAGE,
            Permission.READ_EXTERNAL_STORAGE, Permission.CAMERA};

    private ImageView mIvLicence;
    /**
     * Bound once in initView. getCarInfo and getOcrData write into these fields, and saveCar reads
     * them back.
     */
    private EditText mEtPlateNumber, mEtVin, mEtEngineNumber, mEtOwner, mEtVehicleType, mEtModel,
            mEtUseCharacter, mEtAddress, mEtRegisterDate, mEtIssueDate;
    private CheckBox mCbCommon;

    /** The car's id when editing, else null. */
    private String thisID;
    /** The car series the saved car belongs to; 0 for a new car. */
    private int carId;
    /** Server URL of the licence photo. */
    private String ocrOssUrl;

    /** The picked licence photo (AddXingCheZhengPhotoSelectListener). */
    static void onPhotosSelected(AddXingCheZhengActivity activity, List<String> data) {
        // Only the first picked path is used; the list is expected to hold at least one entry.
        activity.getOcrData(data.get(0));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_xing_che_zheng;
    }

    @Override
    public void initView() {
        mIvLicence = findViewById(R.id.iv_licence);
        mEtPlateNumber = findViewById(R.id.et_plate_number);
        mEtVin = findViewById(R.id.et_vin);
        mEtEngineNumber = findViewById(R.id.et_engine_number);
        mEtOwner = findViewById(R.id.et_owner);
        mEtVehicleType = findViewById(R.id.et_vehicle_type);
        mEtModel = findViewById(R.id.et_model);
        mEtUseCharacter = findViewById(R.id.et_use_character);
        mEtAddress = findViewById(R.id.et_address);
        mEtRegisterDate = findViewById(R.id.et_register_date);
        mEtIssueDate = findViewById(R.id.et_issue_date);
        mCbCommon = findViewById(R.id.cb_common);
        setOnClickListener(R.id.iv_licence, R.id.tv_licence_hint, R.id.btn_save);
    }

    @Override
    public void initData() {
        // An empty extra is treated like a missing one and stored as null, so saveCar later passes
        // null to setId.
        thisID = getString("id");
        if (TextUtils.isEmpty(thisID)) {
            thisID = null;
            setTitle(LangManager.getString(R.string.add_xing_che_zheng_title_add));
        } else {
            setTitle(LangManager.getString(R.string.add_xing_che_zheng_title_edit));
            // Only edit mode loads data; a new car starts with blank fields, carId 0 and ocrOssUrl
            // null.
            getCarInfo();
        }
    }

    private void getCarInfo() {
        EasyHttp.post(this)
                .api(new MyCarInfoApi().setId(thisID))
                .request(new OnHttpListener<HttpData<MyCarInfoBean>>() {
                    @Override
                    public void onSucceed(HttpData<MyCarInfoBean> result) {
                        // The reply is dropped if the screen closed while the request ran, because
                        // the views may be gone; a null data also leaves the form untouched.
                        if (isFinishing() || isDestroyed() || result.getData() == null) {
                            return;
                        }
                        MyCarInfoBean data = result.getData();
                        // Kept for saveCar, which sends car_id only when this is above 0, so an
                        // edited car keeps its series.
                        carId = data.getCar_id();
                        ocrOssUrl = data.getOcr_oss_url();
                        // The photo is loaded only when a URL exists, after passing the stored
                        // value through Utils.getUrl.
                        if (!TextUtils.isEmpty(ocrOssUrl)) {
                            GlideApp.with(getContext())
                                    .load(Utils.getUrl(ocrOssUrl))
                                    .into(mIvLicence);
                        }
                        mEtPlateNumber.setText(data.getPlate_number());
                        mEtVin.setText(data.getVin());
                        mEtEngineNumber.setText(data.getEngine_number());
                        mEtOwner.setText(data.getOwner());
                        mEtVehicleType.setText(data.getVehicle_type());
                        mEtModel.setText(data.getModel());
                        mEtUseCharacter.setText(data.getUse_character());
                        mEtAddress.setText(data.getAddress());
                        // Seconds arrive here and are shown as yyyy-MM-dd text, which saveCar then
                        // sends back as typed.
                        mEtRegisterDate.setText(formatDate(data.getRegister_date()));
                        mEtIssueDate.setText(formatDate(data.getIssue_date()));
                        // Only 1 ticks the box; any other value leaves it clear.
                        mCbCommon.setChecked(data.getIs_common() == 1);
                    }

                    @Override
                    public void onFail(Exception e) {
                        // On failure the fields stay as they are and can still be filled by hand
                        // or by a photo.
                        toast(LangManager.getString(R.string.net_err));
                    }
                });
    }

    /** The dates come as Unix seconds; 0 means none. */
    private static String formatDate(int seconds) {
        // Zero or a negative value means no date and gives an empty field.
        if (seconds <= 0) {
            return "";
        }
        // 1000L makes the product a long. For example, 1700000000 * 1000 is 1,700,000,000,000, far
        // beyond the int limit of 2,147,483,647. The date is formatted in the device's default
        // time zone.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date(seconds * 1000L));
    }

    @SingleClick
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_licence:
            case R.id.tv_licence_hint:
                // The reason is explained first only while a permission is missing and the config
                // asks for it.
                if (!XXPermissions.isGranted(this, PHOTO_PERMISSIONS)
                        && AppConfigUtils.Companion.getInstance(this).getConfig().isWaitingVer()) {
                    // OK on the dialog runs goPhoto, so both branches end in the same permission
                    // request.
                    PermissionAskDialog.Companion.show(this, LangManager.getString(R.string.add_xing_che_zheng_permission),
                            () -> goPhoto());
                } else {
                    // Permissions are already held, or the config asks for no explanation, so the
                    // request is made at once.
                    goPhoto();
                }
                break;
            case R.id.btn_save:
                saveCar();
                break;
        }
    }

    private void goPhoto() {
        XXPermissions.with(this)
                .permission(PHOTO_PERMISSIONS)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // With only some permissions granted, the picker is not opened.
                        if (all) {
                            ImageSelectActivity.start(AddXingCheZhengActivity.this,
                                    new AddXingCheZhengPhotoSelectListener(AddXingCheZhengActivity.this));
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        toast(LangManager.getString(R.string.camera_pr_tip));
                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                        if (never) {
                            XXPermissions.startPermissionActivity(AddXingCheZhengActivity.this, permissions);
                        }
                    }
                });
    }

    /**
     * Sends the licence photo for recognition; the fields it reads replace the typed ones, blank
     * readings leave a field as it is.
     */
    private void getOcrData(String path) {
        // The progress dialog is closed first in both callbacks, before any early return.
        showDialog();
        EasyHttp.post(this)
                .api(new XingCheZhengApi2(new File(path)))
                .request(new OnHttpListener<HttpData<XingCheZhengApi2.XingCheZhengOcrResBean>>() {
                    @Override
                    public void onSucceed(HttpData<XingCheZhengApi2.XingCheZhengOcrResBean> result) {
                        hideDialog();
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        XingCheZhengApi2.XingCheZhengOcrResBean data = result.getData();
                        // A reply with a code other than 1 or with no data counts as a failed
                        // read, and the form keeps its values.
                        if (result.getCode() != 1 || data == null) {
                            toast(LangManager.getString(R.string.data_error));
                            return;
                        }
                        // The local file is shown rather than the uploaded copy, so the preview
                        // needs no download.
                        GlideApp.with(getContext())
                                .load(path)
                                .into(mIvLicence);
                        // Replaces any earlier URL, including one loaded in edit mode, so a save
                        // refers to the latest photo.
                        ocrOssUrl = data.getImageUrl();
                        fill(mEtPlateNumber, data.getLicensePlateNumber());
                        fill(mEtVin, data.getVinCode());
                        fill(mEtEngineNumber, data.getEngineNumber());
                        fill(mEtOwner, data.getOwner());
                        fill(mEtVehicleType, data.getVehicleType());
                        fill(mEtModel, data.getModel());
                        fill(mEtUseCharacter, data.getUseNature());
                        fill(mEtAddress, data.getAddress());
                        // The OCR dates are copied as returned, without the formatDate conversion
                        // used by getCarInfo.
                        fill(mEtRegisterDate, data.getRegistrationDate());
                        fill(mEtIssueDate, data.getIssueDate());
                    }

                    @Override
                    public void onFail(Exception e) {
                        hideDialog();
                        toast(LangManager.getString(R.string.data_error));
                    }
                });
    }

    private static void fill(EditText editText, String value) {
        // Null or empty readings are skipped so that a field the OCR missed keeps what the user
        // typed; for example, a blank VIN reading leaves the typed VIN in place.
        if (!TextUtils.isEmpty(value)) {
            editText.setText(value);
        }
    }

    private static String text(EditText editText) {
        // Trimmed so that stray spaces neither fail the checks nor reach the server.
        return editText.getText().toString().trim();
    }

    /**
     * The plate number is required and the VIN must be a valid one (it is upper-cased first).
     */
    private void saveCar() {
        String plateNumber = text(mEtPlateNumber).toUpperCase(Locale.ROOT);
        // Upper-casing comes before the check, so "abc12345678901234" becomes "ABC12345678901234"
        // and passes.
        String vin = text(mEtVin).toUpperCase(Locale.ROOT);
        // A plate made only of spaces is empty after trimming and stops here.
        if (TextUtils.isEmpty(plateNumber)) {
            toast(LangManager.getString(R.string.add_xing_che_zheng_plate_error));
            return;
        }
        // matches needs the whole string to fit, so 16 or 18 characters, or any I, O or Q, fail.
        if (!VIN_PATTERN.matcher(vin).matches()) {
            toast(LangManager.getString(R.string.add_xing_che_zheng_vin_error));
            return;
        }
        // Every field is sent, even when empty. thisID is null for a new car, and ocrOssUrl is
        // null if no photo was read or loaded.
        SaveCarApi api = new SaveCarApi()
                .setId(thisID)
                .setPlate_number(plateNumber)
                .setVin(vin)
                .setEngine_number(text(mEtEngineNumber))
                .setOwner(text(mEtOwner))
                .setVehicle_type(text(mEtVehicleType))
                .setModel(text(mEtModel))
                .setUse_character(text(mEtUseCharacter))
                .setAddress(text(mEtAddress))
                .setRegister_date(text(mEtRegisterDate))
                .setIssue_date(text(mEtIssueDate))
                .setIs_common(mCbCommon.isChecked() ? "1" : "0")
                .setOocr_oss_url(ocrOssUrl);
        // car_id is added only when getCarInfo supplied a series; a new car sends none.
        if (carId > 0) {
            api.setCar_id(String.valueOf(carId));
        }
        showDialog();
        EasyHttp.post(this)
                .api(api)
                .request(new OnHttpListener<HttpData<Object>>() {
                    @Override
                    public void onSucceed(HttpData<Object> result) {
                        hideDialog();
                        // The server's message is shown whatever the code, so a refusal it
                        // explains reaches the user.
                        if (!TextUtils.isEmpty(result.getMsg())) {
                            toast(result.getMsg());
                        }
                        // The car lists reload when they come back into view.
                        if (result.getCode() == 1) {
                            // Any other code keeps the form open with its input for another try.
                            finish();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        hideDialog();
                        // The form keeps its input, so the user can simply save again.
                        toast(LangManager.getString(R.string.net_err));
                    }
                });
    }
}

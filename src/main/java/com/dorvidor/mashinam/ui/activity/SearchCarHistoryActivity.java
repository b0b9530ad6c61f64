package com.dorvidor.mashinam.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.dorvidor.custumview.dialog.PermissionAskDialog;
import com.dorvidor.lang.LangManager;
import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.aop.SingleClick;
import com.dorvidor.mashinam.common.MyActivity;
import com.dorvidor.mashinam.databinding.ActivitySearchCarHistoryBinding;
import com.dorvidor.mashinam.http.glide.GlideApp;
import com.dorvidor.mashinam.http.model.HttpData;
import com.dorvidor.mashinam.http.request.JianCeOrderNoApi;
import com.dorvidor.mashinam.http.request.MoNiOrderNoApi;
import com.dorvidor.mashinam.http.request.XingCheZhengApi2;
import com.dorvidor.utils.AppConfigUtils;
import com.hjq.http.EasyHttp;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import java.io.File;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Vehicle history report: the VIN is typed in or read off a photo of the driving licence, and a
 * query creates a report order that HistoryDetailActivity shows. A sample report needs no VIN;
 * the bought reports are listed in HistoryListActivity.
 */
public final class SearchCarHistoryActivity extends MyActivity {

    /** 17 letters and digits, without I, O and Q. */
    private static final Pattern VIN_PATTERN = Pattern.compile("[A-HJ-NPR-Z0-9]{17}");

    private static final String[] PHOTO_PERMISSIONS = {Permission.WRITE_EXTERNAL_STORAGE,
            Permission.READ_EXTERNAL_STORAGE, Permission.CAMERA};

    private ActivitySearchCarHistoryBinding binding;

    /** Server URL of the licence photo, from the recognition; sent with the order when there is one. */
    private String ossOcrUrl;

    /** The permission dialog's OK (SearchCarHistoryPermissionDialogListener). */
    static void onPermissionAskConfirmed(SearchCarHistoryActivity activity) {
        activity.goPhoto();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_car_history;
    }

    @Override
    public void initView() {
        binding = ActivitySearchCarHistoryBinding.bind(getContentView().getChildAt(0));
        // Photo: the licence image and its label. Query, sample report, my reports.
        setOnClickListener(binding.roundCornerImageView, binding.textView1, binding.shapeTextView,
                binding.textView2, binding.textView3);
    }

    @Override
    public void initData() {
        setTitle(LangManager.getString(R.string.search_car_history_title));
        binding.textView1.setText(LangManager.getString(R.string.search_car_history_scan));
        binding.textView4.setText(LangManager.getString(R.string.search_car_history_vin));
        binding.editText.setHint(LangManager.getString(R.string.search_car_history_vin_hint));
        binding.checkBox.setText(LangManager.getString(R.string.search_car_history_agree));
        binding.shapeTextView.setText(LangManager.getString(R.string.search_car_history_query));
        binding.textView2.setText(LangManager.getString(R.string.search_car_history_sample));
        binding.textView3.setText(LangManager.getString(R.string.search_car_history_my_reports));
    }

    @SingleClick
    @Override
    public void onClick(View view) {
        if (view == binding.roundCornerImageView || view == binding.textView1) {
            // The reason is explained first only while a permission is missing and the config asks for it.
            if (!XXPermissions.isGranted(this, PHOTO_PERMISSIONS)
                    && AppConfigUtils.Companion.getInstance(this).getConfig().isWaitingVer()) {
                PermissionAskDialog.Companion.show(this, LangManager.getString(R.string.search_car_history_permission),
                        new SearchCarHistoryPermissionDialogListener(this));
            } else {
                goPhoto();
            }
        } else if (view == binding.shapeTextView) {
            query();
        } else if (view == binding.textView2) {
            requestOrderNo(new MoNiOrderNoApi());
        } else if (view == binding.textView3) {
            startActivity(HistoryListActivity.class);
        }
    }

    private void goPhoto() {
        XXPermissions.with(this)
                .permission(PHOTO_PERMISSIONS)
                .request(new PhotoPickHandler(this));
    }

    /**
     * The VIN is upper-cased before the check, so "lsvag2180e2100001" passes. The terms box must be
     * ticked.
     */
    private void query() {
        String vin = binding.editText.getText().toString().trim().toUpperCase(Locale.ROOT);
        if (!VIN_PATTERN.matcher(vin).matches()) {
            toast(LangManager.getString(R.string.search_car_history_vin_error));
            return;
        }
        if (!binding.checkBox.isChecked()) {
            toast(LangManager.getString(R.string.search_car_history_agree_error));
            return;
        }
        requestOrderNo(new JianCeOrderNoApi()
                .setVin(vin)
                .setOss_ocr_url(ossOcrUrl));
    }

    /**
     * Both order requests answer with the order number, which opens the report.
     */
    private void requestOrderNo(IRequestApi api) {
        showDialog();
        EasyHttp.post(this)
                .api(api)
                .request(new OnHttpListener<HttpData<String>>() {
                    @Override
                    public void onSucceed(HttpData<String> result) {
                        hideDialog();
                        if (result.getCode() == 1 && !TextUtils.isEmpty(result.getData())) {
                            Intent intent = new Intent(SearchCarHistoryActivity.this, HistoryDetailActivity.class);
                            intent.putExtra("orderNo", result.getData());
                            startActivity(intent);
                        } else {
                            toast(TextUtils.isEmpty(result.getMsg()) ? LangManager.getString(R.string.data_error) : result.getMsg());
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        hideDialog();
                        toast(LangManager.getString(R.string.net_err));
                    }
                });
    }

    /**
     * Sends the licence photo for recognition. The VIN read from it fills the field (a blank
     * reading leaves the field as it is), and the photo shows in place of the placeholder.
     */
    private void ocrLicence(String path) {
        showDialog();
        EasyHttp.post(this)
                .api(new XingCheZhengApi2(new File(path)))
                .request(new OnHttpListener<HttpData<XingCheZhengApi2.XingCheZhengOcrResBean>>() {
                    @Override
                    public void onSucceed(HttpData<XingCheZhengApi2.XingCheZhengOcrResBean> result) {
                        hideDialog();
                        if (result.getCode() != 1 || result.getData() == null) {
                            toast(LangManager.getString(R.string.data_error));
                            return;
                        }
                        GlideApp.with(getContext())
                                .load(path)
                                .into(binding.roundCornerImageView);
                        ossOcrUrl = result.getData().getImageUrl();
                        String vin = result.getData().getVinCode();
                        if (!TextUtils.isEmpty(vin)) {
                            binding.editText.setText(vin);
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        hideDialog();
                        toast(LangManager.getString(R.string.data_error));
                    }
                });
    }

    /**
     * The photo permissions' answer: when all are granted the picker opens for one photo, whose
     * path comes back through SearchCarHistoryPhotoSelectListener.
     */
    static final class PhotoPickHandler implements OnPermissionCallback {

        private final SearchCarHistoryActivity activity;

        PhotoPickHandler(SearchCarHistoryActivity activity) {
            this.activity = activity;
        }

        static void onPhotosSelected(PhotoPickHandler handler, List<String> list) {
            handler.activity.ocrLicence(list.get(0));
        }

        @Override
        public void onGranted(List<String> permissions, boolean all) {
            if (all) {
                ImageSelectActivity.start(activity, new SearchCarHistoryPhotoSelectListener(this));
            }
        }

        @Override
        public void onDenied(List<String> permissions, boolean never) {
            activity.toast(LangManager.getString(R.string.camera_pr_tip));
            // 如果是被永久拒绝就跳转到应用权限系统设置页面
            if (never) {
                XXPermissions.startPermissionActivity(activity, permissions);
            }
        }
    }
}

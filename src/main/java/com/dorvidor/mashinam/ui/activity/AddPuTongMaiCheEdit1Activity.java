/*
 * Collects the first step of a car-for-sale listing (seller name and title, brand, registration
 * month, mileage, plate area, transfer count, price, colour, viewing location and description) and
 * saves it before opening the second step. initData reads the intent extras, cached language,
 * labels and the bundled plate data, and asks the server for the colour list; when a non-empty
 * "bianji" extra is present it also loads the existing listing into the fields. Pickers, dialogs,
 * an EventBus message and a location activity result fill the shared fields. The next button
 * checks those fields in a fixed order, and save() posts them all under the same id.
 */
package com.dorvidor.mashinam.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.dorvidor.custumview.dialog.PermissionAskDialog;
import com.dorvidor.lang.LangManager;
import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.aop.SingleClick;
import com.dorvidor.mashinam.common.MyActivity;
import com.dorvidor.mashinam.common.MyApplication;
import com.dorvidor.mashinam.helper.EventMassege;
import com.dorvidor.mashinam.helper.SharedPreferencesUtils;
import com.dorvidor.mashinam.http.model.HttpData;
import com.dorvidor.mashinam.http.request.CarColorListApi;
import com.dorvidor.mashinam.http.request.SavePuTongMaiChe2Api;
import com.dorvidor.mashinam.http.request.WoDeFaBuQiCheBianJiApi;
import com.dorvidor.mashinam.http.response.CarColorBean;
import com.dorvidor.mashinam.http.response.FaBuQiCheBianJiBean;
import com.dorvidor.mashinam.http.response.LoginBean;
import com.dorvidor.mashinam.http.response.PaiZhaoListBean;
import com.dorvidor.mashinam.ui.dialog.DateDialog;
import com.dorvidor.mashinam.ui.dialog.HintDialog;
import com.dorvidor.mashinam.ui.dialog.MessageDialog;
import com.dorvidor.mashinam.ui.popup.QiCheYanSePopup;
import com.dorvidor.utils.AppConfigUtils;
import com.google.gson.Gson;
import com.hjq.base.BaseDialog;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.lljjcoder.Interface.OnCustomCityPickerItemClickListener;
import com.lljjcoder.bean.CustomCityData;
import com.lljjcoder.citywheel.CustomConfig;
import com.lljjcoder.style.citycustome.CustomCityPicker;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

/**
 * Most form values live in the String and int fields below rather than only in the views, so the
 * pickers, the edit-data loader and the validation in onClick all read and write the same state.
 */
public class AddPuTongMaiCheEdit1Activity extends MyActivity {

    private TextView mTvTitle1, mTvTitleShangPaiRiQi, mTvTitleXingShiLiCheng, mTvTitlePaiZhaoDiZhi
            , mTvTitleGuoHuCiShu, mTvTitleJiaGe, mTvTitleKanCheDiDian, mTvTitleCheKuang, mTvYanSe,TvTitleYanSe;

    private EditText mTvMingCheng, mTvJiaGe, mTvCheKuang;
    private TextView mTvCheXing, mTvShangPai, mTvLiCheng, mTvPaiZhaoDiZhi, mTvGuoHuCiShu, mTvKanCheDiDian;
    private AppCompatCheckBox mCheckBox1, mCheckBox2;

    private TextView mTvMingChengTitle,TvTitleCheXing, mTvNan, mTvNv;
    private ShapeTextView mTvNext;
    private LinearLayout mYanSeBox;
    private ShapeView mTvColor;
    private String yuYan;
    private LoginBean userinfo;

    /**
     * Listing id taken from the "id" extra; it is sent with the save request and passed on to the
     * next step.
     */
    private String thisID = "";
    private String carId = "", carTitle = "";

    private PaiZhaoListBean paiZhaoListBean;

    private JSONObject appfonts;

    private List<CarColorBean> colorList;

    /**
     * Stays 0 unless the edit data or the colour popup sets it, and the next button does not check
     * it, so 0 can be sent.
     */
    private int car_color_id;

    private String registration = "";//上牌日期    201904
    private String location = "";
    private String guoHuCiShu = "";
    /**
     * Both are filled from the location activity's "address" and "uniyaddress" extras, or from the
     * edit data.
     */
    private String address = "", unity_address = "";
    private String description = "";
    /**
     * Coordinates are kept as strings split from one "lat" extra in onActivityResult; an empty one
     * blocks the next button.
     */
    private String longitude = "";
    private String latitude = "";
    private String mileage = "";
    private String price = "";
    private String mingcheng = "";
    /**
     * Holds 1 when the first checkbox is chosen and 2 for the second; the two click listeners keep
     * exactly one box checked.
     */
    private int gender = 1;
    /**
     * Copied from the "bianji" extra; a non-empty value means existing data is loaded, and it is
     * forwarded unchanged to the second step.
     */
    private String isBianJi = "";
    /**
     * Two-level data for the plate-area wheel, built once by initPaiZhaoData from the raw
     * resource.
     */
    private List<CustomCityData> mPaiZhaoListData = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_pu_tong_mai_che_edit_1;
    }

    /**
     * The EventBus registration here is what lets onEventMainThread receive the brand choice; it
     * is undone in onDestroy.
     */
    @Override
    public void initView() {
        initEventBus();
        MyApplication.addTempActivity(this);
        init();
    }

    private void init() {

        TvTitleCheXing = findViewById(R.id.TvTitleCheXing);
        mTvTitleShangPaiRiQi = findViewById(R.id.id_item_shang_pai_riqi_title);
        mTvTitleXingShiLiCheng = findViewById(R.id.id_item_xingshiligcheng_title);
        mTvTitlePaiZhaoDiZhi = findViewById(R.id.id_item_paizhao_didian_title);
        mTvTitleGuoHuCiShu = findViewById(R.id.id_item_guohuci_title);
        mTvTitleJiaGe = findViewById(R.id.id_item_jiage_title);
        mTvTitleKanCheDiDian = findViewById(R.id.id_item_kanche_didian_title);
        mTvTitleCheKuang = findViewById(R.id.id_item_chekuang_title);

        mTvMingCheng = findViewById(R.id.tv_mingcheng);
        mTvCheXing = findViewById(R.id.tv_chexing);
        mTvShangPai = findViewById(R.id.tv_shang_pai_riqi);
        mTvLiCheng = findViewById(R.id.tv_xingshiligcheng);
        mTvPaiZhaoDiZhi = findViewById(R.id.tv_paizhao_didian);
        mTvGuoHuCiShu = findViewById(R.id.tv_guohuci);
        mTvJiaGe = findViewById(R.id.tv_jiage);
        mTvKanCheDiDian = findViewById(R.id.tv_kanche_didian);
        mTvCheKuang = findViewById(R.id.tv_chekuang);

        mCheckBox1 = findViewById(R.id.id_cb_1);
        mCheckBox2 = findViewById(R.id.id_cb_2);

        mTvMingChengTitle = findViewById(R.id.id_mingchengtext);
        mTvNan = findViewById(R.id.tv_nan);
        mTvNv = findViewById(R.id.tv_nv);

        mTvTitle1 = findViewById(R.id.id_text_title_1);

        mTvNext = findViewById(R.id.tv_next);

        TvTitleYanSe = findViewById(R.id.TvTitleYanSe);
        mTvYanSe = findViewById(R.id.tv_yanse);
        mTvColor = findViewById(R.id.id_icon_color);
        mYanSeBox = findViewById(R.id.id_item_yanse_box);
        // Each id listed here sends its clicks to onClick, whose switch handles the next button
        // and the picker rows.
        setOnClickListener(R.id.tv_next, R.id.id_item_chexing_box, 2131362565, R.id.id_item_shang_pai_riqi_box,
                R.id.id_item_paizhao_didian_box, R.id.id_item_guohuci_box, R.id.id_item_kanche_didian_box, R.id.id_item_yanse_box);

        // The boxes act as a two-way choice: a click always checks the clicked box and unchecks
        // the other, even if it was already checked.
        mCheckBox1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCheckBox1.setChecked(true);
                mCheckBox2.setChecked(false);
                gender = 1;
            }
        });

        mCheckBox2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCheckBox1.setChecked(false);
                mCheckBox2.setChecked(true);
                gender = 2;
            }
        });
    }


    /**
     * The order matters: the labels from setAppFonts are set before the edit request, so when its
     * callback arrives later the loaded values replace the placeholder texts instead of being
     * overwritten by them.
     */
    @Override
    public void initData() {
        yuYan = SharedPreferencesUtils.getLanguage(getContext());
        thisID = getString("id");
        userinfo = SharedPreferencesUtils.getUserInfo(getContext());
        appfonts = SharedPreferencesUtils.getCssJson(getContext());

        // The plate data must be parsed before initPaiZhaoData runs, because that method iterates
        // over this bean.
        paiZhaoListBean = getFromPaiZhaoRaw();

        initPaiZhaoData();

        setAppFonts();
        String bianji = getString("bianji");
        isBianJi = bianji;
        // Only a non-empty edit flag triggers loading existing data; a new listing starts from the
        // empty defaults.
        if (bianji != null && !TextUtils.isEmpty(bianji))
            getHomeData();

        getCarColorList();

    }

    /**
     * A loading dialog covers the request and is hidden on both success and failure.
     */
    private void getCarColorList() {
        showDialog();
        EasyHttp.post(this)
                .api(new CarColorListApi()
                ).request(new OnHttpListener<HttpData<List<CarColorBean>>>() {
            @Override
            public void onSucceed(HttpData<List<CarColorBean>> result) {
                hideDialog();
                // The colour row title is only shown once a non-null list has arrived; otherwise
                // colorList stays null and the colour popup is built with null.
                if (result.getData() != null) {
                    TvTitleYanSe.setVisibility(View.VISIBLE);
                    colorList = result.getData();
                }
            }

            @Override
            public void onFail(Exception e) {
                hideDialog();
            }

        });
    }

    /**
     * Fetches the stored listing by thisID with type "sellEdit"; a failure is ignored and the form
     * keeps its placeholders.
     */
    private void getHomeData() {
        EasyHttp.post(this)
                .api(new WoDeFaBuQiCheBianJiApi().setId(thisID).setType("sellEdit")
                ).request(new OnHttpListener<HttpData<FaBuQiCheBianJiBean>>() {
            @Override
            public void onSucceed(HttpData<FaBuQiCheBianJiBean> result) {
                if (result.getData() != null) {
                    setBianJiData(result.getData());
                }
            }

            @Override
            public void onFail(Exception e) {

            }

        });
    }

    /**
     * Fills the same fields that the next button validates, so an unchanged edited listing can
     * pass validation; carTitle comes from the title, which satisfies the brand check.
     */
    private void setBianJiData(FaBuQiCheBianJiBean faBuQiCheBianJiBean) {
        car_color_id = faBuQiCheBianJiBean.getCar_color_id();
        carId = faBuQiCheBianJiBean.getCar_id() + "";
        carTitle = faBuQiCheBianJiBean.getTitle();
        address = faBuQiCheBianJiBean.getAddress();
        unity_address = faBuQiCheBianJiBean.getUnit_address();

        gender = faBuQiCheBianJiBean.getGender();
        mingcheng = faBuQiCheBianJiBean.getName();

        registration = faBuQiCheBianJiBean.getRegistration();
        mileage = faBuQiCheBianJiBean.getMileage();
        location = faBuQiCheBianJiBean.getLocation();
        guoHuCiShu = faBuQiCheBianJiBean.getTransfer();

        latitude = faBuQiCheBianJiBean.getLatitude();
        longitude = faBuQiCheBianJiBean.getLongitude();
        price = faBuQiCheBianJiBean.getPrice();

        // Any gender other than 1 from the server selects the second box, while the gender field
        // keeps the server's value.
        if (gender == 1) {
            mCheckBox1.setChecked(true);
            mCheckBox2.setChecked(false);
        } else {
            mCheckBox1.setChecked(false);
            mCheckBox2.setChecked(true);
        }

        mTvYanSe.setText(faBuQiCheBianJiBean.getColor_name());
        mTvCheXing.setText(faBuQiCheBianJiBean.getTitle());
        mTvKanCheDiDian.setText(faBuQiCheBianJiBean.getAddress());
        mTvMingCheng.setText(faBuQiCheBianJiBean.getName());
        // Expects a four-digit year followed by the month, as stored by the date picker: "201904"
        // splits into "2019" and "04" and is shown with the year and month strings between.
        if (!TextUtils.isEmpty(registration)) {
            String year = registration.substring(0, 4);
            String month = registration.substring(4);
            mTvShangPai.setText(year + "_" + getResources().getString(R.string.year) + " " + month + "_" + getResources().getString(R.string.monte));
        }
        mTvLiCheng.setText(faBuQiCheBianJiBean.getMileage());
        mTvPaiZhaoDiZhi.setText(faBuQiCheBianJiBean.getLocation());
        mTvGuoHuCiShu.setText(faBuQiCheBianJiBean.getTransfer());
        mTvJiaGe.setText(faBuQiCheBianJiBean.getPrice());
        mTvCheKuang.setText(faBuQiCheBianJiBean.getDescription());


    }

    /**
     * Labels and hints come from the cached JSON by key; if it is null the layout's own texts
     * stay, and optString gives "" for a missing key.
     */
    private void setAppFonts() {
        if (appfonts != null) {
            mTvMingChengTitle.setText(appfonts.optString("user_name"));
            mTvMingCheng.setHint(appfonts.optString("enter_your_name"));
            mTvNan.setText(appfonts.optString("mr"));
            mTvNv.setText(appfonts.optString("ms"));

            mTvTitle1.setText(appfonts.optString("vehicle_information"));
            TvTitleCheXing.setText(appfonts.optString("car_brand"));
            mTvCheXing.setText(appfonts.optString("choose_selecit"));

            mTvTitleShangPaiRiQi.setText(appfonts.optString("registration_date"));
            mTvShangPai.setText(appfonts.optString("registration_dateCon"));
            mTvTitleXingShiLiCheng.setText(appfonts.optString("mileage"));
            mTvLiCheng.setHint(appfonts.optString("mileage_con"));
            mTvTitlePaiZhaoDiZhi.setText(appfonts.optString("license_address"));
            mTvTitleGuoHuCiShu.setText(appfonts.optString("change_number"));
            mTvGuoHuCiShu.setText(appfonts.optString("change_number_con"));
            mTvTitleJiaGe.setText(appfonts.optString("car_prices_con"));
            mTvJiaGe.setHint(appfonts.optString("car_prices_con"));
            mTvTitleKanCheDiDian.setText(appfonts.optString("car_place"));
            mTvKanCheDiDian.setText(appfonts.optString("car_place_con"));
            mTvTitleCheKuang.setText(appfonts.optString("car_describe"));
            mTvCheKuang.setHint(appfonts.optString("car_describe_con"));
            mTvNext.setText(appfonts.optString("next_step"));
            TvTitleYanSe.setText(appfonts.optString("car_color"));
            mTvYanSe.setText(appfonts.optString("add_car_color"));
        }

    }

    @Override
    @SingleClick
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_next:
                // An empty object stands in for missing labels so the toasts below get "" from
                // optString.
                if (appfonts == null) {
                    appfonts = new JSONObject();
                }
                // Name, mileage, price and description are read from their edit fields here; the
                // other values were stored earlier by pickers, events or the edit data.
                mingcheng = mTvMingCheng.getText().toString().trim();
                if (TextUtils.isEmpty(mingcheng)) {
                    toast(appfonts.optString("enter_your_name"));
                    return;
                }
                // The brand row's text is a placeholder label, so carTitle, set only by the brand
                // event or edit data, is what proves a brand was chosen.
                if (TextUtils.isEmpty(mTvCheXing.getText().toString()) || TextUtils.isEmpty(carTitle)) {
                    toast(appfonts.optString("choose_selecit"));
                    return;
                }
                if (TextUtils.isEmpty(registration)) {
                    toast(appfonts.optString("registration_dateCon"));
                    return;
                }
                mileage = mTvLiCheng.getText().toString().trim();
                if (TextUtils.isEmpty(mileage)) {
                    toast(appfonts.optString("mileage_con"));
                    return;
                }
                // Checks stop at the first failure in this fixed order, each showing its own
                // prompt and returning before save().
                if (TextUtils.isEmpty(location)) {
                    toast(getResources().getString(R.string.beijingqu));
                    return;
                }
                if (TextUtils.isEmpty(guoHuCiShu)) {
                    toast(appfonts.optString("change_number_con"));
                    return;
                }
                price = mTvJiaGe.getText().toString().trim();
                if (TextUtils.isEmpty(price)) {
                    toast(appfonts.optString("car_prices_con"));
                    return;
                }
                // All three location values come together from the location activity, so any of
                // them empty means no place was chosen.
                if (TextUtils.isEmpty(longitude) || TextUtils.isEmpty(latitude) || TextUtils.isEmpty(address)) {
                    toast(appfonts.optString("car_place_con"));
                    return;
                }
                description = mTvCheKuang.getText().toString().trim();

                if (TextUtils.isEmpty(description)) {
                    toast(appfonts.optString("car_describe_con"));
                    return;
                }
                // Only reached after every check above passes; save() sends the fields as they are
                // now.
                save();
                break;
            case R.id.id_item_chexing_box:
                startActivity(QiChePinPaiListActivity2.class);
                break;
            case R.id.id_item_shang_pai_riqi_box:
                // The day column is ignored, so only year and month feed the stored registration
                // value.
                new DateDialog.Builder(this)
                        .setTitle(getString(R.string.shangpairiqi))
                        .setConfirm(getString(R.string.mext))
                        .setCancel(getString(R.string.hea))
                        .setIgnoreDay()
                        .setListener(new DateDialog.OnListener() {
                            @Override
                            public void onSelected(BaseDialog dialog, int year, int month, int day) {
                                // The month is zero-padded to two digits: month 4 gives "04",
                                // month 11 stays "11".
                                String mon = month + "";
                                if (month < 10) {
                                    mon = "0" + month;
                                }

                                // Year and padded month are joined with no separator, e.g. 2019
                                // and 4 give "201904", the format setBianJiData splits apart
                                // again.
                                registration = year + mon;
                                mTvShangPai.setText(year + "_" + getResources().getString(R.string.year) + " " + mon + "_" + getResources().getString(R.string.monte));
                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {

                            }
                        })
                        .show();
                break;
            // The wheel shows two levels over mPaiZhaoListData, starting at a fixed province and
            // city chosen by language; the second level holds the plate strings built in
            // initPaiZhaoData.
            case R.id.id_item_paizhao_didian_box:
                //自定义数据
                CustomConfig customConfig1 = new CustomConfig.Builder()
                        .title(getResources().getString(R.string.beijingqu))
                        .visibleItemsCount(5)
                        .setCityData(mPaiZhaoListData)//自定义数据
                        .provinceCyclic(false)
                        .cityCyclic(false)
                        .districtCyclic(false)
                        .confirTextColor("#ff6400")
                        .setLineColor("#ECECEC")
                        .province(TextUtils.equals("ug", yuYan) ? "شىنجاڭ ئۇيغۇر ئاپتونوم رايونى" : "新疆维吾尔自治区")
                        .city("新A")
                        .setCustomItemLayout(R.layout.custome_city_item)        //设置自定义布局
                        .setCustomItemTextViewId(R.id.id_city)              //设置滚轮的ID
                        .confirmText(getResources().getString(R.string.mext))
                        .cancelText(getResources().getString(R.string.hea))
                        .setCityWheelType(CustomConfig.WheelType.PRO_CITY)             //设置城市级别
                        .build();
                CustomCityPicker customCityPicker = new CustomCityPicker(this);
                customCityPicker.setCustomConfig(customConfig1);
                customCityPicker.setOnCustomCityPickerItemClickListener(new OnCustomCityPickerItemClickListener() {
                    @Override
                    public void onSelected(CustomCityData province, CustomCityData city, CustomCityData district) {
                        // A choice is taken when both shown levels are non-null. Only the city
                        // level's name is kept as location.
                        if (province != null && city != null) {
                            location = city.getName();
                            mTvPaiZhaoDiZhi.setText(city.getName());
                        }
                    }
                });
                customCityPicker.showCityPicker();
                break;
            case R.id.id_item_guohuci_box:
                // Offers the fixed strings "0" to "10"; the chosen text is stored as is and later
                // sent as the transfer value.
                new XPopup.Builder(getContext()).isDarkTheme(SharedPreferencesUtils.getNightMode(getContext()).equals("1")).isDestroyOnDismiss(true)
                        .asBottomList(appfonts.optString("change_number_con"), new String[]{"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10"}, null, false, new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                guoHuCiShu = text;
                                mTvGuoHuCiShu.setText(text);
                            }
                        }).show();


                break;
            case R.id.id_item_kanche_didian_box:
                // If either location permission is missing, an explanation dialog comes first, and
                // its confirm leads to the permission request; with both granted the location
                // screen opens directly.
                if (!XXPermissions.isGranted(getActivity(), Permission.ACCESS_COARSE_LOCATION, Permission.ACCESS_FINE_LOCATION)) {
                    new MessageDialog.Builder(getContext())
                            .setTitle(appfonts.optString("important_tip"))
                            .setMessage(appfonts.optString("apply_for_location"))
                            // 确定按钮文本
                            .setConfirm(appfonts.optString("confirm"))
                            .setCancel(appfonts.optString("cansel"))
                            .setListener(new MessageDialog.OnListener() {

                                @Override
                                public void onConfirm(BaseDialog dialog) {
                                    // When the app config reports isWaitingVer(), a second
                                    // permission prompt must be accepted before the request;
                                    // otherwise the request starts at once.
                                    if (AppConfigUtils.Companion.getInstance(AddPuTongMaiCheEdit1Activity.this).getConfig().isWaitingVer()) {
                                        PermissionAskDialog.Companion.show(
                                                AddPuTongMaiCheEdit1Activity.this,
                                                LangManager.getString(R.string.location_permission),
                                                new PermissionAskDialog.OnButtonsClickListener() {
                                                    @Override
                                                    public void onOkClick() {
                                                        goCancheDidian();
                                                    }
                                                });
                                    } else {
                                        goCancheDidian();
                                    }

                                }

                                @Override
                                public void onCancel(BaseDialog dialog) {

                                }
                            })
                            .setCanceledOnTouchOutside(false)
                            .show();
                } else {
                    goCancheDidian();
                }

                break;
            case R.id.id_item_yanse_box:
                QiCheYanSePopup qiCheYanSePopup = new QiCheYanSePopup(getContext(), colorList);
                new XPopup.Builder(getContext())
                        .isDarkTheme(SharedPreferencesUtils.getNightMode(getContext()).equals("1"))
                        .autoOpenSoftInput(true)
                        .asCustom(qiCheYanSePopup).show();
                qiCheYanSePopup.setOnClickListener(new QiCheYanSePopup.OnClickPopupListener() {
                    @Override
                    public void onClickListener(CarColorBean colorBean) {
                        car_color_id = colorBean.getId();
                        mTvYanSe.setText(colorBean.getName());
                        String color = colorBean.getColor_code().trim();
                        // Colour codes may come without a leading '#'. It is added so
                        // Color.parseColor gets "#ff6400" rather than "ff6400". A code that still
                        // cannot be parsed leaves the swatch transparent.
                        if (color.indexOf("#")==-1)
                            color="#" + color;
                        int swatchColor;
                        try {
                            swatchColor = Color.parseColor(color);
                        } catch (IllegalArgumentException e) {
                            swatchColor = Color.TRANSPARENT;
                        }
                        mTvColor.getShapeDrawableBuilder().setSolidColor(swatchColor).intoBackground();
                    }
                });
                break;
        }
    }

    /**
     * Asks for both location permissions; request code 111 here must match the check in
     * onActivityResult.
     */
    private void goCancheDidian() {
        XXPermissions.with(getContext()).permission(Permission.ACCESS_COARSE_LOCATION, Permission.ACCESS_FINE_LOCATION)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(@androidx.annotation.NonNull List<String> permissionList, boolean allGranted) {
                        // If only some permissions are granted the location screen does not open.
                        if (allGranted) {
                            Intent intent = new Intent(AddPuTongMaiCheEdit1Activity.this, DingWeiActivity.class);
                            startActivityForResult(intent, 111);
                        }
                    }

                    @Override
                    public void onDenied(@androidx.annotation.NonNull List<String> permissionList, boolean doNotAskAgain) {
                        // On denial the app's permission settings page is opened for the refused
                        // permissions.
                        XXPermissions.startPermissionActivity(getContext(), permissionList);
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request code 111 with data update the location fields; other results
        // are ignored.
        if (requestCode == 111) {
            if (data != null) {
                String title = data.getStringExtra("title");
                String lat = data.getStringExtra("lat");
                address = data.getStringExtra("address");
                unity_address = data.getStringExtra("uniyaddress");
                // The "lat" extra is split at its first comma: "43.8,87.6" gives latitude "43.8"
                // and longitude "87.6".
                longitude = lat.substring(lat.indexOf(",") + 1);
                latitude = lat.substring(0, lat.indexOf(","));
                mTvKanCheDiDian.setText(title);
            }
        }
    }

    @Subscribe
    public void onEventMainThread(EventMassege massege) {
        // Code 107 carries the brand choice as "id.title"; only the first dot splits it, so
        // "12.Model 2.0" gives carId "12" and carTitle "Model 2.0".
        if (massege.getCode() == 107) {
            String chexing = massege.getMassege();
            carId = chexing.substring(0, chexing.indexOf("."));
            carTitle = chexing.substring(chexing.indexOf(".") + 1);
            mTvCheXing.setText(carTitle);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters from EventBus so no brand message reaches this activity after it is
        // destroyed.
        destroyEventBus();
    }

    /**
     * Each entry from the bean becomes a top-level item named in Uyghur when the language is "ug",
     * else in Chinese, with one child item per plate string.
     */
    private void initPaiZhaoData() {
        for (int i = 0; i < paiZhaoListBean.getCitylist().size(); i++) {
            CustomCityData cityData = new CustomCityData();
            cityData.setName(yuYan.equals("ug") ? paiZhaoListBean.getCitylist().get(i).getCity_ug() : paiZhaoListBean.getCitylist().get(i).getCity());
            List<CustomCityData> area = new ArrayList<>();
            for (int j = 0; j < paiZhaoListBean.getCitylist().get(i).getPlate().size(); j++) {
                CustomCityData plate = new CustomCityData();
                plate.setName(paiZhaoListBean.getCitylist().get(i).getPlate().get(j));
                area.add(plate);
            }
            cityData.setList(area);
            mPaiZhaoListData.add(cityData);
        }
    }

    /**
     * Reads the raw JSON as UTF-8 and parses it with Gson; on any exception it prints the trace
     * and returns null.
     */
    public PaiZhaoListBean getFromPaiZhaoRaw() {
        InputStreamReader inputReader = null;
        try {
            inputReader = new InputStreamReader(getResources().openRawResource(R.raw.pazhao), "UTF-8");
            BufferedReader bufReader = new BufferedReader(inputReader);
            String line = "";
            StringBuilder Result = new StringBuilder();
            // Lines are joined without newlines, which is harmless for the JSON being parsed.
            while ((line = bufReader.readLine()) != null)
                Result.append(line);
            bufReader.close();
            inputReader.close();
            return new Gson().fromJson(Result.toString(), PaiZhaoListBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Posts every field in one request under thisID, including car_color_id even when no colour
     * was chosen.
     */
    private void save() {
        EasyHttp.post(this)
                .api(new SavePuTongMaiChe2Api().setId(thisID).setGender(gender).setName(mingcheng).setCar_id(carId).setRegistration(registration)
                        .setMileage(mileage).setLocation(location).setTransfer(guoHuCiShu).setPrice(price).setLongitude(longitude).setLatitude(latitude)
                        .setAddress(address).setUnit_address(unity_address).setDescription(description).setCar_color_id(car_color_id)
                ).request(new OnHttpListener<HttpData>() {
            @Override
            public void onSucceed(HttpData result) {
                // Success moves on to the second step with the same id and edit flag, so it edits
                // the listing just saved.
                Intent intent = new Intent(AddPuTongMaiCheEdit1Activity.this, AddPuTongMaiCheEdit2Activity.class);
                intent.putExtra("id", thisID);
                intent.putExtra("bianji", isBianJi);
                startActivity(intent);
            }

            @Override
            public void onFail(Exception e) {
                // A failed save keeps the user on this screen and shows a hint dialog with the
                // error message string.
                new HintDialog.Builder(AddPuTongMaiCheEdit1Activity.this)
                        .setIcon(2131230924)
                        .setMessage(getResources().getString(R.string.cuowutishi))
                        .show();
            }

        });
    }
}

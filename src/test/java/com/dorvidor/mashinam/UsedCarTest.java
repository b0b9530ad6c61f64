/*
 * Robolectric tests for the used-car tab and its search, a listing's detail, the selling wizard
 * (photos, licence reading, map place, video), editing and deleting one's own listings, adding
 * one's own car from a licence, history reports, the high-price lead form and a retry after a
 * failed load. Each test opens screens by building the activity whose Intent started() catches,
 * and hands results back with receiveResult. Outcomes are checked on screen and against the test
 * server through post() and server.table(). PlacesGeocoder and JpegCamera stand in for the
 * device's geocoder and camera in the tests that name them in @Config. The helpers at the end find
 * fragments at any depth, map listing ids to rows, reach swipe-menu items and read every adapter
 * row's texts.
 */
package com.dorvidor.mashinam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvidor.mashinam.helper.EventMassege;
import com.dorvidor.mashinam.helper.SharedPreferencesUtils;
import com.dorvidor.mashinam.http.server.ReleaseServer;
import com.dorvidor.mashinam.http.response.SellCarBean;
import com.dorvidor.mashinam.ui.activity.AddGaoJiaMaiCheActivity;
import com.dorvidor.mashinam.ui.activity.AddPuTongMaiCheActivity;
import com.dorvidor.mashinam.ui.activity.AddPuTongMaiCheEdit1Activity;
import com.dorvidor.mashinam.ui.activity.AddPuTongMaiCheImageActivity;
import com.dorvidor.mashinam.ui.activity.ErShouCheActivity;
import com.dorvidor.mashinam.ui.activity.DingWeiActivity;
import com.dorvidor.mashinam.ui.activity.ErShouCheSearchActivity;
import com.dorvidor.mashinam.ui.activity.FaBuQiCheDetailActivity;
import com.dorvidor.mashinam.ui.activity.HomeActivity;
import com.dorvidor.mashinam.ui.activity.ImageSelectActivity;
import com.dorvidor.mashinam.ui.activity.QiCheCameraActivity;
import com.dorvidor.mashinam.ui.activity.QiChePinPaiListActivity2;
import com.dorvidor.mashinam.ui.activity.QiCheVideoCameraActivity;
import com.dorvidor.mashinam.ui.adapter.AddImgAdapter2;
import com.dorvidor.mashinam.ui.adapter.ErShouCheAdapter;
import com.dorvidor.mashinam.ui.adapter.QiCheAdapter3;
import com.dorvidor.mashinam.ui.fragment.CarFragment;
import com.dorvidor.mashinam.ui.fragment.ErShouCheFragment;
import com.dorvidor.mashinam.ui.fragment.ErShouCheFragmentInChildTab;
import com.dorvidor.mashinam.ui.popup.CheckLocationPopup;
import com.dorvidor.mashinam.ui.popup.QiCheTypePopup2;
import com.dorvidor.mashinam.ui.popup.QiCheTypePopup3;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.dorvidor.mashinam.http.response.WoDeFaBuQiCheListBean;
import com.dorvidor.mashinam.ui.activity.AddPuTongMaiCheEdit2Activity;
import com.dorvidor.mashinam.ui.activity.AddXingCheZhengActivity;
import com.dorvidor.mashinam.ui.activity.HistoryDetailActivity;
import com.dorvidor.mashinam.ui.activity.HistoryListActivity;
import com.dorvidor.mashinam.ui.activity.QiCheWeiZhangActivity2;
import com.dorvidor.mashinam.ui.activity.SearchCarHistoryActivity;
import com.dorvidor.mashinam.ui.activity.WoDeFaBuActivity;
import com.dorvidor.mashinam.ui.adapter.WoDeFaBuQiCheAdapter;
import com.dorvidor.mashinam.ui.fragment.MeFragment;
import com.dorvidor.mashinam.widget.HintLayout;
import com.lljjcoder.bean.CustomCityData;
import com.yanzhenjie.recyclerview.SwipeMenuView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import me.shouheng.icamera.CameraView;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.imageio.ImageIO;


/** Used cars, the listing wizard, my listings, my cars and history reports. */
@RunWith(RobolectricTestRunner.class)
public class UsedCarTest extends AppTestBase {

    /**
     * Set before each test by setUp; file(), token() and the permission grants rely on it.
     */
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Every test starts in Chinese, so the literal Chinese labels asserted below match.
        chooseChinese();
    }

    @Test
    public void usedCarTabShowsFiltersAndListingsAndFiltersThemByArea() throws Exception {
        ErShouCheFragment tab = openUsedCarTab();
        RecyclerView prices = tab.getView().findViewById(R.id.rl_list_1);
        RecyclerView list = tab.getView().findViewById(R.id.rl_list);
        // Eight price tiles and more than two listings must both have arrived before the tiles are
        // read.
        waitUntil(() -> prices.getAdapter().getItemCount() == 8 && list.getAdapter().getItemCount() > 2);
        // A price tile reads its range and the count of cars on sale in it.
        String tile = bound(prices).get(0);
        assertTrue(tile, tile.matches("3万以下 \\d+辆"));

        tap(tab.getView().findViewById(R.id.location_box));
        // The area popup is attached to the activity's window, not the fragment, so its lists are
        // found from the decor view.
        View decor = tab.requireActivity().getWindow().getDecorView();
        RecyclerView provinces = decor.findViewById(R.id.rv_province);
        RecyclerView cities = decor.findViewById(R.id.rv_city_list);
        waitUntil(() -> provinces.getChildCount() > 1);
        // Row 1 of the province list is tapped on its name view, which the list's click handling
        // is attached to here.
        tap(provinces.getChildAt(1).findViewById(R.id.lang_collect_box_name));
        waitUntil(() -> cities.getChildCount() > 2);
        // Area 0 of a province is the whole province: its cities' listings, under the province's name.
        assertEquals("全新疆", ((TextView) cities.getChildAt(0).findViewById(R.id.lang_collect_box_name)).getText().toString());
        tap(cities.getChildAt(0).findViewById(R.id.lang_collect_box_name));
        ErShouCheAdapter adapter = (ErShouCheAdapter) list.getAdapter();
        // The area names are rebuilt on each poll: the loaded names minus the two expected cities.
        // The wait ends only when ten rows are loaded and no other area is left.
        java.util.Set<String> areas = new java.util.TreeSet<>();
        waitUntil(() -> {
            areas.clear();
            // Data may still be null before the first page arrives, in which case the poll just
            // tries again.
            if (adapter.getData() == null) return false;
            for (SellCarBean car : adapter.getData()) areas.add(car.getAreaId());
            areas.removeAll(java.util.Arrays.asList("乌鲁木齐市", "喀什地区"));
            return adapter.getItemCount() == 10 && areas.isEmpty();
        });
        // After picking the whole province, the tab's location label shows the province rather
        // than a city.
        assertEquals("新疆", ((TextView) tab.getView().findViewById(R.id.tv_item_location)).getText().toString());
        waitUntil(() -> list.getChildCount() > 0);
        String remark = ((TextView) list.getChildAt(0).findViewById(R.id.mTvRemark)).getText().toString();
        // A row's remark starts with its city name and a slash, for example one starting "喀什地区/".
        assertTrue(remark, remark.matches("(乌鲁木齐市|喀什地区)/.*"));
        // A city's id takes in its districts only.
        JSONObject kashgar = post("v1/SellCar/lists_v1", "", "area_id", "653100", "page", "1").getJSONObject("data");
        // Queried straight from the server without a token: at least two rows, each naming that
        // one area.
        assertTrue(kashgar.getJSONArray("data").length() >= 2);
        for (int i = 0; i < kashgar.getJSONArray("data").length(); i++) {
            assertEquals("喀什地区", kashgar.getJSONArray("data").getJSONObject(i).getString("area_id"));
        }
    }

    @Test
    public void brandFromTheTabOpensTheSearchFilteredByBrandAndKeyword() {
        signIn("13900000051");
        ErShouCheFragment tab = openUsedCarTab();
        RecyclerView brands = tab.getView().findViewById(R.id.rl_list_2);
        waitUntil(() -> brands.getChildCount() > 0);
        // The first brand tile starts the search screen with that brand as its filter.
        tap(brands.getChildAt(0));
        Intent search = nextStarted();
        assertEquals(ErShouCheSearchActivity.class.getName(), search.getComponent().getClassName());

        ErShouCheSearchActivity activity = Robolectric.buildActivity(ErShouCheSearchActivity.class, search).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_list);
        QiCheAdapter3 adapter = (QiCheAdapter3) list.getAdapter();
        // The brand filter alone gives two cars, and the loop checks that every one carries that
        // brand.
        waitUntil(() -> adapter.getItemCount() == 2);
        for (SellCarBean car : adapter.getData()) {
            assertEquals("比亚迪", car.getBrandName());
        }
        ((EditText) activity.findViewById(R.id.edit_text)).setText("宋");
        tap(activity.findViewById(R.id.submit_btn));
        // Submitting a keyword narrows the same adapter to one car, whose series is checked.
        waitUntil(() -> adapter.getItemCount() == 1 && adapter.getData().get(0).getSeriesName().equals("宋PLUS"));
        // A keyword that matches nothing empties the list.
        ((EditText) activity.findViewById(R.id.edit_text)).setText("zzz");
        tap(activity.findViewById(R.id.submit_btn));
        waitUntil(() -> adapter.getItemCount() == 0);

        // A series extra that is a brand option's id: the brand tab reads that option's name.
        ErShouCheSearchActivity bySeries = Robolectric.buildActivity(ErShouCheSearchActivity.class,
                new Intent(app, ErShouCheSearchActivity.class).putExtra("seriesid", "1")).setup().get();
        TextView brandTab = bySeries.findViewById(R.id.tv_type2);
        // The label is polled because it fills in only after the brand options load.
        waitUntil(() -> brandTab.getText().toString().equals("比亚迪"));

        // The filter list fails on the server: the search still lists the cars, and a filter tab waits for them.
        JsonArray capacities = server.table("sellcar_capacity");
        // The appended entry stays in the capacity table only while this search makes its first
        // load. Removing the last element assumes nothing else was appended in between.
        capacities.add("not a range");
        ErShouCheSearchActivity unfiltered;
        QiCheAdapter3 all;
        try {
            unfiltered = Robolectric.buildActivity(ErShouCheSearchActivity.class).setup().get();
            all = (QiCheAdapter3) ((RecyclerView) unfiltered.findViewById(R.id.rv_list)).getAdapter();
            // Cars still arrive despite the broken filter list.
            waitUntil(() -> all.getItemCount() > 2);
        } finally {
            capacities.remove(capacities.size() - 1);
        }
        // With no filter data loaded, tapping the first filter tab attaches no QiCheTypePopup2.
        tap(unfiltered.findViewById(R.id.line_type1));
        assertNull(find(content(unfiltered), QiCheTypePopup2.class));

        // No stored texts: the full filter still opens.
        SharedPreferencesUtils.putPreference(app, "css", "");
        // Built after "css" is emptied, so this screen starts without the stored texts.
        ErShouCheSearchActivity plain = Robolectric.buildActivity(ErShouCheSearchActivity.class).setup().get();
        TextView typeTab = plain.findViewById(R.id.tv_type1);
        // The tap waits until the first tab has a label, so it follows the screen's load.
        waitUntil(() -> typeTab.getText().length() > 0);
        tap(plain.findViewById(R.id.line_type4));
        assertTrue(find(content(plain), QiCheTypePopup3.class).isShow());
    }

    @Test
    public void listingOpensItsDetailAndCallsTheSeller() {
        ErShouCheFragment tab = openUsedCarTab();
        RecyclerView list = tab.getView().findViewById(R.id.rl_list);
        waitUntil(() -> list.getChildCount() > 0);
        // The row's data is captured before the tap, to compare with what the detail screen shows.
        SellCarBean first = ((ErShouCheAdapter) list.getAdapter()).getData().get(0);
        tap(list.getChildAt(0));
        Intent detail = nextStarted();
        assertEquals(FaBuQiCheDetailActivity.class.getName(), detail.getComponent().getClassName());

        FaBuQiCheDetailActivity activity = Robolectric.buildActivity(FaBuQiCheDetailActivity.class, detail).setup().get();
        TextView name = activity.findViewById(R.id.tv_name);
        waitUntil(() -> name.getText().toString().contains(first.getTitle()));
        // The price text equals String.valueOf of the row's price, so a price of 7.3 shows as
        // "7.3".
        assertEquals(String.valueOf(first.getPriceObj().getPrice()), ((TextView) activity.findViewById(R.id.tv_price)).getText().toString());
        // The listing's city (the row's area) shows among its attributes, not its province.
        RecyclerView attrs = activity.findViewById(R.id.rv_rv);
        // The row's area id appears among the bound attribute texts, read through bound() so rows
        // off the screen count too.
        waitUntil(() -> bound(attrs).contains(first.getAreaId()));
        tap(activity.findViewById(R.id.tv_bo_da_dian_hua));
        // The call button starts a dial intent rather than calling, and its tel: number begins
        // with 138.
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertTrue(dial.getData().toString().startsWith("tel:138"));
    }

    @Test
    @Config(shadows = JpegCamera.class)
    public void sellingWizardSavesTheListingWithItsPhotosAndLicence() throws Exception {
        signIn("13900000052");
        // Camera and storage permissions are granted up front so the camera and picker screens
        // open without asking.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ErShouCheFragment tab = openUsedCarTab();
        tap(tab.getView().findViewById(R.id.tab_shou_gang_ji));
        Intent route = nextStarted();
        assertEquals(ErShouCheActivity.class.getName(), route.getComponent().getClassName());
        ErShouCheActivity choose = Robolectric.buildActivity(ErShouCheActivity.class, route).setup().get();
        // This choice starts the ordinary selling form, the wizard's first step.
        tap(choose.findViewById(R.id.tvBtn_quedingmaiche));
        Intent first = nextStarted();
        assertEquals(AddPuTongMaiCheActivity.class.getName(), first.getComponent().getClassName());

        AddPuTongMaiCheActivity step0 = Robolectric.buildActivity(AddPuTongMaiCheActivity.class, first).setup().get();
        // The phone field is prefilled with the signed-in user's number.
        assertEquals("13900000052", ((EditText) step0.findViewById(R.id.tv_shou_ji_hao)).getText().toString());
        tap(step0.findViewById(R.id.tv_mai_che));
        Intent[] images = new Intent[1];
        // The image step may start only after a server reply, hence the wait. Its "id" extra is
        // the listing that is read back at the end.
        waitUntil(() -> (images[0] = nextStarted()) != null);
        assertEquals(AddPuTongMaiCheImageActivity.class.getName(), images[0].getComponent().getClassName());
        String id = images[0].getStringExtra("id");

        AddPuTongMaiCheImageActivity step1 = Robolectric.buildActivity(AddPuTongMaiCheImageActivity.class, images[0]).setup().get();
        // The camera screen (the device's camera played by JpegCamera) fills the first slot and hands it back.
        tap(step1.findViewById(R.id.btn_add_img));
        // The camera is started for a result, so the intent is taken from the for-result queue,
        // not nextStarted().
        Intent camera = shadowOf(step1).getNextStartedActivityForResult().intent;
        assertEquals(QiCheCameraActivity.class.getName(), camera.getComponent().getClassName());
        // A camera is registered at index 0 before the camera screen opens, so it has one to open.
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        QiCheCameraActivity shoot = Robolectric.buildActivity(QiCheCameraActivity.class, camera).setup().get();
        waitUntil(() -> ((CameraView) shoot.findViewById(R.id.css_camera)).isCameraOpened());
        tap(shoot.findViewById(R.id.takePicture));
        // The counter moves from none to "1/30" once the shot is stored.
        waitUntil(() -> ((TextView) shoot.findViewById(R.id.gridImg_size)).getText().toString().equals("1/30"));
        tap(shoot.findViewById(R.id.tvSubmit));
        // Robolectric does not pass results between separately built activities, so the camera's
        // result is handed to step one by hand.
        shadowOf(step1).receiveResult(camera, shadowOf(shoot).getResultCode(), shadowOf(shoot).getResultIntent());
        // The licence photo from the picker is read by the server.
        tap(step1.findViewById(R.id.ocr_box));
        Intent picker = shadowOf(step1).getNextStartedActivityForResult().intent;
        assertEquals(ImageSelectActivity.class.getName(), picker.getComponent().getClassName());
        ArrayList<String> picked = new ArrayList<>();
        // The picked "photo" is a text file with one key=value line. The VIN it holds is what the
        // field must end up showing.
        picked.add(file("licence.txt", "vinCode=LSVAG2180E2100077\n").getPath());
        shadowOf(step1).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("imageList", picked));
        TextView vin = step1.findViewById(R.id.tv_cheJiaHao);
        waitUntil(() -> vin.getText().toString().equals("LSVAG2180E2100077"));

        tap(step1.findViewById(R.id.tv_next));
        // Moving on to the car step is what saves step one, so the saved listing is queried only
        // after that screen starts.
        started(AddPuTongMaiCheEdit1Activity.class);
        JSONObject saved = post("api/SellCar/detail", token(), "id", id, "type", "sellEdit").getJSONObject("data");
        assertEquals("LSVAG2180E2100077", saved.getString("vin"));
        // The camera's single shot is saved as the listing's first image, under the key "left45".
        assertEquals("left45", saved.getJSONArray("images").getJSONObject(0).getString("key"));
    }

    @Test
    public void myListingEditedThroughEveryStepShowsTheNewPrice() throws Exception {
        signIn("13800000002");
        // Listing 6 belongs to the user signed in here and appears among their listings.
        WoDeFaBuActivity mine = openMyListings();
        RecyclerView list = mine.findViewById(R.id.recycle_view);
        // Rows are found by listing id, not by position, since the list's order is the server's.
        int row = rowOf(list, 6);
        // The swipe menu's first item is "edit".
        tap(menuItem(list, row, 0));
        Intent edit = started(AddPuTongMaiCheImageActivity.class);
        // The edit path marks the image step with "bianji" set to "1".
        assertEquals("1", edit.getStringExtra("bianji"));

        AddPuTongMaiCheImageActivity images = Robolectric.buildActivity(AddPuTongMaiCheImageActivity.class, edit).setup().get();
        TextView vin = images.findViewById(R.id.tv_cheJiaHao);
        // The VIN is awaited first, because tapping next before the listing loads would move on
        // with empty fields.
        waitUntil(() -> vin.getText().toString().equals("LSVAG2180E2100006"));
        tap(images.findViewById(R.id.tv_next));
        AddPuTongMaiCheEdit1Activity car = Robolectric.buildActivity(AddPuTongMaiCheEdit1Activity.class,
                started(AddPuTongMaiCheEdit1Activity.class)).setup().get();
        EditText price = car.findViewById(R.id.tv_jiage);
        // The stored price, 7.3, must be shown before it is overwritten with 6.8.
        waitUntil(() -> price.getText().toString().equals("7.3"));
        price.setText("6.8");
        tap(car.findViewById(R.id.tv_next));
        AddPuTongMaiCheEdit2Activity papers = Robolectric.buildActivity(AddPuTongMaiCheEdit2Activity.class,
                started(AddPuTongMaiCheEdit2Activity.class)).setup().get();
        ((CheckBox) papers.findViewById(R.id.mCheckBox)).setChecked(true);
        // The papers step's next tap, made after the checkbox is ticked, returns to my listings,
        // which marks the end of the edit.
        tap(papers.findViewById(R.id.mTvNext));
        started(WoDeFaBuActivity.class);
        // The public detail, asked without a token, shows 6.8. The edit keeps all three images.
        assertEquals(6.8, post("v1/SellCar/detail", "", "id", "6").getJSONObject("data").getJSONObject("priceObj").getDouble("price"), 0.001);
        assertEquals(3, post("api/SellCar/detail", token(), "id", "6", "type", "sellEdit").getJSONObject("data").getJSONArray("images").length());
    }

    @Test
    public void deletedListingLeavesMyListingsAndTheServer() throws Exception {
        signIn("13800000002");
        WoDeFaBuActivity mine = openMyListings();
        RecyclerView list = mine.findViewById(R.id.recycle_view);
        // SwipeRecyclerView wraps the adapter, so counts come from the original adapter.
        int before = ((SwipeRecyclerView) list).getOriginAdapter().getItemCount();
        int row = rowOf(list, 13);
        // Row 13 is scrolled into view so its view holder exists for the status read.
        list.scrollToPosition(row);
        waitUntil(() -> list.findViewHolderForAdapterPosition(row) != null);
        TextView state = list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.item_status_text);
        assertEquals("已售", state.getText().toString());
        // Menu item 1 of the row's right swipe menu deletes the listing.
        tap(menuItem(list, row, 1));
        // The list is considered updated when the original adapter holds exactly one row fewer.
        waitUntil(() -> ((SwipeRecyclerView) list).getOriginAdapter().getItemCount() == before - 1);
        // The server's detail for id 13 is then expected to answer with code 0.
        assertEquals(0, post("v1/SellCar/detail", "", "id", "13").getInt("code"));
    }

    @Test
    public void myCarAddedFromItsLicenceJoinsMyCars() throws Exception {
        signIn("13900000053");
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        HomeActivity home = openHomeActivity();
        // The "me" tab entry opens my cars, whose Intent is caught by started() below.
        clickInMeTab(home, R.id.ll_weihzang);
        QiCheWeiZhangActivity2 cars = Robolectric.buildActivity(QiCheWeiZhangActivity2.class,
                started(QiCheWeiZhangActivity2.class)).setup().get();
        // The top box turning visible is taken as the list having loaded, before its count is
        // read.
        waitUntil(() -> cars.findViewById(R.id.lineTopBox2).getVisibility() == View.VISIBLE);
        RecyclerView list = cars.findViewById(R.id.recyclerView_qiCheWeiZhang);
        // A freshly signed-in number starts with no cars.
        assertEquals(0, list.getAdapter().getItemCount());

        tap(cars.findViewById(R.id.more_car_btn));
        AddXingCheZhengActivity add = Robolectric.buildActivity(AddXingCheZhengActivity.class,
                started(AddXingCheZhengActivity.class)).setup().get();
        tap(add.findViewById(R.id.iv_licence));
        Intent picker = shadowOf(add).getNextStartedActivityForResult().intent;
        ArrayList<String> picked = new ArrayList<>();
        // The licence file gives plate, VIN and model. The VIN field filling in shows the reading
        // has reached the form.
        picked.add(file("licence.txt", "licensePlateNumber=新A88888\nvinCode=LFMAPE2C0M0654321\nmodel=卡罗拉 1.5L\n").getPath());
        shadowOf(add).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("imageList", picked));
        EditText vin = add.findViewById(R.id.et_vin);
        waitUntil(() -> vin.getText().toString().equals("LFMAPE2C0M0654321"));
        tap(add.findViewById(R.id.btn_save));
        // Saving finishes the add screen, which is waited for before the server is asked.
        waitUntil(add::isFinishing);

        Robolectric.buildActivity(QiCheWeiZhangActivity2.class).setup();
        JSONObject mine = post("v1/userCar/getMycarList", token());
        assertEquals(1, mine.getJSONArray("data").length());
        // The stored plate number is "88888" from the read plate "新A88888", without the leading
        // "新A".
        assertEquals("88888", mine.getJSONArray("data").getJSONObject(0).getJSONObject("plate_number").getString("number"));
    }

    @Test
    public void historyReportForAVinShowsAndIsListedInMyReports() {
        signIn("13900000054");
        ErShouCheFragment tab = openUsedCarTab();
        tap(tab.getView().findViewById(R.id.search_car));
        SearchCarHistoryActivity search = Robolectric.buildActivity(SearchCarHistoryActivity.class,
                started(SearchCarHistoryActivity.class)).setup().get();
        ((CheckBox) search.findViewById(R.id.check_box)).setChecked(true);
        // The VIN is entered in lower case. The report's label below shows it upper-cased,
        // "LSVAG2180E2100099".
        org.robolectric.android.controller.ActivityController<HistoryDetailActivity> unknown = report(search, "lsvag2180e2100099");
        HistoryDetailActivity report = unknown.get();
        TextView vin = report.findViewById(R.id.tv_history_vin_label);
        waitUntil(() -> vin.getText().toString().equals("LSVAG2180E2100099"));
        // Nothing is held for this VIN: the report says so.
        assertEquals("未查到该车架号的车辆记录", ((TextView) report.findViewById(R.id.tv_car_name)).getText().toString());

        tap(search.findViewById(R.id.textView3));
        HistoryListActivity orders = Robolectric.buildActivity(HistoryListActivity.class,
                started(HistoryListActivity.class)).setup().get();
        RecyclerView list = orders.findViewById(R.id.recyclerView);
        // Only one report has been asked for by this user, so the orders list holds one row.
        waitUntil(() -> list.getChildCount() == 1);
        tap(list.getChildAt(0));
        // Tapping the row opens its report by an order number starting with "CH".
        assertTrue(started(HistoryDetailActivity.class).getStringExtra("orderNo").startsWith("CH"));
        // The row's VIN copy button puts the VIN on the clipboard.
        tap(list.getChildAt(0).findViewById(R.id.mTvCopy2));
        // The copy button puts the row's VIN text on the system clipboard as the first item of its
        // primary clip.
        assertEquals(((TextView) list.getChildAt(0).findViewById(R.id.mTvContent2)).getText().toString(),
                ((android.content.ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE))
                        .getPrimaryClip().getItemAt(0).getText().toString());

        // A listing's VIN: the report names its car and lists its accident with the table's labels.
        org.robolectric.android.controller.ActivityController<HistoryDetailActivity> knownShown = report(search, "LSVAG2180E2100001");
        HistoryDetailActivity known = knownShown.get();
        TextView car = known.findViewById(R.id.tv_car_name);
        // A VIN that belongs to a listing gives a named car instead of the not-found text.
        waitUntil(() -> car.getText().toString().equals("比亚迪 秦PLUS"));
        RecyclerView accidents = known.findViewById(R.id.history_recycler5);
        waitUntil(() -> accidents.getAdapter().getItemCount() == 1);
        // The accident table's column labels appear among the bound texts of its one row.
        assertTrue(bound(accidents).containsAll(java.util.Arrays.asList("项目", "方式", "件数")));
        // Closed, so that a later test's night-mode switch does not recreate them without a signed-in user.
        unknown.pause().stop().destroy();
        knownShown.pause().stop().destroy();
    }

    @Test
    public void wizardStopsAtAWrongPhoneAndAMissingLicence() {
        signIn("13900000055");
        AddPuTongMaiCheActivity step0 = Robolectric.buildActivity(AddPuTongMaiCheActivity.class).setup().get();
        // The city picker's left button dismisses ("cancel"), its right one confirms ("ok").
        waitUntil(() -> step0.findViewById(R.id.iv_back).getWidth() > 0);
        tap(step0.findViewById(R.id.iv_back));
        // The picker's button bar lies two levels under the dialog's content. Children 0 and 2 are
        // its buttons, and child 1 between them is not checked.
        ViewGroup bar = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        bar = (ViewGroup) bar.getChildAt(0);
        assertEquals(step0.getString(R.string.cancel), ((TextView) bar.getChildAt(0)).getText().toString());
        assertEquals(step0.getString(R.string.ok), ((TextView) bar.getChildAt(2)).getText().toString());
        ShadowDialog.getLatestDialog().dismiss();
        ((EditText) step0.findViewById(R.id.tv_shou_ji_hao)).setText("12345");
        // A five-digit number is refused with the phone toast, and the wizard stays on this step.
        tap(step0.findViewById(R.id.tv_mai_che));
        assertEquals(step0.getString(R.string.phoneNumberToastRemark), ShadowToast.getTextOfLatestToast());

        ((EditText) step0.findViewById(R.id.tv_shou_ji_hao)).setText("13900000055");
        tap(step0.findViewById(R.id.tv_mai_che));
        AddPuTongMaiCheImageActivity step1 = Robolectric.buildActivity(AddPuTongMaiCheImageActivity.class,
                started(AddPuTongMaiCheImageActivity.class)).setup().get();
        // Moving on with no licence shows the "license_empty" text from the stored texts, and
        // nothing is started.
        tap(step1.findViewById(R.id.tv_next));
        assertEquals(SharedPreferencesUtils.getCssJson(app).optString("license_empty"), ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());
    }

    @Test
    public void highPriceFormSendsTheLeadWithTheChosenCar() {
        signIn("13900000056");
        ErShouCheFragment tab = openUsedCarTab();
        tap(tab.getView().findViewById(R.id.tab_shou_gang_ji));
        ErShouCheActivity choose = Robolectric.buildActivity(ErShouCheActivity.class, started(ErShouCheActivity.class)).setup().get();
        tap(choose.findViewById(R.id.tv_tv_fabudingdan));
        AddGaoJiaMaiCheActivity form = Robolectric.buildActivity(AddGaoJiaMaiCheActivity.class,
                started(AddGaoJiaMaiCheActivity.class)).setup().get();
        tap(form.findViewById(R.id.fl_search_car_type));
        // The brand list only has to be started. The trim choice is then posted straight onto
        // EventBus instead of being tapped through the lists.
        started(QiChePinPaiListActivity2.class);
        // The brand → series → trim lists post the trim as event 107 "id.name" (CarTest).
        EventBus.getDefault().post(new EventMassege(107, "1051.1.5L 手动"));
        tap(form.findViewById(R.id.fl_registration_date));
        // The main looper is idled so the date dialog is shown before its confirm button is looked
        // up.
        shadowOf(Looper.getMainLooper()).idle();
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_date_dialog_confirm));
        ((EditText) form.findViewById(R.id.tv_licheng)).setText("4.5");
        // The plate picker: a city (child 0 of the lists), then its plate (child 1).
        tap(form.findViewById(R.id.fl_location));
        // The plate picker's dialog holds a button bar at child 0 and the lists at child 1.
        ViewGroup picker = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        ViewGroup levels = (ViewGroup) picker.getChildAt(1);
        // City row 1 is picked, and row 0 of the plate list that follows gives "新Q".
        shadowOf((ListView) levels.getChildAt(0)).performItemClick(1);
        ListView plates = (ListView) levels.getChildAt(1);
        shadowOf(plates).performItemClick(0);
        assertEquals("新Q", ((CustomCityData) plates.getItemAtPosition(0)).getName());
        // Child 2 of the button bar confirms the pick.
        tap(((ViewGroup) picker.getChildAt(0)).getChildAt(2));
        tap(form.findViewById(R.id.btn_gao_jia_maiche));
        waitUntil(form::isFinishing);
        JsonArray leads = server.table("sellcar_leads");
        // The newest lead is the last row of the server's leads table.
        JsonObject lead = leads.get(leads.size() - 1).getAsJsonObject();
        assertEquals("13900000056", lead.get("mobile").getAsString());
        assertEquals("1051", lead.get("car_id").getAsString());
        assertEquals("4.5", lead.get("mileage").getAsString());
        // The registration date is stored as six digits.
        assertTrue(lead.get("registration").getAsString().matches("\\d{6}"));
        assertEquals("新Q", lead.get("location").getAsString());
    }

    @Test
    public void usedCarListThatFailedLoadsOnRetry() {
        HomeActivity home = openHomeActivity();
        // The server's address is saved so the finally block can restore it. Port 1 on the
        // loopback address refuses the tab's request.
        String url = ReleaseServer.URL;
        // The server out of reach while the tab asks for its list, back before the retry.
        ReleaseServer.URL = "http://127.0.0.1:1/";
        try {
            tap(((LinearLayout) home.findViewById(R.id.box_bottom_Tabs)).getChildAt(2));
            // The hint layout's last child carries the error text and is also the retry target.
            HintLayout hint = fragment(home, ErShouCheFragment.class).getHintLayout();
            String error = hint.getContext().getString(R.string.hint_layout_error_request);
            waitUntil(() -> hint.isShow() && find(hint.getChildAt(hint.getChildCount() - 1), TextView.class).getText().toString().equals(error));
        } finally {
            ReleaseServer.URL = url;
        }
        ErShouCheFragment tab = fragment(home, ErShouCheFragment.class);
        // Tapped once the address is restored, so the retried request reaches the server.
        tap(tab.getHintLayout().getChildAt(tab.getHintLayout().getChildCount() - 1));
        RecyclerView list = tab.getView().findViewById(R.id.rl_list);
        // A successful retry hides the hint and fills the list.
        waitUntil(() -> !tab.getHintLayout().isShow() && list.getAdapter().getItemCount() > 0);
    }

    @Test
    @Config(shadows = PlacesGeocoder.class)
    public void areaPopupClosedWithoutAPickKeepsTheListsArea() {
        // The location is set before the tab opens, so its first load already knows the device's
        // district.
        locatedAtHongshanPark();
        ErShouCheFragment tab = openUsedCarTab();
        RecyclerView list = tab.getView().findViewById(R.id.rl_list);
        // Every area's first page; the device's district is known by then.
        waitUntil(() -> list.getAdapter().getItemCount() == 10);
        tap(tab.getView().findViewById(R.id.location_box));
        // The area popup is dismissed without a pick.
        find(content(tab.requireActivity()), CheckLocationPopup.class).dismiss();
        loadMore(tab.getView().findViewById(R.id.srl_more_info_refresh));
        // Loading more grows the ten rows to twelve. The next page comes from the same area, not
        // from one changed by the closed popup.
        waitUntil(() -> list.getAdapter().getItemCount() == 12);
    }

    @Test
    public void usedCarTabOfTheCarPageOpensTheSearchByPrice() {
        HomeActivity home = openHomeActivity();
        tap(((LinearLayout) home.findViewById(R.id.box_bottom_Tabs)).getChildAt(1));
        CarFragment car = fragment(home, CarFragment.class);
        // The car page's three tabs come from the server, so the count is polled before tab 2 is
        // selected.
        waitUntil(() -> car.getBinding().tabLayout.getTabCount() == 3);
        // The tab's link in the server's car tabs names ErShouCheFragmentInChildTab.
        car.getBinding().tabLayout.getTabAt(2).select();
        ErShouCheFragmentInChildTab tab = fragment(home, ErShouCheFragmentInChildTab.class);
        RecyclerView prices = tab.getView().findViewById(R.id.price_recycler_view);
        // Position 2 is the third price tile. Its search carries priceid "3" and lists three cars
        // priced from 5 up to but not including 8.
        waitUntil(() -> prices.getChildCount() == 8);
        tap(prices.getChildAt(2));
        Intent search = started(ErShouCheSearchActivity.class);
        assertEquals("3", search.getStringExtra("priceid"));
        ErShouCheSearchActivity activity = Robolectric.buildActivity(ErShouCheSearchActivity.class, search).setup().get();
        QiCheAdapter3 adapter = (QiCheAdapter3) ((RecyclerView) activity.findViewById(R.id.rv_list)).getAdapter();
        waitUntil(() -> adapter.getItemCount() == 3);
        for (SellCarBean c : adapter.getData()) {
            assertTrue(c.getPriceObj().getPrice() >= 5 && c.getPriceObj().getPrice() < 8);
        }
    }

    @Test
    @Config(shadows = PlacesGeocoder.class)
    public void mapPickerGivesTheViewingPlaceSavedWithTheListing() throws Exception {
        signIn("13800000002");
        locatedAtHongshanPark();
        // The wizard's car step of listing 10, as the image step opens it when editing.
        AddPuTongMaiCheEdit1Activity step = Robolectric.buildActivity(AddPuTongMaiCheEdit1Activity.class,
                new Intent().putExtra("id", "10").putExtra("bianji", "1")).setup().get();
        EditText price = step.findViewById(R.id.tv_jiage);
        // The price is awaited as a sign that listing 10 has loaded before the map picker opens.
        waitUntil(() -> price.getText().length() > 0);
        tap(step.findViewById(R.id.id_item_kanche_didian_box));
        // The map picker is started for a result; its reply is passed back by hand below.
        Intent map = shadowOf(step).getNextStartedActivityForResult().intent;
        DingWeiActivity picker = Robolectric.buildActivity(DingWeiActivity.class, map).setup().get();
        RecyclerView places = picker.findViewById(R.id.mRecyclerView);
        // The located address is searched first; a keyword then finds the places in the located city.
        waitUntil(() -> places.getChildCount() == 1);
        ((EditText) picker.findViewById(R.id.mEdSearch)).setText("红山");
        // All three geocoder places contain "红山", yet two rows show: the pair in the located city.
        tap(picker.findViewById(R.id.mBtnSearch));
        waitUntil(() -> places.getChildCount() == 2);
        tap(places.getChildAt(1));
        // The title bar's right view confirms the tapped row as the result.
        tap(picker.getTitleBar().getRightView());
        shadowOf(step).receiveResult(map, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("红山二手车市场", ((TextView) step.findViewById(R.id.tv_kanche_didian)).getText().toString());

        tap(step.findViewById(R.id.tv_next));
        started(AddPuTongMaiCheEdit2Activity.class);
        JSONObject saved = post("api/SellCar/detail", token(), "id", "10", "type", "sellEdit").getJSONObject("data");
        assertEquals("红山二手车市场", saved.getString("address"));
        assertEquals("乌鲁木齐市水磨沟区红山路88号", saved.getString("unit_address"));
        // The saved latitude is that of the market place in PlacesGeocoder, 43.82.
        assertEquals(43.82, saved.getDouble("latitude"), 0.0001);
    }

    @Test
    public void videoAddedInTheImageStepIsSavedWithTheListing() throws Exception {
        signIn("13800000002");
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        WoDeFaBuActivity mine = openMyListings();
        RecyclerView list = mine.findViewById(R.id.recycle_view);
        // Listing 8 is opened through its swipe menu's edit item.
        tap(menuItem(list, rowOf(list, 8), 0));
        AddPuTongMaiCheImageActivity images = Robolectric.buildActivity(AddPuTongMaiCheImageActivity.class,
                started(AddPuTongMaiCheImageActivity.class)).setup().get();
        RecyclerView grid = images.findViewById(R.id.recycler_view);
        // Three photos, then the "add photo" and "add video" tiles.
        waitUntil(() -> grid.getAdapter().getItemCount() == 5);
        // Position 4 is the "add video" tile; its line_1 view starts the video screen.
        tap(tile(grid, 4).findViewById(R.id.line_1));
        Intent camera = shadowOf(images).getNextStartedActivityForResult().intent;
        assertEquals(QiCheVideoCameraActivity.class.getName(), camera.getComponent().getClassName());
        // The video screen opens; its pick from the gallery is handed back.
        QiCheVideoCameraActivity shoot = Robolectric.buildActivity(QiCheVideoCameraActivity.class, camera).setup().get();
        // The gallery button is tapped once it has been laid out.
        waitUntil(() -> shoot.findViewById(R.id.btn_video_select).getWidth() > 0);
        tap(shoot.findViewById(R.id.btn_video_select));
        Intent gallery = shadowOf(shoot).getNextStartedActivityForResult().intent;
        // A plain text file named car.mp4 stands as the gallery pick; only its URI is handed over.
        shadowOf(shoot).receiveResult(gallery, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(file("car.mp4", "video of the car"))));
        shadowOf(images).receiveResult(camera, shadowOf(shoot).getResultCode(), shadowOf(shoot).getResultIntent());
        // The grid's data grows from three photos to four entries with the video.
        waitUntil(() -> ((AddImgAdapter2) grid.getAdapter()).getData().size() == 4);
        // The new entry at position 3 shows the play icon.
        assertEquals(View.VISIBLE, tile(grid, 3).findViewById(R.id.iv_play).getVisibility());

        tap(images.findViewById(R.id.tv_next));
        started(AddPuTongMaiCheEdit1Activity.class);
        JSONObject saved = post("api/SellCar/detail", token(), "id", "8", "type", "sellEdit").getJSONObject("data");
        // The saved video address starts with the test server's URL, so the file went up to it.
        assertTrue(saved.getString("video").startsWith(server.url()));
    }

    // ---- helpers ----

    /** The home screen with its five tabs. */
    private HomeActivity openHomeActivity() {
        // Tabs are filled in asynchronously; the count of five is polled before the activity is
        // returned.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        LinearLayout tabs = home.findViewById(R.id.box_bottom_Tabs);
        waitUntil(() -> tabs.getChildCount() == 5);
        return home;
    }

    /** Clicks an entry of the "me" tab (the fifth). */
    private void clickInMeTab(HomeActivity home, int id) {
        // Child 4 of the bottom bar is the fifth tab.
        tap(((LinearLayout) home.findViewById(R.id.box_bottom_Tabs)).getChildAt(4));
        View[] entry = new View[1];
        waitUntil(() -> {
            // Top-level fragments are rescanned on each poll, since MeFragment may be created only
            // after the tab tap.
            for (Fragment f : home.getSupportFragmentManager().getFragments()) {
                // The entries open their screens once the tab has loaded the signed-in user.
                if (f instanceof MeFragment && f.getView() != null && ((TextView) f.getView().findViewById(R.id.tv_name))
                        .getText().toString().equals(SharedPreferencesUtils.getUserInfo(app).getNickName())) {
                    // The entry is picked only once the tab shows the stored user's nickname.
                    entry[0] = f.getView().findViewById(id);
                }
            }
            return entry[0] != null;
        });
        tap(entry[0]);
    }

    /** My listings, reached from the "me" tab, once loaded. */
    private WoDeFaBuActivity openMyListings() {
        // The entry's Intent is caught by started(), and the screen is built from it.
        clickInMeTab(openHomeActivity(), R.id.ll_wode_fabu);
        WoDeFaBuActivity mine = Robolectric.buildActivity(WoDeFaBuActivity.class, started(WoDeFaBuActivity.class)).setup().get();
        RecyclerView list = mine.findViewById(R.id.recycle_view);
        waitUntil(() -> list.getChildCount() > 0);
        return mine;
    }

    /** The row of my listings that shows the listing with this id. */
    private static int rowOf(RecyclerView list, int id) {
        // Ids are compared as ints. A missing id fails the test with an AssertionError naming it.
        List<WoDeFaBuQiCheListBean.Data> data = ((WoDeFaBuQiCheAdapter) ((SwipeRecyclerView) list).getOriginAdapter()).getData();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getId() == id) {
                return i;
            }
        }
        throw new AssertionError("no listing " + id);
    }

    /** An item of the right-hand swipe menu of a row (by position). */
    private static View menuItem(RecyclerView list, int row, int index) {
        // Scrolling alone may not lay out the row at once, so the holder is awaited.
        list.scrollToPosition(row);
        waitUntil(() -> list.findViewHolderForAdapterPosition(row) != null);
        ViewGroup item = (ViewGroup) list.findViewHolderForAdapterPosition(row).itemView;
        // The row holds the left menu, the content and the right menu.
        return ((SwipeMenuView) item.getChildAt(2)).getChildAt(index);
    }

    /** The grid's tile at this position, scrolled into view. */
    private static View tile(RecyclerView grid, int position) {
        // As with the menu rows, the holder exists only once the grid has laid out that position.
        grid.scrollToPosition(position);
        waitUntil(() -> grid.findViewHolderForAdapterPosition(position) != null);
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The home screen's third tab, the used cars. */
    /** Location allowed, and the device's last fix at 红山公园 (PlacesGeocoder's first place). */
    private void locatedAtHongshanPark() {
        // Both location permissions are granted, then a GPS fix is stored as the last known
        // location.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        // These are the coordinates given to 红山公园 in PlacesGeocoder. Its reverse lookup returns
        // that place for any coordinates anyway.
        fix.setLatitude(43.80);
        fix.setLongitude(87.59);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }

    /**
     * Opens the home screen, taps its third tab (child 2) and waits for the used-car fragment.
     */
    private ErShouCheFragment openUsedCarTab() {
        HomeActivity home = openHomeActivity();
        tap(((LinearLayout) home.findViewById(R.id.box_bottom_Tabs)).getChildAt(2));
        return fragment(home, ErShouCheFragment.class);
    }

    /** Waits for a shown fragment of this class, at any depth. */
    private static <T extends Fragment> T fragment(HomeActivity home, Class<T> type) {
        // An Object array holds the result because a generic T[] cannot be created.
        Object[] found = new Object[1];
        waitUntil(() -> (found[0] = find(home.getSupportFragmentManager().getFragments(), type)) != null);
        return type.cast(found[0]);
    }

    /**
     * Depth-first. A fragment matches only once it has a view, and child managers are read only
     * from added fragments.
     */
    private static Fragment find(List<Fragment> fragments, Class<? extends Fragment> type) {
        for (Fragment f : fragments) {
            if (type.isInstance(f) && f.getView() != null) {
                return f;
            }
            Fragment inner = f.isAdded() ? find(f.getChildFragmentManager().getFragments(), type) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** The device's geocoder, knowing a few places in two cities. */
    @Implements(Geocoder.class)
    public static class PlacesGeocoder {

        /**
         * A fresh list is built on each call; only the first place gets a district.
         */
        private static List<Address> places() {
            List<Address> list = new ArrayList<>();
            list.add(place("红山公园", "乌鲁木齐市沙依巴克区红山路", "乌鲁木齐市", 43.80, 87.59));
            list.get(0).setSubLocality("沙依巴克区");
            list.add(place("红山二手车市场", "乌鲁木齐市水磨沟区红山路88号", "乌鲁木齐市", 43.82, 87.63));
            list.add(place("红山加油站", "克拉玛依市红山路", "克拉玛依市", 45.58, 84.88));
            return list;
        }

        private static Address place(String name, String line, String city, double lat, double lng) {
            Address a = new Address(Locale.CHINA);
            a.setFeatureName(name);
            a.setAddressLine(0, line);
            a.setLocality(city);
            a.setLatitude(lat);
            a.setLongitude(lng);
            return a;
        }

        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            return places().subList(0, 1);
        }

        @Implementation
        protected List<Address> getFromLocationName(String name, int maxResults) {
            List<Address> hits = new ArrayList<>();
            for (Address a : places()) {
                if (a.getFeatureName().contains(name) || a.getAddressLine(0).contains(name)) {
                    hits.add(a);
                }
            }
            return hits;
        }
    }

    /** The device's camera: Robolectric's, whose shot is a small JPEG (Robolectric's own hands over no bytes). */
    @Implements(Camera.class)
    public static class JpegCamera extends ShadowCamera {
        /**
         * The camera being shadowed, handed to the JPEG callback with the bytes.
         */
        @RealObject
        private Camera camera;

        @Implementation
        protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                // An 8 by 8 RGB image encoded as JPEG. An IOException fails the test as an
                // AssertionError.
                ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", out);
            } catch (IOException e) {
                throw new AssertionError(e);
            }
            // Only the JPEG callback is called; the shutter and raw callbacks are left uncalled.
            jpeg.onPictureTaken(out.toByteArray(), camera);
        }
    }

    /** Asks the search screen for the report of a VIN and opens the report it starts. */
    private static org.robolectric.android.controller.ActivityController<HistoryDetailActivity> report(
            SearchCarHistoryActivity search, String vin) {
        ((EditText) search.findViewById(R.id.editText)).setText(vin);
        // The tap starts the report screen. The controller is returned so the caller can close it
        // later.
        tap(search.findViewById(R.id.shape_text_view));
        return Robolectric.buildActivity(HistoryDetailActivity.class, started(HistoryDetailActivity.class)).setup();
    }

    /** The texts of every row of the list, each bound by its adapter (rows off the screen too). */
    @SuppressWarnings("unchecked")
    private static List<String> bound(RecyclerView list) {
        // A new holder is created and bound for every position. Rows never laid out are read too,
        // in adapter order.
        List<String> out = new ArrayList<>();
        RecyclerView.Adapter<RecyclerView.ViewHolder> a = list.getAdapter();
        for (int i = 0; i < a.getItemCount(); i++) {
            RecyclerView.ViewHolder h = a.onCreateViewHolder(list, a.getItemViewType(i));
            a.onBindViewHolder(h, i);
            texts(h.itemView, out);
        }
        return out;
    }

    private static void texts(View root, List<String> out) {
        // Any TextView subclass counts, buttons and edit texts included, and containers are walked
        // depth-first.
        if (root instanceof TextView) out.add(((TextView) root).getText().toString());
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) texts(((ViewGroup) root).getChildAt(i), out);
        }
    }

    /** Waits until the app starts an activity of this class (others started meanwhile are passed over). */
    private static Intent started(Class<? extends Activity> type) {
        Intent[] found = new Intent[1];
        waitUntil(() -> {
            // Intents are drained until the first match. Non-matching ones are consumed and lost,
            // and an Intent without a component is skipped.
            for (Intent i = nextStarted(); i != null && found[0] == null; i = nextStarted()) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) {
                    found[0] = i;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    private String token() {
        return SharedPreferencesUtils.getUserToken(app);
    }

    private File file(String name, String text) throws Exception {
        // The nanoTime prefix keeps repeated names such as "licence.txt" from overwriting one
        // another within a run.
        File f = new File(app.getCacheDir(), System.nanoTime() + name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        }
        return f;
    }

}

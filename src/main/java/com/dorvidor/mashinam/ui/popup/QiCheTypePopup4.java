/*
 * Shows a side drawer listing the car groups of one brand, loaded with a POST request made while
 * the drawer is being created. The response is kept in detail and its groups are handed to the
 * adapter. Tapping a car closes the drawer and reports its id and name joined by a dot, while
 * confirm reports the brand detail's id and name joined by an underscore. The class acts as its
 * own LifecycleOwner so it can be handed to EasyHttp.post as the owner of the request.
 */
package com.dorvidor.mashinam.ui.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvidor.mashinam.helper.SharedPreferencesUtils;
import com.dorvidor.mashinam.http.model.HttpData;
import com.dorvidor.mashinam.http.request.PinPaiDetailApi;
import com.dorvidor.mashinam.http.response.CarBean;
import com.dorvidor.mashinam.http.response.PinPaiDetailBean;
import com.dorvidor.mashinam.ui.adapter.QiCheFenLeiMaxAdapter2;
import com.dorvidor.mashinam.widget.IconFontTextView;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.lxj.xpopup.core.DrawerPopupView;

public class QiCheTypePopup4 extends DrawerPopupView implements LifecycleOwner {

    /**
     * Registry returned from getLifecycle; it is the lifecycle EasyHttp.post receives when this
     * popup is passed in.
     */
    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }
    public String brandId;
    public RecyclerView recyclerView;
    public TextView confirmView;
    public IconFontTextView closeView;
    public QiCheFenLeiMaxAdapter2 adapter;
    /**
     * Stays null until a successful response with data arrives; confirm checks for this.
     */
    public PinPaiDetailBean detail;
    public QiCheTypePopup4(@NonNull Context context, String brandId) {
        super(context);
        this.brandId = brandId;
    }

    @Override
    public int getImplLayoutId() {
        return 2131558853;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        recyclerView = findViewById(2131362629);
        closeView = findViewById(2131362819);
        confirmView = findViewById(2131362752);

        adapter = new QiCheFenLeiMaxAdapter2(getContext());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // language receives the stored setting.
        adapter.language = SharedPreferencesUtils.getLanguage(getContext());
        // The callback gives the group index in detail's lists and the car's position inside that
        // group.
        adapter.setOnClickItem((i, i1) -> onCarItemClick(i, i1));

        confirmView.setOnClickListener(this::onConfirmClick);

        // The list stays empty until the response comes back.
        getHomeData();

        closeView.setOnClickListener(this::onCloseClick);
    }

    /**
     * Sends brandId with the type "used_car"; on success the detail is kept even when its list is
     * empty, but the adapter is only filled when at least one group exists; on failure the
     * exception message is shown as a short toast.
     */
    private void getHomeData() {
        EasyHttp.post(this)
                .api(new PinPaiDetailApi()
                        .setId(brandId)
                        .setType("used_car"))
                .request(new OnHttpListener<HttpData<PinPaiDetailBean>>() {
                    @Override
                    public void onSucceed(HttpData<PinPaiDetailBean> result) {
                        if (result.getData() != null) {
                            detail = result.getData();
                            if (detail.getLists() != null && detail.getLists().size()>0) {
                                adapter.setData(detail.getLists());
                            }
                        }

                    }

                    @Override
                    public void onFail(Exception e) {
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    public OnClickPopupListener clickListener;

    public void setOnClickListener(OnClickPopupListener listener) {
        this.clickListener = listener;
    }

    public interface OnClickPopupListener {
        void onClickListener(String name);
    }


    /**
     * Closes first, then reports nothing if no detail has loaded; otherwise id 12 with name "X"
     * gives "12_X".
     */
    private void onConfirmClick(View view) {
        dismiss();
        if (detail == null) {
            return;
        }
        String name = detail.getId()+"_"+detail.getName();
        clickListener.onClickListener(name);
    }
    private void onCloseClick(View view) {
        dismiss();
    }
    /**
     * Reads the car from detail's groups by index and position, so detail must already hold the
     * loaded list; id 7 with name "X" gives "7.X".
     */
    private void onCarItemClick(int index, int position) {
        dismiss();
        CarBean car = detail.getLists().get(index).getCar_list().get(position);
        String name = car.getId()+"."+ car.getName();
        clickListener.onClickListener(name);
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    @Override
    public void onShow() {
        super.onShow();
    }
}

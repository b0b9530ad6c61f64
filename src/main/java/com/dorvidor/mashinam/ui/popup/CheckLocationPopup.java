/*
 * Shows a side drawer for picking a location from a two-level list: provinces in one list and the
 * areas of the chosen province in the other. Check flags on the passed AddressBean items record
 * the current choice, and onCreate restores the chosen province from them. Province entry 0 is a
 * single pick that reports at once. Other provinces load their areas, and tapping an area reports
 * its id and a short name chosen by language. The current-location line and the reposition text
 * forward to the listener's other two callbacks.
 */
package com.dorvidor.mashinam.ui.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.helper.SharedPreferencesUtils;
import com.dorvidor.mashinam.http.response.AddressBean;
import com.dorvidor.mashinam.ui.adapter.LocationAdapter;
import com.lxj.xpopup.core.DrawerPopupView;

import org.json.JSONObject;

public class CheckLocationPopup extends DrawerPopupView {

    public TextView locationText, repositionText;
    public RecyclerView provinceList, cityList;
    public OnClickPopupListener listener;
    public LocationAdapter provinceAdapter, cityAdapter;
    /**
     * Localized UI strings are read with optString, which returns an empty string for an absent
     * key, so an absent label shows blank instead of throwing.
     */
    public JSONObject strings;
    public String locationName;
    public AddressBean address;
    /**
     * Index of the province whose areas fill cityList. City clicks read it to know which
     * province's area list the tapped position belongs to.
     */
    public int selectedIndex = 0;
    public String language;

    public interface OnClickPopupListener {
        void onClickListener(String locationId, String locationName);
        void onClickLocationListener();
        void onClickRefreshLocationListener();
    }

    public void setOnClickListener(CheckLocationPopup.OnClickPopupListener listener) {
        this.listener = listener;
    }

    public CheckLocationPopup(@NonNull Context context, JSONObject strings, String locationName, AddressBean address, String language) {
        super(context);
        this.strings = strings;
        this.locationName = locationName;
        this.address = address;
        this.language = language;
    }


    @Override
    public int getImplLayoutId() {
        return R.layout.popup_location;
    }

    /**
     * Clears the check flag on every province. It also clears every area of each province except
     * index 0, whose areas are never walked here.
     */
    public final void clearCheckedState() {
        for (int i = 0; i < address.getCitylist().size(); i++) {
            //所有省置为未选中
            address.getCitylist().get(i).setCheck(false);
            if (i != 0) {
                //所有市置为未选中
                for (int j = 0; j < address.getCitylist().get(i).getArea().size(); j++) {
                    address.getCitylist().get(i).getArea().get(j).setCheck(false);
                }
            }
        }
    }

    /**
     * Creates and wires both adapters. Province and city taps update the check flags in address
     * and report through listener.
     */
    public final void initLists() {
        provinceAdapter = new LocationAdapter(getContext());
        provinceList.setLayoutManager(new LinearLayoutManager(getContext()));
        provinceList.setAdapter(provinceAdapter);
        provinceAdapter.setClickListener(new LocationAdapter.OnClickItem() {
            @Override
            public void onClickLike(int position) {
                // Stored first, so that a later tap in cityList resolves against this province.
                selectedIndex = position;
                //更新所有省选中情况
                for (int i = 0; i < address.getCitylist().size(); i++) {
                    if (i == position) {
                        address.getCitylist().get(position).setCheck(true);
                    } else {
                        address.getCitylist().get(i).setCheck(false);
                    }
                }
                provinceAdapter.notifyDataSetChanged();
                // For example, tapping index 3 fills cityList with province 3's areas and keeps
                // the drawer open, while tapping index 0 reports immediately and closes.
                if (position != 0) {
                    cityAdapter.setData(address.getCitylist().get(position).getArea());
                } else {
                    String enameLocation = "";
                    if (language.equals("zh")) {
                        enameLocation = address.getCitylist().get(0).getShortname();
                    } else {
                        enameLocation = address.getCitylist().get(0).getShortname_ug();
                    }
                    listener.onClickListener(address.getCitylist().get(0).getId(), enameLocation);
                    // Clearing wipes every flag, including area picks in other provinces. Entry 0
                    // is then checked again so that a reopened drawer restores it.
                    clearCheckedState();
                    address.getCitylist().get(0).setCheck(true);
                    dismiss();
                }
            }
        });
        cityAdapter = new LocationAdapter(getContext());
        cityList.setLayoutManager(new LinearLayoutManager(getContext()));
        cityList.setAdapter(cityAdapter);
        cityAdapter.setClickListener(new LocationAdapter.OnClickItem() {
            @Override
            public void onClickLike(int position) {
                //更新当前所有市选中情况
                for (int i = 0; i < address.getCitylist().size(); i++) {
                    if (i != 0) {
                        if (i == selectedIndex) {
                            for (int j = 0; j < address.getCitylist().get(selectedIndex).getArea().size(); j++) {
                                if (j == position) {
                                    address.getCitylist().get(selectedIndex).getArea().get(j).setCheck(true);
                                } else {
                                    address.getCitylist().get(selectedIndex).getArea().get(j).setCheck(false);
                                }
                            }
                        } else {
                            for (int j = 0; j < address.getCitylist().get(i).getArea().size(); j++) {
                                address.getCitylist().get(i).getArea().get(j).setCheck(false);
                            }
                        }
                    }
                }
                // The id always comes from the tapped area, even for area 0, whose name is taken
                // from the province instead.
                String locationId = address.getCitylist().get(selectedIndex).getArea().get(position).getId();
                String enameLocation = "";
                //全省
                if (position == 0) {
                    if (language.equals("zh")) {
                        enameLocation = address.getCitylist().get(selectedIndex).getShortname();
                    } else {
                        enameLocation = address.getCitylist().get(selectedIndex).getShortname_ug();
                    }
                } else {
                    if (language.equals("zh")) {
                        enameLocation = address.getCitylist().get(selectedIndex).getArea().get(position).getShortname();
                    } else {
                        enameLocation = address.getCitylist().get(selectedIndex).getArea().get(position).getShortname_ug();
                    }
                }
                listener.onClickListener(locationId, enameLocation);
                dismiss();
            }
        });
        // The adapters take their language from stored preferences, not from the language field
        // used for the names reported above.
        provinceAdapter.language = SharedPreferencesUtils.getLanguage(getContext());
        cityAdapter.language = SharedPreferencesUtils.getLanguage(getContext());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        locationText = findViewById(R.id.tv_current_zone);
        repositionText = findViewById(R.id.tv_reposition);
        provinceList = findViewById(R.id.rv_province);
        cityList = findViewById(R.id.rv_city_list);
        // initLists must come first, because it creates the adapters that setData and the restore
        // loop below use.
        initLists();
        // TextUtils.isEmpty treats null and "" alike, so either one shows the location_failure
        // text after the Current label.
        if (TextUtils.isEmpty(locationName)) {
            locationText.setText(strings.optString("Current") + ": " + strings.optString("location_failure"));
        } else {
            locationText.setText(strings.optString("Current")+": "+locationName);
        }
        repositionText.setText(strings.optString("reposition"));
        provinceAdapter.setData(address.getCitylist());
        // Restores the earlier choice from the check flags. If several provinces are checked, the
        // last one wins; if none is checked, selectedIndex stays 0 and cityList gets no data here.
        for (int i = 0; i < address.getCitylist().size(); i++) {
            if (address.getCitylist().get(i).isCheck()) {
                selectedIndex = i;
                if (i != 0) {
                    cityAdapter.setData(address.getCitylist().get(i).getArea());
                }
            }
        }
        repositionText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reposition asks the listener to relocate and clears all picks but keeps the
                // drawer open. Notifying both adapters redraws the cleared flags.
                listener.onClickRefreshLocationListener();
                clearCheckedState();
                provinceAdapter.notifyDataSetChanged();
                cityAdapter.notifyDataSetChanged();
            }
        });
        locationText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a known location, tapping it reports that location and closes the drawer.
                // Without one, the tap acts like the reposition text.
                if (!TextUtils.isEmpty(locationName)) {
                    listener.onClickLocationListener();
                    clearCheckedState();
                    dismiss();
                } else {
                    listener.onClickRefreshLocationListener();
                    clearCheckedState();
                    provinceAdapter.notifyDataSetChanged();
                    cityAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void onDismiss() {
        super.onDismiss();

    }

    @Override
    public void onShow() {
        super.onShow();
    }

    /**
     * Uses locationText, so it can only be called after onCreate has bound the view. Unlike
     * onCreate, it does not fall back to the failure text for an empty name.
     */
    public void setLocationTextName(String name) {
        this.locationName = name;
        locationText.setText(strings.optString("Current")+": "+locationName);
    }
}

// Stand-in for CityPickerView (com.lljjcoder), which no registry serves: the members this app calls, written from its callers.
package com.lljjcoder.Interface;

import com.lljjcoder.bean.CustomCityData;

/** Told the chosen province, city and district when the picker is confirmed. */
public abstract class OnCustomCityPickerItemClickListener {
    public void onSelected(CustomCityData province, CustomCityData city, CustomCityData district) {
    }
}

// Stand-in for CityPickerView (com.lljjcoder), which no registry serves: the members this app calls, written from its callers.
package com.lljjcoder.style.citycustome;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lljjcoder.Interface.OnCustomCityPickerItemClickListener;
import com.lljjcoder.bean.CustomCityData;
import com.lljjcoder.citywheel.CustomConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom dialog with a title bar (cancel, title, confirm) over one list per level (province,
 * city, district, as the wheel type asks), rows drawn with the configured item layout. Choosing a
 * province refills the cities, choosing a city refills the districts. Confirm hands the chosen
 * entries to the listener; a level not shown is passed as null.
 */
public class CustomCityPicker {
    private final Context context;
    private CustomConfig config;
    private OnCustomCityPickerItemClickListener listener;
    private final List<CustomCityData> levelChoice = new ArrayList<>();

    public CustomCityPicker(Context context) {
        this.context = context;
    }

    public void setCustomConfig(CustomConfig config) {
        this.config = config;
    }

    public void setOnCustomCityPickerItemClickListener(OnCustomCityPickerItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * This stub shows a Dialog with one ListView per level, where the library shows a popup of
     * scrolling wheels. Here getVisibleItems only sets the height of the lists, as that many rows
     * of 44 dp each.
     */
    public void showCityPicker() {
        levelChoice.clear();
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (16 * density);
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout titleBar = new LinearLayout(context);
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        if (!TextUtils.isEmpty(config.getTitleBackgroundColorStr())) {
            titleBar.setBackgroundColor(Color.parseColor(config.getTitleBackgroundColorStr()));
        }
        TextView cancelView = new TextView(context);
        cancelView.setText(TextUtils.isEmpty(config.getCancelText()) ? context.getString(android.R.string.cancel) : config.getCancelText());
        cancelView.setPadding(pad, pad, pad, pad);
        cancelView.setOnClickListener(v -> dialog.dismiss());
        TextView titleView = new TextView(context);
        titleView.setText(config.getTitle());
        titleView.setGravity(Gravity.CENTER);
        TextView confirmView = new TextView(context);
        confirmView.setText(TextUtils.isEmpty(config.getConfirmText()) ? context.getString(android.R.string.ok) : config.getConfirmText());
        confirmView.setPadding(pad, pad, pad, pad);
        if (!TextUtils.isEmpty(config.getConfirmTextColorStr())) {
            confirmView.setTextColor(Color.parseColor(config.getConfirmTextColorStr()));
        }
        titleBar.addView(cancelView);
        titleBar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        titleBar.addView(confirmView);
        root.addView(titleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        int levels = config.getWheelType() == CustomConfig.WheelType.PRO ? 1
                : config.getWheelType() == CustomConfig.WheelType.PRO_CITY ? 2 : 3;
        LinearLayout lists = new LinearLayout(context);
        List<ListView> listViews = new ArrayList<>();
        for (int i = 0; i < levels; i++) {
            ListView listView = new ListView(context);
            listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            if (!TextUtils.isEmpty(config.getLineColor())) {
                listView.setDivider(new ColorDrawable(Color.parseColor(config.getLineColor())));
                listView.setDividerHeight(1);
            }
            lists.addView(listView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
            listViews.add(listView);
            levelChoice.add(null);
        }
        root.addView(lists, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (config.getVisibleItems() * 44 * density)));

        fillLevel(listViews, 0, config.getCityDataList(), config.getDefaultProvinceName());
        for (int i = 0; i < levels; i++) {
            final int level = i;
            listViews.get(i).setOnItemClickListener((parent, view, position, id) -> {
                CustomCityData chosen = (CustomCityData) parent.getItemAtPosition(position);
                levelChoice.set(level, chosen);
                if (level + 1 < levels) {
                    fillLevel(listViews, level + 1, chosen.getList(), null);
                }
            });
        }

        confirmView.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) {
                CustomCityData province = levelChoice.get(0);
                CustomCityData city = levels > 1 ? levelChoice.get(1) : null;
                CustomCityData district = levels > 2 ? levelChoice.get(2) : null;
                listener.onSelected(province, city, district);
            }
        });

        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    /** Shows data in the level's list, choosing the entry named defaultName (else the first), and refills the levels below. */
    private void fillLevel(List<ListView> listViews, int level, List<CustomCityData> data, String defaultName) {
        if (data == null) {
            data = new ArrayList<>();
        }
        ArrayAdapter<CustomCityData> adapter;
        if (config.getCustomItemLayout() != null && config.getCustomItemTextViewId() != null) {
            adapter = new ArrayAdapter<>(context, config.getCustomItemLayout(), config.getCustomItemTextViewId(), data);
        } else {
            adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_single_choice, data);
        }
        ListView listView = listViews.get(level);
        listView.setAdapter(adapter);
        int selected = 0;
        for (int i = 0; i < data.size(); i++) {
            if (defaultName != null && defaultName.equals(data.get(i).getName())) {
                selected = i;
            }
        }
        CustomCityData chosen = data.isEmpty() ? null : data.get(selected);
        levelChoice.set(level, chosen);
        if (chosen != null) {
            listView.setItemChecked(selected, true);
            listView.setSelection(selected);
        }
        if (level + 1 < listViews.size()) {
            fillLevel(listViews, level + 1, chosen == null ? null : chosen.getList(),
                    level == 0 ? config.getDefaultCityName() : null);
        }
    }
}

package com.dorvidor.ai.planet.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorvidor.ai.util.SharedPreferencesUtils;
import com.dorvidor.ai.view.UIText;

import java.util.ArrayList;
import java.util.List;

/**
 * The short tips shown by SoulPlanetsView, one text view per tip. setNewData replaces the tips and
 * tells the view to lay them out again.
 */
public class MyPlanetAdapter {
    public List<String> data = new ArrayList<>();
    public OnDataSetChangeListener onDataSetChangeListener;

    public MyPlanetAdapter() {
    }

    public void setNewData(List<String> data) {
        this.data = data == null ? new ArrayList<>() : data;
        if (onDataSetChangeListener != null) {
            onDataSetChangeListener.onChange();
        }
    }

    public int getCount() {
        return data.size();
    }

    public String getItem(int position) {
        return data.get(position);
    }

    /**
     * Text colour follows night mode, as in GptFragment's flying tip.
     */
    public View getView(Context context, int position, ViewGroup parent) {
        TextView tv = new UIText(context);
        tv.setText(getItem(position));
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tv.setSingleLine(true);
        tv.setTextColor(SharedPreferencesUtils.getNightMode(context).equals("1") ? Color.WHITE : Color.BLACK);
        return tv;
    }

    public void setOnDataSetChangeListener(OnDataSetChangeListener listener) {
        this.onDataSetChangeListener = listener;
    }

    public interface OnDataSetChangeListener {
        void onChange();
    }
}

/*
 * Displays the string passed in the "test" extra in the layout's single text view.
 */
package com.dorvidor.mashinam.ui.activity;

import android.widget.TextView;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.common.MyActivity;

public class TestActivity extends MyActivity {
    TextView tvtest;
    @Override
    public int getLayoutId() {
        return R.layout.activity_test;
    }

    @Override
    public void initView() {
        tvtest = findViewById(R.id.tv_test);

    }

    @Override
    public void initData() {
        // A missing extra yields null, which the text view shows as empty text.
        tvtest.setText(getIntent().getStringExtra("test"));
    }

}

/*
 * Builds a year, month and day picker dialog from three NumberPickers. The constructor sets the
 * ranges and today's values and registers the builder as value listener on the year and month
 * wheels, so every change there recomputes the day wheel's upper bound in updateDays. A button
 * click closes the dialog first and then reports either the three wheel values or a cancel to the
 * optional OnListener.
 */
package com.dorvidor.mashinam.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.dorvidor.mashinam.R;
import com.hjq.base.BaseDialog;

import java.util.Calendar;

/**
 * Picks a date with year / month / day wheels, starting at today. Years run from 30 years back
 * to 10 years ahead; months are 1 to 12 and days follow the chosen month. Either button closes
 * the dialog and then tells the listener.
 */
public final class DateDialog {

    public static final class Builder extends BaseDialog.Builder<Builder>
            implements NumberPicker.OnValueChangeListener {

        private final TextView mTitleView;
        private final TextView mCancelView;
        private final TextView mConfirmView;
        private final NumberPicker mYearView;
        private final NumberPicker mMonthView;
        private final NumberPicker mDayView;
        /**
         * May stay null; the buttons then only close the dialog.
         */
        private OnListener mListener;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.dialog_date);
            mTitleView = findViewById(R.id.tv_date_dialog_title);
            mCancelView = findViewById(R.id.tv_date_dialog_cancel);
            mConfirmView = findViewById(R.id.tv_date_dialog_confirm);
            mYearView = findViewById(R.id.np_date_dialog_year);
            mMonthView = findViewById(R.id.np_date_dialog_month);
            mDayView = findViewById(R.id.np_date_dialog_day);
            setOnClickListener(mCancelView, mConfirmView);

            Calendar today = Calendar.getInstance();
            int year = today.get(Calendar.YEAR);
            mYearView.setMinValue(year - 30);
            mYearView.setMaxValue(year + 10);
            mYearView.setValue(year);
            mMonthView.setMinValue(1);
            mMonthView.setMaxValue(12);
            // Calendar.MONTH counts from 0, so the month wheel shows it plus one.
            mMonthView.setValue(today.get(Calendar.MONTH) + 1);
            mDayView.setMinValue(1);
            // NumberPicker clamps setValue to its current range, so the day maximum must be set
            // before today's day is applied.
            updateDays();
            mDayView.setValue(today.get(Calendar.DAY_OF_MONTH));
            // The day wheel gets no listener because no other wheel depends on it.
            mYearView.setOnValueChangedListener(this);
            mMonthView.setOnValueChangedListener(this);
        }

        public Builder setTitle(CharSequence text) {
            mTitleView.setText(text);
            return this;
        }

        public Builder setConfirm(CharSequence text) {
            mConfirmView.setText(text);
            return this;
        }

        public Builder setCancel(CharSequence text) {
            mCancelView.setText(text);
            return this;
        }

        /**
         * Only year and month are picked; the day wheel is hidden.
         */
        public Builder setIgnoreDay() {
            // The hidden day wheel still holds a value, and onSelected still receives it.
            mDayView.setVisibility(View.GONE);
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @Override
        public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
            // Both year and month changes land here, since the year decides February's length.
            updateDays();
        }

        /** The day wheel ends at the chosen month's last day. */
        private void updateDays() {
            Calendar calendar = Calendar.getInstance();
            // clear resets the other fields, and setting day 1 keeps the month from rolling over,
            // as setting day 31 in a 30-day month would.
            calendar.clear();
            calendar.set(mYearView.getValue(), mMonthView.getValue() - 1, 1);
            // Lowering the maximum clamps a larger current day: moving from January 31 to February
            // of a leap year leaves 29.
            mDayView.setMaxValue(calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        }

        @Override
        public void onClick(View view) {
            // The dialog is read before dismiss so the listener still receives it.
            BaseDialog dialog = getDialog();
            dismiss();
            if (mListener == null) {
                return;
            }
            if (view == mConfirmView) {
                mListener.onSelected(dialog, mYearView.getValue(), mMonthView.getValue(), mDayView.getValue());
            } else if (view == mCancelView) {
                mListener.onCancel(dialog);
            }
        }
    }

    public interface OnListener {

        /** 选择完日期后回调; month runs from 1 to 12 */
        void onSelected(BaseDialog dialog, int year, int month, int day);

        /** 点击取消时回调 */
        default void onCancel(BaseDialog dialog) {
        }
    }
}

/*
 * Makes a set of RadioButtons act as one single-choice group without a RadioGroup parent. Each
 * button gets this object as its checked-change listener. When one turns on, every other checked
 * button is turned off and the optional listener hears which button and id won. The changing flag
 * blocks re-entry while that sweep and the listener call run, so checks made from inside the
 * listener are not handled.
 */
package com.dorvidor.mashinam.helper;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.annotation.IdRes;

import java.util.ArrayList;
import java.util.List;

public final class RadioButtonGroupHelper implements CompoundButton.OnCheckedChangeListener {
    public interface OnCheckedChangeListener {
        void onButtonChecked(RadioButton button, @IdRes int buttonId);
    }

    public List<RadioButton> buttons;
    public boolean changing;
    public OnCheckedChangeListener listener;

    /**
     * Each id must resolve to a RadioButton under parent, because the lookup result is used
     * without a null check.
     */
    public RadioButtonGroupHelper(View parent, @IdRes int... ids) {
        buttons = new ArrayList<>(ids.length - 1);
        for (int id : ids) {
            RadioButton button = parent.findViewById(id);
            button.setOnCheckedChangeListener(this);
            buttons.add(button);
        }
    }

    public RadioButtonGroupHelper(RadioButton... buttons) {
        this.buttons = new ArrayList<>(buttons.length - 1);
        for (RadioButton button : buttons) {
            // A button with no id is rejected because the id is what the listener receives.
            if (button.getId() == View.NO_ID) {
                throw new IllegalArgumentException("are you ok?");
            }
            button.setOnCheckedChangeListener(this);
            this.buttons.add(button);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // For example, with A checked, checking B turns A off; A's own false callback is ignored
        // here, and then the listener gets B.
        if (isChecked && !changing) {
            changing = true;
            for (CompoundButton button : buttons) {
                if (button != buttonView && button.isChecked()) {
                    button.setChecked(false);
                }
            }
            if (listener != null) {
                listener.onButtonChecked((RadioButton) buttonView, buttonView.getId());
            }
            changing = false;
        }
    }

}

/*
 * Sets the gravity of a TextView or LinearLayout for the current language, based on the hex
 * gravity value recorded in entryType.
 */
package com.dorvidor.lang.attr;

import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvidor.lang.LangManager;

public class GravityAttrs extends ViewAttrs {
    
    @Override
    public void apply(View view) {
        // -1 is what LangManager.getGravity receives when the recorded gravity is not a vertically
        // centered left, right, start or end alignment.
        int drawGravity = -1;
        
        if(!entryType.isEmpty() && entryType.contains("0x")){
            // substring(2) drops the first two characters, so the "0x" is expected at the start.
            // Example: "0x13" parses to 19, which is LEFT (3) | CENTER_VERTICAL (16), so
            // drawGravity becomes 16.
            int gravity = Integer.parseInt(entryType.substring(2, entryType.length()), 16);
            
            // horizontally aligned and vertically centered: let the language pick the side
            if(gravity == (Gravity.RIGHT | Gravity.CENTER_VERTICAL) || gravity == (Gravity.LEFT | Gravity.CENTER_VERTICAL)
                    || gravity == (Gravity.END | Gravity.CENTER_VERTICAL)
                    || gravity == (Gravity.START | Gravity.CENTER_VERTICAL)){
                drawGravity = Gravity.CENTER_VERTICAL;
            }else if (gravity == Gravity.CENTER_HORIZONTAL || gravity == Gravity.CENTER_VERTICAL
                    || gravity == Gravity.CENTER){
                // Centered gravities read the same in either direction, so the view keeps its
                // current gravity.
                return;
            }
        }
        
        // Views of any other type are left unchanged.
        if(view instanceof TextView){
            ((TextView)view).setGravity(LangManager.getInstance().getGravity(drawGravity));
        } else if(view instanceof LinearLayout){
            ((LinearLayout)view).setGravity(LangManager.getInstance().getGravity(drawGravity));
        }
    }
}

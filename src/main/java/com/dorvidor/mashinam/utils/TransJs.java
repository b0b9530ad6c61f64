package com.dorvidor.mashinam.utils;

import android.webkit.JavascriptInterface;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * The page's "trans" bridge. The translation script calls translate with the text items it found,
 * as a JSON array string of {"id", "zh"} objects, and the source and target language.
 */
public class TransJs {

    private TransCall transCall;

    public void setTransCall(TransCall transCall) {
        this.transCall = transCall;
    }

    @JavascriptInterface
    public void translate(String items, String from, String to) {
        if (transCall == null) {
            return;
        }
        try {
            transCall.translate(new JSONArray(items), from, to);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public interface TransCall {

        void translate(JSONArray jsonArray, String yuanYan, String muBiao);
    }
}

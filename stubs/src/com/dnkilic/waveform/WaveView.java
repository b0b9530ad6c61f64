// Stand-in for WaveView (com.dnkilic.waveform), which no registry serves: the members this app calls, written from its callers.
package com.dnkilic.waveform;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.webkit.WebView;

/**
 * WebView drawing a speech wave: initialize() loads the page sized to the screen width, and
 * speechStarted() sets the wave moving, speechPaused() flattens it.
 */
public class WaveView extends WebView {
    private static final String PAGE = "<html><body style=\"margin:0;background:transparent\">"
            + "<canvas id=\"c\" height=\"60\"></canvas><script>"
            + "var c=document.getElementById('c'),x=c.getContext('2d'),on=false,t=0;"
            + "function speechStarted(){on=true;}function speechPaused(){on=false;}"
            + "function draw(){x.clearRect(0,0,c.width,c.height);x.beginPath();"
            + "for(var i=0;i<c.width;i++){var a=on?20:1;x.lineTo(i,30+a*Math.sin((i+t)/15));}"
            + "x.strokeStyle='#3D7BFF';x.stroke();t+=4;requestAnimationFrame(draw);}draw();"
            + "</script></body></html>";

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initialize(DisplayMetrics displayMetrics) {
        getSettings().setJavaScriptEnabled(true);
        String page = PAGE.replace("height=\"60\"", "width=\"" + (int) (displayMetrics.widthPixels / displayMetrics.density)
                + "\" height=\"60\"");
        loadDataWithBaseURL(null, page, "text/html", "utf-8", null);
    }

    public void speechStarted() {
        evaluateJavascript("speechStarted()", null);
    }

    public void speechPaused() {
        evaluateJavascript("speechPaused()", null);
    }
}

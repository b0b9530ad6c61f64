package com.dorvidor.mashinam.ui.activity

import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.dorvidor.lang.LangManager
import com.dorvidor.mashinam.R
import com.dorvidor.mashinam.action.StatusAction
import com.dorvidor.mashinam.common.MyActivity
import com.dorvidor.mashinam.helper.FileUtils
import com.dorvidor.mashinam.helper.SharedPreferencesUtils
import com.dorvidor.mashinam.helper.TypeFaceHelper
import com.dorvidor.mashinam.helper.Utils
import com.dorvidor.mashinam.http.glide.GlideApp
import com.dorvidor.mashinam.http.response.XinWenDetail
import org.jsoup.Jsoup
import org.jsoup.nodes.TextNode

/**
 * The article screen's base: the loaded article, its text size and the view the article body is
 * laid out in. The screen supplies its HintLayout for the StatusAction states.
 */
abstract class XinWenDetailActivityKt : MyActivity(), StatusAction {

    /** 新闻详情 */
    @JvmField
    protected var homeData: XinWenDetail? = null

    /** The article body goes in here. */
    @JvmField
    protected var contentLny: LinearLayout? = null

    /** Text size level 1–4 as FontSizePopup shows it; 2 until a stored size is read. */
    @JvmField
    protected var fontSize: Int = 2

    /**
     * Lays the article body out again: text runs with the chosen size and font (the downloaded
     * font in "fontpath" when its file is still there), each picture full width.
     */
    fun htmlParse(content: String) {
        val fontPath = SharedPreferencesUtils.getFontPath(this)
        val typeface = if (fontPath.isNotEmpty() && FileUtils.isFileExists(fontPath)) {
            TypeFaceHelper.getFileTypeface(fontPath)
        } else {
            TypeFaceHelper.getBasmaTypeface(this)
        }
        // Level 1 is 14sp, each level 2sp more.
        contentLny?.showHtmlContent(content, 12f + 2 * fontSize, typeface)
    }
}

private const val IMG_MARK = "@@img@@"

/**
 * Replaces the children with the HTML's text runs (TextViews) and pictures (ImageViews, loaded from
 * their src through Utils.getUrl), in document order.
 */
internal fun LinearLayout.showHtmlContent(content: String, textSizeSp: Float, typeface: Typeface?) {
    removeAllViews()
    val body = Jsoup.parse(content).body()
    val images = ArrayList<String>()
    body.select("img").forEach { img ->
        images.add(img.attr("src"))
        img.replaceWith(TextNode("$IMG_MARK${images.size - 1}$IMG_MARK"))
    }
    val night = SharedPreferencesUtils.isNightMode(context)
    // The parts alternate: text, picture index, text, ...
    body.html().split(IMG_MARK).forEachIndexed { index, part ->
        if (index % 2 == 1) {
            val imageView = ImageView(context)
            imageView.adjustViewBounds = true
            imageView.scaleType = ImageView.ScaleType.FIT_CENTER
            addView(imageView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            GlideApp.with(context)
                .load(Utils.getUrl(images[part.toInt()]))
                .into(imageView)
        } else {
            val text = HtmlCompat.fromHtml(part, HtmlCompat.FROM_HTML_MODE_COMPACT)
            if (text.isBlank()) {
                return@forEachIndexed
            }
            val textView = TextView(context)
            textView.text = text.trim()
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp)
            textView.setLineSpacing(0f, 1.3f)
            textView.setTextColor(if (night) Color.LTGRAY else ContextCompat.getColor(context, R.color.text_color))
            textView.textDirection = LangManager.getInstance().textDirection
            if (typeface != null) {
                textView.typeface = typeface
            }
            addView(textView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
    }
}

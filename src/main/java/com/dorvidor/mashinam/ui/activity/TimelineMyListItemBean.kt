package com.dorvidor.mashinam.ui.activity

import android.annotation.SuppressLint
import com.dorvidor.lang.LangManager
import com.dorvidor.mashinam.R
import com.dorvidor.mashinam.http.response.TimelineListItemPagerDataBean
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

class TimelineMyListItemBean {
    private var itemId: Int = 0;
    private var date: String? = "";
    private var items: ArrayList<TimelineListItemPagerDataBean.TimelineListItemBean>? = null;

    // 是否今天的数据
    private var today = false;

    /**
     * Only true after getDisplayDate() has seen today's date.
     */
    fun isToday(): Boolean {
        return today;
    }
    private var label: String? = null;

    fun getItems(): ArrayList<TimelineListItemPagerDataBean.TimelineListItemBean>? {
        return this.items;
    }

    fun setItems(items: ArrayList<TimelineListItemPagerDataBean.TimelineListItemBean>?){
        this.items = items;
    }

    /**
     * Equality uses itemId alone; date, label and items are ignored.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null) {
            return false;
        }
        if (other !is TimelineMyListItemBean) {
            return false
        }
        return other.itemId == this.itemId
    }

    fun setLabel(label: String?) {
        this.label = label;
    }

    fun setDate(date:String?){
        this.date = date;
    }

    @SuppressLint("SimpleDateFormat")
    fun getDisplayDate(): String {
        // Exact string match against today's date in yyyy-MM-dd, so a date stored in any other
        // format never counts as today.
        if (this.date != SimpleDateFormat("yyyy-MM-dd").format(Date(System.currentTimeMillis()))) {
            try {
                val df =  if (LangManager.getInstance().isRtl()) {
                    // U+202B (right-to-left embedding) keeps the day and month in order under RTL
                    // layout.
                    SimpleDateFormat("dd\u202BMM-${LangManager.getString(R.string.yyyyMMdd_common_style_format_jisuanci)}");
                } else {
                    SimpleDateFormat("ddMM${LangManager.getString(R.string.yyyyMMdd_common_style_format_jisuanci)}");
                }
                val parsedDate = SimpleDateFormat("yyyy-MM-dd").parse(this.date);
                return df.format(parsedDate);
            } catch (e: Throwable) {
                return "";
            }
        } else {
            // This flag is only set here and never cleared, so isToday() stays false until
            // getDisplayDate() has been called.
            today = true;
            return LangManager.getString(R.string.townname_today);
        }
    }

    fun getDate() = this.date;

    fun getLabel() = this.label;
}

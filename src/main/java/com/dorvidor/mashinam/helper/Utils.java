/*
 * Collects static helpers that share no state: text checks, dp-to-pixel conversion, time and
 * duration formatting, phone number masking and checks, and building media URLs against
 * GlobalConstants.STATIC_URL. getAudioFileVoiceTime reads a length with MediaPlayer and hands
 * whole seconds to getSecondFormat.
 */
package com.dorvidor.mashinam.helper;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.dorvidor.mashinam.constants.GlobalConstants;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Utils {

    public static boolean containsUyghurChar(String input) {
        // Looks for any char from U+0600 to U+06FF, the Arabic Unicode block that Uyghur script
        // uses. An empty string gives false, and a null string throws NullPointerException.
        for (int i = 0; i < input.length(); i++) {
            if (input.charAt(i) >= '\u0600' && input.charAt(i) <= '\u06ff')
                return true;
        }
        return false;
    }

    public static int dp2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel, e.g. 10.3 dp
        // at density 2.0 is 20.6 + 0.5 = 21.1, which gives 21.
        return (int) (dpValue * scale + 0.5f);
    }
    //格式化倒计时时间
    public static String formatTime(Long millisecond) {
        Integer ss = 1000;//一秒
        Integer mi = ss * 60;//1分
        Integer hh = mi * 60;//1小时
        Integer dd = hh * 24;//1天
        // Peels off whole days, then hours, minutes and seconds from what remains. For example,
        // 90061000 ms is 1 d, 1 h, 1 min and 1 s, and formats as "1d1h1′1″". Zero parts are left
        // out, so 60000 gives "1′" and anything under one second gives "".
        Long day = millisecond / dd;//天
        Long hour = (millisecond - day * dd) / hh;//小时
        Long minute = (millisecond - day * dd - hour * hh) / mi;//分钟
        Long second = (millisecond - day * dd - hour * hh - minute * mi) / ss;//秒

        StringBuffer sb = new StringBuffer();
        if (day > 0) {
            sb.append(day + "d");
        }
        if (hour > 0) {
            sb.append(hour + "h");
        }
        if (minute > 0) {
            sb.append(minute + "′");
        }
        if (second > 0) {
            sb.append(second + "″");
        }
        return sb.toString();
    }

    public static String getAudioFileVoiceTime(String filePath) {

        if (filePath == null || filePath.isEmpty()) {
            return null;
        }
        MediaPlayer mediaPlayer = new MediaPlayer();
        long duration = 0;
        try {
            mediaPlayer.setDataSource(filePath);
            mediaPlayer.prepare();
            //毫秒ms
            duration = mediaPlayer.getDuration();

        } catch (IOException e) {

        }

        mediaPlayer.stop();
        mediaPlayer.reset();
        mediaPlayer.release();
        // Milliseconds are cut to whole seconds before formatting, e.g. 4999 ms becomes 4.
        return getSecondFormat(duration / 1000);
    }

    /**
     * 当前日期，格式 yyyy-MM-dd
     */
    public static String getCurrentTime() {
        // Uses the device's default time zone and locale.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        return formatter.format(System.currentTimeMillis());
    }

    //按 yyyyMM 格式化时间
    public static String getCurrentTimeYM(long millisecond) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMM");
        return formatter.format(millisecond);
    }


    //格式化倒计时时间
    public static String getSecondFormat(Long seconds) {
        String str = "";
        String hh2 = "";
        String mm2 = "";
        String ss2 = "";

        int hour = 0;
        int minute = 0;
        int second = seconds.intValue();
        int day = 0;
        if (second > 60) {
            minute = second / 60;
            second = second % 60;
        }
        if (minute > 60) {
            hour = minute / 60;
            minute = minute % 60;
        }
        if (hour > 60) {
            day = hour / 24;
            hour = hour % 24;
        }
        if (second < 10) {
            ss2 = "0" + String.valueOf(second);
        } else {
            ss2 = "" + second;
        }
        if (minute < 10) {
            mm2 = String.valueOf(minute);
        }
        if (hour < 10) {
            hh2 = String.valueOf(hour);
        }
        if (hour < 10) {
            str = String.valueOf(day);
        }

        str = ss2;
        //日不显示了
        return str;
    }

    public static String getStarMobile(String mobile) {
        String mob = "";
        if (!TextUtils.isEmpty(mobile)) {
            if (mobile.length() >= 11) {
                // Characters 0 to 2 are kept, 3 to 6 become "****", and 7 onward are kept, e.g.
                // "abcdefghijk" gives "abc****hijk". Shorter input comes back unchanged, and null
                // or empty input gives "".
                mob = mobile.substring(0, 3) + "****" + mobile.substring(7, mobile.length());
            } else {
                mob = mobile;
            }
        }
        return mob;
    }

    public static String getUrl(Object obj) {
        if (obj == null) {
            return "";
        }
        String url = "";
        if (obj instanceof String) {
            url = obj.toString();
            // A URL containing the host marker checked here is cut down to its encoded path and
            // query, so below it is rebuilt on STATIC_URL.
            int index = url.indexOf("cdn.example");

            if (index >= 0) {
                Uri uri = Uri.parse(url);
                url = uri.getEncodedPath() + (uri.getEncodedQuery() != null ? "?" + uri.getEncodedQuery() : "");
                Log.d("Utils", url);
            }

            // Absolute http(s) URLs, anything with ":/" and paths containing "emulated" are
            // returned as they are.
            if (url.startsWith("http")) {
                return url;
            }
            index = url.indexOf(":/");
            if (index >= 0) {
                return url;
            }
            if (url.contains("emulated")) {
                return url;
            }
            String strUrl = GlobalConstants.STATIC_URL + url;
            // Collapses runs of slashes that are not preceded by ':' or '/'. The "//" after a
            // scheme survives, while "dir//a.png" becomes "dir/a.png", which cleans up the join
            // between STATIC_URL and url.
            Pattern pattern = Pattern.compile("([^:/])/+");
            strUrl = pattern.matcher(strUrl).replaceAll("$1/");
            return strUrl;
        }
        return "";
    }

    //是否是电话号码
    public static boolean isMobileNO(String mobiles) {
        if (TextUtils.isEmpty(mobiles)) return false;
        // Matches eleven digits: 1, then one of 3 to 9, then nine more digits; matches() requires
        // the whole string to fit.
        String num = "[1][3456789]\\d{9}";
        return mobiles.matches(num);

    }

    public static boolean isTelPhoneNumber(String phoneNum) {
        boolean isPhone = false;
        if (phoneNum != null) {
            if (phoneNum.length() != 11) {
            } else {
                Pattern p = Pattern.compile("^1[3|4|5|6|7|8|9][0-9]\\d{8}$");
                Matcher m = p.matcher(phoneNum);
                isPhone = m.matches();
            }
        }
        return isPhone;
    }

    public static String long2String(long time) {
        //由于此方法传入的时间单位为毫秒所以需除以1000
        int timeInt = (int) time / 1000;//转换成秒
        // Splits whole seconds into minutes and seconds, padding each to two digits. For example,
        // 65000 ms gives "01:05" and 754000 ms gives "12:34". Minutes are not wrapped into hours,
        // so 3600000 ms gives "60:00".
        int minuteInt = timeInt / 60;//获取分钟
        int secondInt = timeInt % 60;//获取秒
        if (minuteInt < 10) {//判断分钟是否为两位数
            if (secondInt < 10) {//判断秒是否为两位数
                return "0" + minuteInt + ":0" + secondInt;//返回分钟数和秒数都为1位数
            } else {
                return "0" + minuteInt + ":" + secondInt;//返回分钟数为1位数，秒数为两位数
            }
        } else {
            if (secondInt < 10) {
                return minuteInt + ":0" + secondInt;//返回分钟数为两位数，秒数为1位数
            } else {
                return minuteInt + ":" + secondInt;//返回分钟数和秒数都为两位数
            }
        }

    }
}

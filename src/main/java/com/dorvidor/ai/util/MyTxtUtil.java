/*
 * Holds text helpers: copying a string to the system clipboard and counting Latin, Arabic or
 * Chinese characters. Each counter finds runs of characters in one range, joins them and returns
 * the total length, so characters outside the range are ignored.
 */
package com.dorvidor.ai.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.dorvidor.ai.AiContext;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MyTxtUtil {
    /**
     * Compiled once as a public constant so callers can reuse it; each alternative matches one
     * symbol, several of them allowing an optional trailing U+FE0F.
     */
    public static final Pattern EMOJI_PATTERN = Pattern.compile("(?:[\ud83c\udf00-\ud83d\uddff]|[\ud83e\udd00-\ud83e\uddff]|[\ud83d\ude00-\ud83d\ude4f]|[\ud83d\ude80-\ud83d\udeff]|[\u2600-\u26ff]\ufe0f?|[\u2700-\u27bf]\ufe0f?|\u24c2\ufe0f?|[\ud83c\udde6-\ud83c\uddff]{1,2}|[\ud83c\udd70\ud83c\udd71\ud83c\udd7e\ud83c\udd7f\ud83c\udd8e\ud83c\udd91-\ud83c\udd9a]\ufe0f?|[#*0-9]\ufe0f?\u20e3|[\u2194-\u2199\u21a9-\u21aa]\ufe0f?|[\u2b05-\u2b07\u2b1b\u2b1c\u2b50\u2b55]\ufe0f?|[\u2934\u2935]\ufe0f?|[\u3030\u303d]\ufe0f?|[\u3297\u3299]\ufe0f?|[\ud83c\ude01\ud83c\ude02\ud83c\ude1a\ud83c\ude2f\ud83c\ude32-\ud83c\ude3a\ud83c\ude50\ud83c\ude51]\ufe0f?|[\u203c\u2049]\ufe0f?|[\u25aa\u25ab\u25b6\u25c0\u25fb-\u25fe]\ufe0f?|[\u00a9\u00ae]\ufe0f?|[\u2122\u2139]\ufe0f?|\ud83c\udc04\ufe0f?|\ud83c\udccf\ufe0f?|[\u231a\u231b\u2328\u23cf\u23e9-\u23f3\u23f8-\u23fa]\ufe0f?)");

    /**
     * 复制到粘贴板
     */
    public static void copyToClipboard(String str) {
        // Uses the application context from AiContext, so no Activity is needed; only the text of
        // the clip matters, the label is fixed.
        ClipboardManager clipboard = (ClipboardManager) AiContext.getAppContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Label", str);
        clipboard.setPrimaryClip(clip);
    }

    /**
     * 拉丁字母
     *
     * @param text 字符串
     */
    public static int countLatinLetters(String text) {
        // An empty string returns 0 without matching, while a null text throws
        // NullPointerException. Example: "ab1 cd" matches "ab" and "cd", giving 4.
        if (text.equals("")) return 0;
        Matcher matcher = Pattern.compile("[A-Za-z]+").matcher(text);
        StringBuilder builder = new StringBuilder();
        while (matcher.find()) {
            builder.append(matcher.group());
        }
        return builder.length();
    }

    /**
     * 阿拉伯文字
     *
     * @param text 字符串
     */
    public static int countArabicChars(String text) {
        if (text.equals("")) return 0;
        // U+0600 to U+06FF is the Arabic Unicode block, all within the BMP, so the builder length
        // equals the character count.
        Matcher matcher = Pattern.compile("[\u0600-\u06FF]+").matcher(text);
        StringBuilder builder = new StringBuilder();
        while (matcher.find()) {
            builder.append(matcher.group());
        }
        return builder.length();
    }


    /**
     * 汉字字符计数
     */
    public static int countChineseChars(String text) {
        if (text.equals("")) return 0;
        // U+4E00 to U+9FA5 covers the common CJK ideographs; punctuation, spaces and digits
        // between them are not counted.
        Matcher matcher = Pattern.compile("[\u4E00-\u9FA5]+").matcher(text);
        StringBuilder builder = new StringBuilder();
        while (matcher.find()) {
            builder.append(matcher.group());
        }
        return builder.length();
    }
}

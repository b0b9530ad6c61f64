package com.dorvidor.ai.util;

import com.dorvidor.ai.AiContext;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;

/**
 * Signs a request. The callers fill a TreeMap with the fields they send and read the result back
 * from the map under "sign".
 *
 * sign = lower-case hex MD5 of "k1=v1&k2=v2&...&key=" + AiContext.secretKey, the pairs in the
 * map's sorted key order, any earlier "sign" entry left out. Values are written with
 * String.valueOf, so the Long and Integer fields of the chat message sign as their digits.
 */
public class Sign {

    @SuppressWarnings("unchecked")
    public static <V> String sign(TreeMap<String, V> map) {
        StringBuilder builder = new StringBuilder();
        for (Map.Entry<String, V> entry : map.entrySet()) {
            if ("sign".equals(entry.getKey())) {
                continue;
            }
            builder.append(entry.getKey()).append('=').append(String.valueOf(entry.getValue())).append('&');
        }
        builder.append("key=").append(AiContext.secretKey);
        String sign = md5(builder.toString());
        // V is String or Object at every call site, so the String fits either map.
        map.put("sign", (V) sign);
        return sign;
    }

    public static String addSign(TreeMap<String, String> map) {
        return sign(map);
    }

    public static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}

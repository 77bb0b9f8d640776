/*
 * Reads image URL fields from JSON objects with org.json, keeping the last value it read in the
 * static lastImageUrl. Each getter parses its input and stores the named field there before
 * returning it. When the input is null, the getters that check for it skip parsing and return the
 * previous lastImageUrl instead. On a parse error or missing key, getMainImage and getImageUrl
 * return "", while getLeftImage and getHDImage return the previous value.
 */
package com.mitario.enplanet.utils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * json格式的内容提取，提取内部的imageurl
 */
public class TelvoroImgJsonUtil {
    /**
     * Shared by all four getters, so a call to one changes what another returns when it falls
     * back.
     */
    public static String lastImageUrl;

    /**
     * 获取json内部内容：mainImage
     */
    public static String getMainImage(String jsonContent) {
        String images;
        try {
            if (jsonContent != null) {
                JSONObject jsonObject = new JSONObject(jsonContent);
                lastImageUrl = (String) jsonObject.get("mainImage");
            }
            // With null input this returns the value left by an earlier call, or null if there was
            // none.
            images = lastImageUrl;
        } catch (JSONException e) {
            e.printStackTrace();
            images = "";
        }
        return images;
    }

    /**
     * 获取json内部内容：key 对应的值
     */
    public static String getImageUrl(String jsonContent, String key) {
        String images;
        try {
            if (jsonContent != null) {
                JSONObject jsonObject = new JSONObject(jsonContent);
                // Reads any key, not only image fields, and stores the result in the shared value
                // like the other getters.
                lastImageUrl = (String) jsonObject.get(key);
            }
            images = lastImageUrl;
        } catch (JSONException e) {
            e.printStackTrace();
            images = "";
        }
        return images;
    }

    public static String getLeftImage(String jsonContent) {
        String images = "";
        try {
            if (jsonContent != null) {
                JSONObject jsonObject = new JSONObject(jsonContent);
                lastImageUrl = (String) jsonObject.get("leftImage");
            }
            images = lastImageUrl;
        } catch (JSONException e) {
            e.printStackTrace();
            // Unlike getMainImage, a failure here returns the previous lastImageUrl rather than
            // "".
            images = lastImageUrl;
        }
        return images;
    }


    /**
     * 获取json内部内容：HD
     */
    public static String getHDImage(String jsonContent) {
        String hdImage;
        try {

            // There is no null check here, unlike the other getters, so the input is always passed
            // to the parser.
            JSONObject jsonObject = new JSONObject(jsonContent);
            lastImageUrl = (String) jsonObject.get("HD");

            hdImage = lastImageUrl;
        } catch (JSONException e) {
            e.printStackTrace();
            hdImage = lastImageUrl;
        }
        return hdImage;
    }
}

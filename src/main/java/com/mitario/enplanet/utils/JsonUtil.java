/*
 * Pulls single string fields out of JSON objects with org.json and turns a flat JSON object into a
 * key-sorted list with fastjson. The static sdImage ties two methods together: getSDImage stores
 * the "SD" value there and getHDImage falls back to it when "HD" is absent. For that fallback to
 * match the same JSON, getSDImage has to run first.
 */
package com.mitario.enplanet.utils;

import com.alibaba.fastjson.TypeReference;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtil {

    /**
     * Holds the last value read by getSDImage and stays null until that succeeds once.
     */
    public static String sdImage;

    public static String getPlayJsonKey() {
        return "HD";
    }

    public static String getMainImage(String json) {
        String images;
        try {
            // The contains check is a plain substring test on the raw text, so a key appearing
            // only inside a value passes it; get then throws and the catch returns "".
            if (json != null && json.contains("mainImage")) {
                JSONObject jsonObject = new JSONObject(json);
                images = (String) jsonObject.get("mainImage");
            } else {
                images = "";
            }
        } catch (JSONException e) {
            e.printStackTrace();
            images = "";
        }
        return images;
    }

    public static String getValue(String json, String Key) {
        String images;
        try {
            if (json != null && json.contains(Key)) {
                JSONObject jsonObject = new JSONObject(json);
                images = (String) jsonObject.get(Key);
            } else {
                images = "";
            }
        } catch (JSONException e) {
            e.printStackTrace();
            images = "";
        }
        return images;
    }


    public static String getHDImage(String json) {
        String hdImage;
        try {
            if (json != null && json.contains("HD")) {
                JSONObject jsonObject = new JSONObject(json);
                hdImage = (String) jsonObject.get("HD");
            } else {
                // Falls back to whatever getSDImage stored last, which is null if it has never
                // succeeded.
                hdImage = sdImage;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            hdImage = sdImage;
        }
        return hdImage;

    }

    public static String getSDImage(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            // On a parse failure or a missing "SD" key, sdImage keeps its previous value and that
            // value is returned.
            sdImage = (String) jsonObject.get("SD");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return sdImage;
    }


    public static List<String> jsonToMap(String jsonData, boolean format) {
        // A TreeMap target keeps the keys sorted, so for {"b":"2","a":"1"} the result is
        // ["a：1","b：2"] with format true and ["1","2"] with format false.
        TreeMap<String, String> map = com.alibaba.fastjson.JSONObject.parseObject(jsonData, new TypeReference<TreeMap<String, String>>() {
        });
        List<String> list = new ArrayList<>();
        Set<String> set = map.keySet();
        for (String key : set) {
            String value = map.get(key);
            // Entries whose value is null or empty are skipped in both formats.
            if (value != null && !value.equals("")) {
                if (format) {
                    list.add(key + "：" + value);
                } else {
                    list.add(map.get(key));
                }
            }
        }
        return list;
    }
}

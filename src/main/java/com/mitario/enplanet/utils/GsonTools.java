/*
 * Helpers for converting between Java objects and JSON text with Gson, fastjson and org.json, plus
 * reading a text asset and stripping a leading byte order mark. The methods share no state and
 * each one builds its own parser. Most swallow or print parse errors and return null, an empty
 * list or an empty string instead of throwing. changeGsonToListMaps and changeGsonToMaps are the
 * exceptions and let Gson's errors escape. getJson(Context, String) and removeBOM can be chained
 * in front of any parser so that asset text reaches it without a leading U+FEFF.
 */
package com.mitario.enplanet.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * gson 快捷使用的封装类
 */

public class GsonTools {

    public static String createGsonString(Object object) {
        Gson gson = new Gson();
        return gson.toJson(object);
    }

    /**
     * Returns null when parsing fails or the input is malformed, because any exception is dropped.
     */
    public static <T> T changeGsonToBean(String gsonString, Class<T> cls) {
        T t = null;
        try {
            Gson gson = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
            t = gson.fromJson(gsonString, cls);
        } catch (Exception e) {
        }
        return t;
    }

    public static <T> List<T> changeGsonToList(String gsonString, Class<T> cls) {
        List<T> list = new ArrayList<>();
        try {
            Gson gson = new Gson();
            // The input must be a top-level JSON array; anything else throws into the catch, and
            // the list built so far comes back, possibly empty.
            JsonArray array = new JsonParser().parse(gsonString).getAsJsonArray();
            for (final JsonElement elem : array) {
                list.add(gson.fromJson(elem, cls));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }


    public static <T> List<Map<String, T>> changeGsonToListMaps(String gsonString) {
        List<Map<String, T>> list = null;
        Gson gson = new Gson();
        // T is erased at runtime, so the type token only fixes the outer list and string keys;
        // values come back as Gson's default types, with numbers as Double and nested objects as
        // maps.
        list = gson.fromJson(gsonString,
                new TypeToken<List<Map<String, T>>>() {
                }.getType());
        return list;
    }

    public static <T> Map<String, T> changeGsonToMaps(String gsonString) {
        Map<String, T> map = null;
        Gson gson = new Gson();
        // As with the list variant, values take Gson's default types because T is erased; null or
        // empty input yields null.
        map = gson.fromJson(gsonString, new TypeToken<Map<String, T>>() {
        }.getType());
        return map;
    }


    public static final String removeBOM(String data) {
        if (TextUtils.isEmpty(data)) {
            return data;
        }
        // Only one leading U+FEFF is removed; empty or null input is returned unchanged by the
        // check above.
        if (data.startsWith("\uFEFF")) {
            return data.substring(1);
        } else {
            return data;
        }
    }

    /**
     * 获取asset 里面的json
     */
    public static String getJson(Context context, String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        //获得assets资源管理器
        AssetManager assetManager = context.getAssets();
        //使用IO流读取json文件内容
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                assetManager.open(fileName), "utf-8"))) {
            String line;
            while ((line = bf.readLine()) != null) {
                // readLine drops line breaks, so the lines are joined with no separator; this is
                // harmless for JSON but changes any multi-line string content.
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // If the asset cannot be opened the result is an empty string, and if a read fails partway
        // it holds the lines read so far.
        return stringBuilder.toString();
    }


    public static List<String> jsonToMap(String jsonData) {
        Map<String, String> map = JSONObject.parseObject(jsonData,
                new TypeReference<Map<String, String>>() {
                });
        List<String> list = new ArrayList<>();
        // Copying into a TreeMap orders the keys; for example {"b":"2","a":"1","c":""} yields
        // ["a：1","b：2"], since empty and null values are skipped.
        Map<String, String> sortedMap = new TreeMap<>(map);
        Set<String> set = sortedMap.keySet();
        for (String key : set) {
            String value = sortedMap.get(key);
            if (value != null && !value.equals("")) {
                list.add(key + "：" + value);
            }
        }
        return list;
    }


    public static Map<String, String> jsonToMaps(String jsonData) {
        Map<String, String> map = JSONObject.parseObject(jsonData,
                new TypeReference<Map<String, String>>() {
                });
        return new TreeMap<>(map);
    }

    /**
     * Returns the "book_id" field of a JSON object, or an empty string when the text does not
     * parse or the field is missing.
     */
    public static String getJson(String json) {
        String id = "";
        try {
            org.json.JSONObject jb = new org.json.JSONObject(json);
            id = jb.getString("book_id");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return id;
    }
}

/*
 * Shares one Gson instance for object-to-JSON conversion, parsing into a class or generic Type,
 * and checking whether a string is structured JSON.
 */
package com.soldedor.android.classical.utils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.lang.reflect.Type;

/**
 * Gson 工具
 */
public class JsonUtil {
    private static final Gson sGson = new Gson();

    public static String toJson(Object object) {
        return sGson.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        return sGson.fromJson(json, clazz);
    }

    public static <T> T fromJson(String json, Type type) {
        return sGson.fromJson(json, type);
    }

    /**
     * 是否为 JSON 对象或数组（密文等普通字符串不算）
     */
    public static boolean isJson(String str) {
        try {
            JsonElement element = JsonParser.parseString(str);
            // Null or malformed input returns false, as do scalars like "42"; "[1,2]" and "{}"
            // return true.
            return element.isJsonObject() || element.isJsonArray();
        } catch (Exception e) {
            return false;
        }
    }
}

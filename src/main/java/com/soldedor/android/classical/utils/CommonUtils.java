/*
 * Static helpers for the current user, a device id, the local IPv4 address, MIUI version
 * detection, the configured dictionary type and raw text resources. getDeviceId falls back to an
 * id kept through SharedPreferencesUtil, and isLargeMIUIv8 depends on the reflective
 * getSystemProperty; the other methods stand alone.
 */
package com.soldedor.android.classical.utils;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import com.nd.dictionary.module.ConfigProperty;
import com.nd.dictionary.module.DictionarySource;
import com.nd.usercenter.UserCenter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.UUID;

/**
 * 通用工具
 */
public class CommonUtils {
    private static final String SP_DEVICE_ID = "sp_device_id";

    /**
     * 当前登录用户 id（未登录为 0）
     */
    public static long getUserId() {
        return UserCenter.getCurrentUserId();
    }

    public static String getUserName() {
        return UserCenter.getCurrentUserName();
    }

    /**
     * 设备 id：ANDROID_ID；取不到时生成一个并保存，之后一直使用它
     */
    public static String getDeviceId(Context context) {
        String deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // Null and empty ANDROID_ID both take the fallback; getString returns "" for an absent
        // key, so the inner check also covers the very first call.
        if (TextUtils.isEmpty(deviceId)) {
            SharedPreferencesUtil sp = new SharedPreferencesUtil(context);
            deviceId = sp.getString(SP_DEVICE_ID);
            if (TextUtils.isEmpty(deviceId)) {
                // The UUID is created once and saved, so later calls on a device without
                // ANDROID_ID return the same value.
                deviceId = UUID.randomUUID().toString();
                sp.putString(SP_DEVICE_ID, deviceId);
            }
        }
        return deviceId;
    }

    /**
     * 本机第一个非回环 IPv4 地址，没有时为空串
     */
    public static String getPhoneIpAddress() {
        try {
            // Interfaces and their addresses are scanned in enumeration order and the first
            // non-loopback IPv4 wins; a device with only IPv6 or loopback addresses gets an empty
            // string.
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * MIUI V8 及以上
     */
    public static boolean isLargeMIUIv8() {
        String version = getSystemProperty("ro.miui.ui.version.name");
        if (TextUtils.isEmpty(version) || !version.startsWith("V")) {
            return false;
        }
        try {
            // Example: "V10" becomes "10" and 10 >= 8 is true; "V7" gives false; a suffix that is
            // not a whole number, such as "V12.5", fails parseInt and returns false.
            return Integer.parseInt(version.substring(1)) >= 8;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private static String getSystemProperty(String key) {
        try {
            // Calls android.os.SystemProperties.get(String) through reflection; any lookup or
            // invocation failure returns null.
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            Method get = clazz.getMethod("get", String.class);
            return (String) get.invoke(null, key);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 是否为学生字典（新编小学生字典、新编学生字典）
     */
    public static boolean isStudentDictionary() {
        int dictId = ConfigProperty.getDictId();
        return dictId == DictionarySource.NEW_PUPIL_DICTIONARY.getDictId()
                || dictId == DictionarySource.NEW_STUDENT_DICTIONARY.getDictId();
    }

    /**
     * 读取 raw 资源文本（UTF-8）
     */
    public static String readRawTxt(Context context, int rawId) {
        InputStream in = null;
        try {
            in = context.getResources().openRawResource(rawId);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Bytes are gathered in 4096-byte chunks and decoded once at the end, so a UTF-8
            // character split between two reads still decodes correctly.
            byte[] buffer = new byte[4096];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            // A read failure returns "" instead of partial text; a missing resource id throws
            // Resources.NotFoundException, which is not an IOException and so reaches the caller.
            e.printStackTrace();
            return "";
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}

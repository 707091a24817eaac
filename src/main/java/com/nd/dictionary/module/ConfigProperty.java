/*
 * Supplies the dictionary module's settings: the server URL is read from a system property on
 * every call and falls back to a fixed default, the H5 environment reuses that same URL, and the
 * dict id comes from DictionarySource.
 */
package com.nd.dictionary.module;

/**
 * 字典模块配置：服务器地址（也是 H5 的 env）与本应用的字典 id。
 * 服务器地址取系统属性 dict.server.url（每次调用时读取），未设置时指向本机。
 */
public class ConfigProperty {
    public static final String KEY_SERVER_URL = "dict.server.url";
    private static final String DEFAULT_SERVER_URL = "http://127.0.0.1:8090/";

    /**
     * 字典服务器地址，以 '/' 结尾
     */
    public static String getServerUrl() {
        return System.getProperty(KEY_SERVER_URL, DEFAULT_SERVER_URL);
    }

    /**
     * H5 页面所用环境地址，与服务器地址相同
     */
    public static String getH5Url() {
        return getServerUrl();
    }

    /**
     * 本应用：新编小学生字典
     */
    public static int getDictId() {
        return DictionarySource.NEW_PUPIL_DICTIONARY.getDictId();
    }
}

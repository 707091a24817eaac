package com.nd.smartcan.appfactory;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.nd.smartcan.appfactory.businessInterface.IJsonMapCreator;
import com.nd.smartcan.appfactory.component.WebviewObserver;
import com.nd.smartcan.appfactory.generate.G_app_announce;
import com.nd.smartcan.appfactory.generate.G_app_config;
import com.nd.smartcan.appfactory.generate.G_app_nd_sdk;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the host app framework, which cannot be had here. It does the host's part that the
 * app relies on: loads the generated G_app_* maps at start, keeps the web page observers by URL
 * (the page gets its JS module from its observer), and opens cmp:// pages as ACTION_VIEW intents (the
 * app's own main page is mapped in its manifest; other components' pages are other programs).
 */
public class AppFactory {
    private static final String TAG = "AppFactory";
    private static final AppFactory sInstance = new AppFactory();

    private final Map<String, Map<String, Object>> mConfigMaps = new HashMap<>();
    private final IApfJs mApfJs = new IApfJs();
    private final IApfH5 mApfH5 = new IApfH5();

    public static AppFactory instance() {
        return sInstance;
    }

    /**
     * 启动时加载三份配置，与宿主一样经由 IJsonMapCreator
     */
    public void init(Context context) {
        load("app_config", new G_app_config());
        load("app_announce", new G_app_announce());
        load("app_nd_sdk", new G_app_nd_sdk());
    }

    private void load(String name, IJsonMapCreator creator) {
        mConfigMaps.put(name, creator.createMap());
    }

    public Map<String, Object> getConfigMap(String name) {
        return mConfigMaps.get(name);
    }

    public IApfJs getIApfJs() {
        return mApfJs;
    }

    public IApfH5 getIApfH5() {
        return mApfH5;
    }

    public void goPage(Context context, String cmpUri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(cmpUri));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.w(TAG, "goPage: no page for " + cmpUri);
        }
    }

    /** JS 部分：这里的 web 页从观察者拿到模块，注入时无需保存 */
    public static class IApfJs {
        public void injectJsModule(Object module) {
        }
    }

    /** H5 部分：按 URL 保存页面观察者 */
    public static class IApfH5 {
        private final Map<String, WebviewObserver> mObservers = new HashMap<>();

        public void regiesterWebviewObserver(String url, WebviewObserver observer) {
            mObservers.put(url, observer);
        }

        public WebviewObserver getWebviewObserver(String url) {
            return mObservers.get(url);
        }
    }
}

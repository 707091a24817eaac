/*
 * Runs once when the process starts. It registers the application context, initialises AppFactory,
 * makes a Realm configuration built from DataStoreModule the default and opens it once. It then
 * starts the clipboard search service only when the saved setting is on.
 */
package com.soldedor.android.classical;

import android.app.Application;
import android.content.Intent;

import com.soldedor.android.classical.datastore.DataStoreModule;
import com.soldedor.android.classical.setting.activity.SettingActivity;
import com.soldedor.android.classical.setting.service.clipboardsearchservice.ClipboardSearchService;
import com.soldedor.android.classical.utils.SharedPreferencesUtil;
import com.nd.smartcan.appfactory.AppFactory;
import com.nd.smartcan.frame.util.AppContextUtils;

import io.realm.Realm;
import io.realm.RealmConfiguration;

/**
 * 应用入口：设置应用上下文，启动 AppFactory，注册 Realm 的 DataStoreModule；划词搜索开着时启动其服务
 */
public class DictApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AppContextUtils.setContext(this);
        AppFactory.instance().init(this);
        // Must come before the getDefaultInstance call below, which opens the database with this
        // configuration.
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder().modules(new DataStoreModule()).build());
        // 打开本地库：首次建表，之后校验
        Realm.getDefaultInstance();
        if (new SharedPreferencesUtil(this).getBoolean(SettingActivity.SP_CLIPBOARD_SEARCH)) {
            startService(new Intent(this, ClipboardSearchService.class));
        }
    }
}

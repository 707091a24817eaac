package com.soldedor.android.classical.datastore;

import io.realm.annotations.RealmModule;

/**
 * 本地库的 Realm 模块：它的模型类由生成的 io.realm.DataStoreModuleMediator 管理
 */
@RealmModule
public class DataStoreModule {
}

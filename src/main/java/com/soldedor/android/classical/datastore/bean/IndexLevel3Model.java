/*
 * Stores a single title string as the model's only field.
 */
package com.soldedor.android.classical.datastore.bean;

import io.realm.RealmModel;

/**
 * 三级索引（本地库的 Realm 模型，普通类型的字段即库中的列）
 */
public class IndexLevel3Model implements RealmModel {
    private String title;
}

/*
 * Stores one word string as the model's only field.
 */
package com.soldedor.android.classical.datastore.bean;

import io.realm.RealmModel;

/**
 * 专题字（本地库的 Realm 模型，普通类型的字段即库中的列）
 */
public class ProjectWordRModel implements RealmModel {
    private String word;
}

/*
 * Stores a title plus a refId string that points to related data.
 */
package com.soldedor.android.classical.datastore.bean;

import io.realm.RealmModel;

/**
 * 索引项（本地库的 Realm 模型，普通类型的字段即库中的列）
 */
public class IndexLevelItemBean implements RealmModel {
    private String title;
    private String refId;
}

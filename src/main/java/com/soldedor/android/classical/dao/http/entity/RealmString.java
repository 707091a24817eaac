/*
 * Realm model wrapping a single string stored in value, read through getValue.
 */
package com.soldedor.android.classical.dao.http.entity;

import io.realm.RealmModel;

/**
 * 字符串（本地库的 Realm 模型，普通类型的字段即库中的列）
 */
public class RealmString implements RealmModel {
    private String value;

    public String getValue() {
        return value;
    }
}

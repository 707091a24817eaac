/*
 * Stores the stroke value as a single int field.
 */
package com.soldedor.android.classical.datastore.bean;

import io.realm.RealmModel;

/**
 * 笔画字表（本地库的 Realm 模型，普通类型的字段即库中的列）
 */
public class StrokeWordListModel implements RealmModel {
    private int stroke;
}

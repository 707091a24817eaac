/*
 * Realm model holding a catalog title; getCatalogsList's declared result type.
 */
package com.soldedor.android.classical.dao.http.entity;

import io.realm.RealmModel;

/**
 * 目录（本地库的 Realm 模型，普通类型的字段即库中的列）
 */
public class CatalogListEntity implements RealmModel {
    private String title;
}

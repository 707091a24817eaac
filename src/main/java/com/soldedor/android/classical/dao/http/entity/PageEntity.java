/*
 * Realm model for a page and the result type of getPdfPagesDetail. Only the page number is
 * exposed.
 */
package com.soldedor.android.classical.dao.http.entity;

import io.realm.RealmModel;

/**
 * 书页（本地库的 Realm 模型，普通类型的字段即库中的列）
 */
public class PageEntity implements RealmModel {
    private int id;
    private int page;

    public int getPage() {
        return page;
    }
}

/*
 * Realm model pairing one letter with the page number it appears on.
 */
package com.soldedor.android.classical.dao.http.entity;

import io.realm.RealmModel;

/**
 * 书页上的字（本地库的 Realm 模型，普通类型的字段即库中的列）
 */
public class PageLettersItem implements RealmModel {
    private String letter;
    private int page;
}

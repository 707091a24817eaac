/*
 * Realm model holding one text item of a page's content.
 */
package com.soldedor.android.classical.dao.http.entity;

import io.realm.RealmModel;

/**
 * 书页内容项（本地库的 Realm 模型，普通类型的字段即库中的列）
 */
public class PageDataItem implements RealmModel {
    private String text;
}

/*
 * Realm model pairing a title with its text content, both stored as strings.
 */
package com.soldedor.android.classical.dao.http.entity;

import io.realm.RealmModel;

/**
 * 标题与内容（本地库的 Realm 模型，普通类型的字段即库中的列）
 */
public class TitleContentEntity implements RealmModel {
    private String title;
    private String content;
}

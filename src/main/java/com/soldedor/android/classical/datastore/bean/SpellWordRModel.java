/*
 * Stores a word together with its spell string as two fields.
 */
package com.soldedor.android.classical.datastore.bean;

import io.realm.RealmModel;

/**
 * 音序字（本地库的 Realm 模型，普通类型的字段即库中的列）
 */
public class SpellWordRModel implements RealmModel {
    private String word;
    private String spell;
}

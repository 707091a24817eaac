package com.soldedor.android.classical.dao.http.entity;

/**
 * 词卡数据（DictDataService.getCrossSearch）。
 */
public class CrossSearchEntity {
    private int id;
    private String word;
    private String spell;
    private String content;

    public int getId() {
        return id;
    }

    public String getWord() {
        return word;
    }

    public String getSpell() {
        return spell;
    }

    public String getContent() {
        return content;
    }
}

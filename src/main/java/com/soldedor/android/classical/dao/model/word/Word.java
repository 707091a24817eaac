package com.soldedor.android.classical.dao.model.word;

/**
 * 单词详情（DictDataService.getWordDetail）。
 */
public class Word {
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

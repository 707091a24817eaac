/*
 * Read-only holder of id, word, spell and content with getters only. The search screen reads just
 * word and spell when it builds its list rows.
 */
package com.soldedor.android.classical.dao.model.word;

/**
 * 单词：详情（getWordDetail），也是搜索结果、近似词和词卡数据的条目。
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

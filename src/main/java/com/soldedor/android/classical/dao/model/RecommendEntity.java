/*
 * Holder for one recommended entry. Only identifier and spell have setters, which is how the
 * search screen turns index, search and near-word results into entries before recording and
 * opening one.
 */
package com.soldedor.android.classical.dao.model;

/**
 * 每日推荐词条（DictDataService.getDailyRecommend）；也作为行为记录提交（postRecommendActionRecord）。
 * identifier 为词条本身（打开词卡用），spell 为拼音，content 为释义。
 */
public class RecommendEntity {
    /**
     * id and content have no setters, so an entry built locally through the two setters keeps id
     * at 0 and content null.
     */
    private int id;
    private String identifier;
    private String spell;
    private String content;

    public int getId() {
        return id;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getSpell() {
        return spell;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public void setSpell(String spell) {
        this.spell = spell;
    }

    public String getContent() {
        return content;
    }
}

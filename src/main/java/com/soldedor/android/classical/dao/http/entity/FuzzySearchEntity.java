package com.soldedor.android.classical.dao.http.entity;

import java.util.List;

/**
 * 模糊搜索（近似词）列表（DictDataService.getFuzzySearch）。
 */
public class FuzzySearchEntity {
    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    public static class ItemsBean {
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
}

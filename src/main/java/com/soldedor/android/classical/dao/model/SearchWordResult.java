package com.soldedor.android.classical.dao.model;

import java.util.List;

/**
 * 融合搜索结果（分页，DictDataService.getFusionSearchResult）：items 为当前页。
 */
public class SearchWordResult {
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

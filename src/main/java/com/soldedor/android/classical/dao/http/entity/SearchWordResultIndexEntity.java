/*
 * Gson target for the word-index response: an items list whose entries each give an id, the word
 * and its spelling.
 */
package com.soldedor.android.classical.dao.http.entity;

import java.util.List;

/**
 * 首字母索引（前10条，DictDataService.querySearchWordIndex）。
 */
public class SearchWordResultIndexEntity {
    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    /**
     * One index hit. Its fields stay 0 or null when the response omits them.
     */
    public static class ItemsBean {
        private int id;
        private String word;
        private String spell;

        public int getId() {
            return id;
        }

        public String getWord() {
            return word;
        }

        public String getSpell() {
            return spell;
        }
    }
}

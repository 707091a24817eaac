/*
 * One hot word with its id; the service returns these as a bare JSON list.
 */
package com.soldedor.android.classical.dao.model;

/**
 * 热词（DictDataService.queryHotWords）。
 */
public class HotWord {
    private int id;
    private String word;

    public int getId() {
        return id;
    }

    public String getWord() {
        return word;
    }
}

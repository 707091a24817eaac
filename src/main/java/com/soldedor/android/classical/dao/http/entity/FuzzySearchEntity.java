/*
 * Gson target for fuzzy search: an items list of full Word objects, null when the response has no
 * items.
 */
package com.soldedor.android.classical.dao.http.entity;

import com.soldedor.android.classical.dao.model.word.Word;

import java.util.List;

/**
 * 模糊搜索（近似词）列表（DictDataService.getFuzzySearch）。
 */
public class FuzzySearchEntity {
    private List<Word> items;

    public List<Word> getItems() {
        return items;
    }
}

/*
 * Holds one page of Word items. getItems may return null, and SearchWordActivity treats null the
 * same as an empty page.
 */
package com.soldedor.android.classical.dao.model;

import com.soldedor.android.classical.dao.model.word.Word;

import java.util.List;

/**
 * 融合搜索结果（分页，DictDataService.getFusionSearchResult）：items 为当前页。
 */
public class SearchWordResult {
    private List<Word> items;

    public List<Word> getItems() {
        return items;
    }
}

/*
 * Gson target that holds the candidate words as plain strings under items.
 */
package com.soldedor.android.classical.dao.http.entity;

import java.util.List;

/**
 * 候选词（DictDataService.getCandidateList）。
 */
public class CandidateListEntity {
    private List<String> items;

    public List<String> getItems() {
        return items;
    }
}

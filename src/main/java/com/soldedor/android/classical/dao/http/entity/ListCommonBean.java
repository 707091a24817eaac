/*
 * Generic wrapper reused for several lists. Retrofit passes the full generic type, so Gson builds
 * items as T.
 */
package com.soldedor.android.classical.dao.http.entity;

import java.util.List;

/**
 * 通用列表结果：{"items": [...]}。
 */
public class ListCommonBean<T> {
    private List<T> items;

    public List<T> getItems() {
        return items;
    }
}

package com.soldedor.android.classical.dao.http.entity;

/**
 * 收藏词（DictDataService.getFavoriteBookmark）。
 * 没有任务用到此接口，故不含字段。
 */
public class FavoriteBookmarkEntity {
}

package com.soldedor.android.classical.dao.http.entity;

/**
 * 收藏词条结果（DictDataService.addBookmarkTask/deleteBookmarkTask）。
 * 没有任务用到此接口，故不含字段。
 */
public class BookmarkEntity {
}

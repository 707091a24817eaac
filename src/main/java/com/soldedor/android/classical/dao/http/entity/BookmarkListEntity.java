package com.soldedor.android.classical.dao.http.entity;

/**
 * 收藏列表（DictDataService.getBookmarkList）。
 * 没有任务用到此接口，故不含字段。
 */
public class BookmarkListEntity {
}

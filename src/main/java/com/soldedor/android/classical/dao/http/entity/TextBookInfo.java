package com.soldedor.android.classical.dao.http.entity;

/**
 * 课本信息（DictDataService.getTextBookList/getTextBooksViewLog）。
 * 没有任务用到此接口，故不含字段。
 */
public class TextBookInfo {
}

package com.soldedor.android.classical.dao.http.entity;

/**
 * 课本章节（DictDataService.getTextbookChapter）。
 * 没有任务用到此接口，故不含字段。
 */
public class TextbookChapterEntity {
}

package com.soldedor.android.classical.dao.http.entity;

/**
 * 课本内容（DictDataService.getTextbookContent）。
 * 没有任务用到此接口，故不含字段。
 */
public class TextbookWordInfo {
}

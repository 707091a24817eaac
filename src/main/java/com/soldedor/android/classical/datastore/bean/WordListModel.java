package com.soldedor.android.classical.datastore.bean;

/**
 * 首字母分类查询结果（DictDataService.getWordListByIndex）。
 * 没有任务用到此接口，故不含字段。
 */
public class WordListModel {
}

package com.soldedor.android.classical.dao.model.offlinepackage;

/**
 * 单词提示（DictDataService.queryHint）。
 * 没有任务用到此接口，故不含字段。
 */
public class Hint {
}

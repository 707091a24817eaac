package com.soldedor.android.classical.dao.model;

/**
 * 学习页面数据（DictDataService.getLearnInfoForTraditional）。
 * 没有任务用到此接口，故不含字段。
 */
public class LearnInfoForTraditional {
}

package com.soldedor.android.classical.dao.model;

/**
 * 联合学习页面数据（DictDataService.getLearnInfoForGroup）。
 * 没有任务用到此接口，故不含字段。
 */
public class LearnInfoForGroup {
}

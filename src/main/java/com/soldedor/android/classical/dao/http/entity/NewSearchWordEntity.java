package com.soldedor.android.classical.dao.http.entity;

/**
 * 详情页面点击跳转查询结果（DictDataService.querySearchWord）。
 * 没有任务用到此接口，故不含字段。
 */
public class NewSearchWordEntity {
}

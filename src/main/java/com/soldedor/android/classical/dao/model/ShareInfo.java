package com.soldedor.android.classical.dao.model;

/**
 * 分享内容（DictDataService.getShareInfo）。
 * 没有任务用到此接口，故不含字段。
 */
public class ShareInfo {
}

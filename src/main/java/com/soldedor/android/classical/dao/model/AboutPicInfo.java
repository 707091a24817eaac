package com.soldedor.android.classical.dao.model;

/**
 * 关于图片信息（DictDataService.getAboutPicInfo）。
 * 没有任务用到此接口，故不含字段。
 */
public class AboutPicInfo {
}

package com.soldedor.android.classical;

/**
 * 统计事件 id
 */
public class CloudAtlasConstant {
    /** 点击每日推荐词条 */
    public static final String DICT_DAILY_RECOMMEND_001_ID = "dict_daily_recommend_001";
}

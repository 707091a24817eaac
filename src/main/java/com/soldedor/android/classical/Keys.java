package com.soldedor.android.classical;

/**
 * SharedPreferences 的键
 */
public class Keys {
    /** 付费/激活状态（加密的 JSON） */
    public static final String KEY_PAY_USE_STATUS = "key_pay_use_status";
    /** 每日推荐缓存（JSON） */
    public static final String KEY_RECOMMEND = "key_recommend";
}

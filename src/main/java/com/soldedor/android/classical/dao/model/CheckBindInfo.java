package com.soldedor.android.classical.dao.model;

/**
 * 用户绑定信息（DictDataService.checkBindInfo）：1 为已绑定/已激活。
 */
public class CheckBindInfo {
    private int isBind;
    private int isActivate;

    public int getIsBind() {
        return isBind;
    }

    public int getIsActivate() {
        return isActivate;
    }
}

/*
 * Gson target for the bind-info response, read as a single integer flag.
 */
package com.soldedor.android.classical.dao.model;

/**
 * 用户绑定信息（DictDataService.checkBindInfo）：isActivate 为 1 时已激活。
 */
public class CheckBindInfo {
    private int isActivate;

    public int getIsActivate() {
        return isActivate;
    }
}

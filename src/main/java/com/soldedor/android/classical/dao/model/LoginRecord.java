/*
 * Wraps a single int activation flag that is only read through its getter; the class has no
 * setter.
 */
package com.soldedor.android.classical.dao.model;

/**
 * 设备登录记录（DictDataService.setLoginRecord）：isActivate 为 1 表示已激活。
 */
public class LoginRecord {
    private int isActivate;

    public int getIsActivate() {
        return isActivate;
    }
}

/*
 * Gson target for check-and-activate. The status is kept as a string, not parsed into a code.
 */
package com.soldedor.android.classical.dao.model;

/**
 * 检查并激活结果（DictDataService.checkAndActivate）。
 */
public class CheckAndActivate {
    private String status;

    public String getStatus() {
        return status;
    }
}

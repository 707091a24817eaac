package com.soldedor.android.classical.dao.model;

/**
 * 激活码校验结果（DictDataService.checkActivateCode）：0-可用 1-不存在 2-已使用 3-无效 4-次数达到上限。
 */
public class DeviceActivate {
    private String status;

    public String getStatus() {
        return status;
    }
}

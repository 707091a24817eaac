/*
 * Plain state holder with an activation flag, a device id and a user id. Only the flag can be read
 * back here; the device id and user id are write-only, and userId stays 0 until set.
 */
package com.soldedor.android.classical.pay;

/**
 * 付费/激活状态：以 JSON 加密保存在 Keys.KEY_PAY_USE_STATUS 下（见 PayHelper）
 */
public class PayActivateState {
    private boolean activateState;
    private String deviceId;
    private long userId;

    public boolean isActivateState() {
        return activateState;
    }

    public void setActivateState(boolean activateState) {
        this.activateState = activateState;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}

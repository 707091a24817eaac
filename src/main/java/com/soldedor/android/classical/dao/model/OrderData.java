/*
 * Request holder with six setter-only fields that a caller fills one by one before handing the
 * object to the order call. Nothing in the class reads the values back.
 */
package com.soldedor.android.classical.dao.model;

/**
 * 创建订单的请求数据（DictDataService.createOrder），按字段名原样提交。
 */
public class OrderData {
    private String device_id;
    private String uid;
    private String user_name;
    private String client_ip;
    private String channel;
    /**
     * A primitive int, so pay_source stays 0 if the caller never sets it.
     */
    private int pay_source;

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public void setClient_ip(String client_ip) {
        this.client_ip = client_ip;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setPay_source(int pay_source) {
        this.pay_source = pay_source;
    }
}

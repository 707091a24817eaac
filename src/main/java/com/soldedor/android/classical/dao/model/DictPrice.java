/*
 * The price arrives and stays a string, so no numeric parsing or rounding happens here.
 */
package com.soldedor.android.classical.dao.model;

/**
 * 字典购买价格（DictDataService.getDictPrice），单位：元。
 */
public class DictPrice {
    private String price;

    public String getPrice() {
        return price;
    }
}

/*
 * Gson target whose only field is the product page url.
 */
package com.soldedor.android.classical.dao.model;

/**
 * 教研产品信息（DictDataService.getEduProductsInfo）：产品页地址。
 */
public class EduProducts {
    private String url;

    public String getUrl() {
        return url;
    }
}

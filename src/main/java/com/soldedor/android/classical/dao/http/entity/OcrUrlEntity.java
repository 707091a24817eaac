/*
 * Gson target carrying the single url field of the OCR response.
 */
package com.soldedor.android.classical.dao.http.entity;

/**
 * 拍照查词结果页地址（DictDataService.getOcrUrl）。
 */
public class OcrUrlEntity {
    private String url;

    public String getUrl() {
        return url;
    }
}

package com.soldedor.android.classical.dao.http.entity;

import com.soldedor.android.classical.dao.model.word.Word;

/**
 * 词卡数据（DictDataService.getCrossSearch）。
 */
public class CrossSearchEntity extends Word {
    /** 读音地址：随词卡数据交给页面，页面的读音按钮用它播放 */
    private String audio;
}

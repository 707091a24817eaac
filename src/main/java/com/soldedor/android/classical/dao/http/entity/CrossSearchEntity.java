package com.soldedor.android.classical.dao.http.entity;

import com.soldedor.android.classical.dao.model.word.Word;

/**
 * 词卡数据（DictDataService.getCrossSearch）。
 */
public class CrossSearchEntity extends Word {
}

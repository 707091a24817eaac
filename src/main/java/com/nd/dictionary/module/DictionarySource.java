/*
 * Maps each dictionary source to a fixed integer id; ConfigProperty.getDictId picks
 * NEW_PUPIL_DICTIONARY, so its id 11 is the one card URLs and requests carry.
 */
package com.nd.dictionary.module;

/**
 * 字典来源：各字典及其 id
 */
public enum DictionarySource {
    /** 文言文 */
    CLASSICAL_CHINESE(1),
    /** 现代汉语 */
    MODERN_CHINESE(2),
    /** 成语 */
    IDIOMS(3),
    /** 汉语 */
    CHINESE_IDIOMS(4),
    /** 错别字辨析 */
    WORD_MISTAKE(5),
    /** 跨媒体 */
    CROSS_MEDIA_WORDS_REASSURE(6),
    /** 奥林匹克知识 */
    OLYMPICS(7),
    /** 学生成语辨析词典 */
    STUDENT_IDIOMS_DISCRIMINATION(8),
    /** 中国古代名句 */
    NEW_CHINESE_ANCIENT_RHESIS(9),
    /** 新编学生字典 */
    NEW_STUDENT_DICTIONARY(10),
    /** 新编小学生字典 */
    NEW_PUPIL_DICTIONARY(11),
    /** 汉字源流字典 */
    CHINESE_CHARACTERS_SOURCE_DICTIONARY(12);

    /**
     * Set once by the constructor; ordinal() would give one less than this id for every entry, so
     * callers read getDictId instead.
     */
    private final int mDictId;

    DictionarySource(int dictId) {
        mDictId = dictId;
    }

    public int getDictId() {
        return mDictId;
    }
}

/*
 * Character exists only as the list element type that queryEmptyWord's callback declares.
 */
package com.soldedor.android.classical.dao.http.entity;

/**
 * 收录词（DictDataService.queryEmptyWord）。
 * 没有任务用到此接口，故不含字段。
 */
public class EmptyWordEntity {

    public static class Character {
    }
}

/*
 * Row holder with four fields. upOrDown and titleExplain can be set but have no getters here, so
 * only title and description are ever read back from it.
 */
package com.soldedor.android.classical.dao.model;

/**
 * 列表行数据：附录详情页每行一个（标题、说明）
 */
public class VCommonData {
    /**
     * A primitive int, so it stays 0 until set.
     */
    private int upOrDown;
    private String title;
    private String titleExplain;
    private String description;

    public void setUpOrDown(int upOrDown) {
        this.upOrDown = upOrDown;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleExplain(String titleExplain) {
        this.titleExplain = titleExplain;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}

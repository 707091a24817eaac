/*
 * Gson target for the appendix response: an items list of Appendix entries, each holding titled
 * Explains entries. Only Appendix and Explains are Serializable; the outer wrapper is not.
 */
package com.soldedor.android.classical.dao.http.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 附录插图列表（DictDataService.queryAppendix）。
 */
public class AppendixIllustrationEntity {
    /**
     * This stays null when the response has no items key, because Gson leaves absent fields at
     * their defaults.
     */
    private List<Appendix> items;

    public List<Appendix> getItems() {
        return items;
    }

    /**
     * 一篇附录：标题、副标题和各条说明；整篇经 Intent 传给 AppendixInfoActivity，故可序列化。
     */
    public static class Appendix implements Serializable {
        private String title;
        private String subTitle;
        /**
         * Each element must be Serializable for the whole Appendix to pass through Java
         * serialization.
         */
        private List<Explains> detail;

        public String getTitle() {
            return title;
        }

        /**
         * subTitle has no setter, so after parsing only title and detail can be replaced.
         */
        public String getSubTitle() {
            return subTitle;
        }

        public List<Explains> getDetail() {
            return detail;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setDetail(List<Explains> detail) {
            this.detail = detail;
        }
    }

    /**
     * 附录中的一条：小标题和说明。
     */
    public static class Explains implements Serializable {
        private String title;
        private String desc;

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }
    }
}

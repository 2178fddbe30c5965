/*
 * Holds a page of types under ht, each with a cover image, a name and an int type, plus totalPage
 * for paging.
 */
package com.telredor.qinssmey.mvp.model.entity.homepage;

import java.util.List;

public class InformationTypeBean {

    private int totalPage;
    private List<HtBean> ht;

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public List<HtBean> getHt() {
        return ht;
    }

    public void setHt(List<HtBean> ht) {
        this.ht = ht;
    }

    public static class HtBean {

        private String coverimg;
        private String name;
        /**
         * 1 or 2: which of the two home page tiles shows this entry.
         */
        private int type;

        public String getCoverimg() {
            return coverimg;
        }

        public void setCoverimg(String coverimg) {
            this.coverimg = coverimg;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * type is an int, so an entry that never had it set reads 0, which matches neither tile;
         * code that chooses a tile needs a branch for that case.
         */
        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}

/*
 * Holds one page of information list items under h together with totalPage. Each HBean carries two
 * identifiers, healthinfoid and healthinfotypeid, plus a title, cover image, mistiming, readnum
 * and a nested creation time. Every value is kept exactly as set, with no parsing, so any numeric
 * use happens in the caller.
 */
package com.telredor.qinssmey.mvp.model.entity.homepage;

import java.util.List;

public class InformationListBean {

    private int totalPage;
    private List<HBean> h;

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public List<HBean> getH() {
        return h;
    }

    public void setH(List<HBean> h) {
        this.h = h;
    }

    public static class HBean {

        private String healthinfoid;
        private String healthinfotypeid;
        private String title;
        private String coverimg;
        private String mistiming;
        /**
         * readnum is text, so parse it before showing it as a number or adding to it:
         * Integer.parseInt("12") + 1 gives 13, and parsing null throws NumberFormatException.
         */
        private String readnum;
        /**
         * creattime and its time can each be null, so check both before parsing.
         */
        private CreattimeBean creattime;

        public String getHealthinfoid() {
            return healthinfoid;
        }

        public void setHealthinfoid(String healthinfoid) {
            this.healthinfoid = healthinfoid;
        }

        public String getHealthinfotypeid() {
            return healthinfotypeid;
        }

        public void setHealthinfotypeid(String healthinfotypeid) {
            this.healthinfotypeid = healthinfotypeid;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCoverimg() {
            return coverimg;
        }

        public void setCoverimg(String coverimg) {
            this.coverimg = coverimg;
        }

        public String getMistiming() {
            return mistiming;
        }

        public void setMistiming(String mistiming) {
            this.mistiming = mistiming;
        }

        public String getReadnum() {
            return readnum;
        }

        public void setReadnum(String readnum) {
            this.readnum = readnum;
        }

        public CreattimeBean getCreattime() {
            return creattime;
        }

        public void setCreattime(CreattimeBean creattime) {
            this.creattime = creattime;
        }

        /**
         * Creation time as the server sends it; time holds epoch milliseconds as digits.
         */
        public static class CreattimeBean {

            /**
             * Digits here must go through Long.parseLong; 1700000000000 is larger than the int
             * maximum of 2147483647, so Integer.parseInt would throw on it.
             */
            private String time;

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }
        }
    }
}

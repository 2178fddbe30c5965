/*
 * Holds a reply list under ac. Each entry carries the replier's icon and nicename, the reply text
 * and a nested creation time. Getters return the stored objects as they are, so the list is null
 * until it is set.
 */
package com.telredor.qinssmey.mvp.model.entity.community;

import java.util.List;

public class QueryReplyListBean {

    private List<AcBean> ac;

    public List<AcBean> getAc() {
        return ac;
    }

    public void setAc(List<AcBean> ac) {
        this.ac = ac;
    }

    public static class AcBean {

        private String icon;
        private String nicename;
        private String content;
        private CreattimeBean creattime;

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getNicename() {
            return nicename;
        }

        public void setNicename(String nicename) {
            this.nicename = nicename;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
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
             * Kept as text, so it must be parsed with Long.parseLong: a value such as
             * 1700000000000 is above the int maximum of 2147483647, and Integer.parseInt would
             * throw on it.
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

/*
 * Holds one information article under hl: title, source, content text and a nested creation time.
 * The time is a separate object, so reading it needs two null checks, one on creattime and one on
 * its time.
 */
package com.telredor.qinssmey.mvp.model.entity.homepage;

public class InformationDetailsBean {

    private HlBean hl;

    public HlBean getHl() {
        return hl;
    }

    public void setHl(HlBean hl) {
        this.hl = hl;
    }

    public static class HlBean {

        private String title;
        private String source;
        private String content;
        private CreattimeBean creattime;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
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
             * Stored as digit text; Long.parseLong turns it into milliseconds, while
             * Integer.parseInt fails because such values, for example 1700000000000, are above the
             * int limit of 2147483647.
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

/*
 * Holds one page of messages under listBytype with totalPage. Each MessageContent has a title, a
 * cover image and a nested creation time. totalPage reads 0 when unset, while the list and the
 * nested time object read null.
 */
package com.telredor.qinssmey.mvp.model.entity.message;

import java.util.List;

public class MessageTypeBean {

    private int totalPage;
    private List<MessageContent> listBytype;

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public List<MessageContent> getListBytype() {
        return listBytype;
    }

    public void setListBytype(List<MessageContent> listBytype) {
        this.listBytype = listBytype;
    }

    public static class MessageContent {

        private String title;
        private String coverimg;
        private CreatTimeBean creatTime;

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

        public CreatTimeBean getCreatTime() {
            return creatTime;
        }

        public void setCreatTime(CreatTimeBean creatTime) {
            this.creatTime = creatTime;
        }

        /**
         * Creation time as the server sends it; time is epoch milliseconds.
         */
        public static class CreatTimeBean {

            /**
             * Unlike the text times in the other beans, time is a long, so no parsing is needed;
             * but an unset value reads 0, which new Date(0) renders as the epoch start rather than
             * as a missing time.
             */
            private long time;

            public long getTime() {
                return time;
            }

            public void setTime(long time) {
                this.time = time;
            }
        }
    }
}

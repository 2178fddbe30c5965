/*
 * Holds a status code and a list of image entries, each entry tying one imgs string to two int ids
 * and an int sortnum; plain getters and setters are all it has.
 */
package com.telredor.qinssmey.mvp.model.entity.community;

import java.util.List;

public class CommunityPicListBean {

    private int code;
    /**
     * Stored and returned as the same list reference, with no copy made here; null until setImgs
     * is called.
     */
    private List<ImgsBean> imgs;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<ImgsBean> getImgs() {
        return imgs;
    }

    public void setImgs(List<ImgsBean> imgs) {
        this.imgs = imgs;
    }

    /**
     * One element of the imgs list; any int field left unset reads as 0 and imgs reads as null.
     */
    public static class ImgsBean {

        private int articleid;
        private int articleimgid;
        private String imgs;
        private int sortnum;

        public String getImgs() {
            return imgs;
        }

        public void setImgs(String imgs) {
            this.imgs = imgs;
        }

        public int getArticleid() {
            return articleid;
        }

        public void setArticleid(int articleid) {
            this.articleid = articleid;
        }

        public int getSortnum() {
            return sortnum;
        }

        public void setSortnum(int sortnum) {
            this.sortnum = sortnum;
        }

        public int getArticleimgid() {
            return articleimgid;
        }

        public void setArticleimgid(int articleimgid) {
            this.articleimgid = articleimgid;
        }
    }
}

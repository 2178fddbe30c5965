/*
 * Holds the reply of the community list endpoints: CommunityList, CommunityUserList and
 * CommunityOtherList in ApiUrls all parse into it. The top object has one list, art, and each
 * ArtBean carries one article with its author, counts, pictures, creation time and latest comment.
 * Counts and flags are kept as text, so readers compare or parse them themselves.
 */
package com.telredor.qinssmey.mvp.model.entity.community;

import java.util.List;

public class CommunityListBean {

    /**
     * Stays null when nothing sets it, so callers check for null before iterating.
     */
    private List<ArtBean> art;

    /**
     * Returns the stored list itself, so changes a caller makes show up in this bean.
     */
    public List<ArtBean> getArt() {
        return art;
    }

    public void setArt(List<ArtBean> art) {
        this.art = art;
    }

    /**
     * One article row. Every field is a String, a List or a nested object, so each defaults to
     * null.
     */
    public static class ArtBean {

        /**
         * Numeric text; callers parse it with Integer.parseInt.
         */
        private String articleid;
        private String userid;
        private String nicename;
        private String icon;
        private String name;
        private String content;
        /**
         * Comment count as numeric text.
         */
        private String ac;
        /**
         * Like count as numeric text.
         */
        private String ln;
        /**
         * "0" when the viewer has liked the article.
         */
        private String cl;
        /**
         * "1" when the viewer follows the author.
         */
        private String con;
        /**
         * width and height are text, matching the text values CommunityPostPublish sends, so parse
         * them before any arithmetic.
         */
        private String width;
        private String height;
        /**
         * May be null, so guard before reading its size.
         */
        private List<NinePicBean> pic;
        /**
         * A nested object rather than a plain string: read getCreattime().getTime() and parse it
         * with Long.parseLong. A value like 1500000000000 exceeds Integer.MAX_VALUE of 2147483647,
         * so Integer.parseInt would throw.
         */
        private CreattimeBean creattime;
        /**
         * May be null, so check it before calling getNiceName() or getContent().
         */
        private NaBean na;

        public String getArticleid() {
            return articleid;
        }

        public void setArticleid(String articleid) {
            this.articleid = articleid;
        }

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public String getNicename() {
            return nicename;
        }

        public void setNicename(String nicename) {
            this.nicename = nicename;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getAc() {
            return ac;
        }

        public void setAc(String ac) {
            this.ac = ac;
        }

        /**
         * Returns the like count as text. For example, Integer.parseInt("12") gives 12, while a
         * null value makes parseInt throw NumberFormatException.
         */
        public String getLn() {
            return ln;
        }

        public void setLn(String ln) {
            this.ln = ln;
        }

        /**
         * Compare with "0" using "0".equals(getCl()), which returns false instead of throwing when
         * cl is null.
         */
        public String getCl() {
            return cl;
        }

        public void setCl(String cl) {
            this.cl = cl;
        }

        public String getCon() {
            return con;
        }

        public void setCon(String con) {
            this.con = con;
        }

        public String getWidth() {
            return width;
        }

        public void setWidth(String width) {
            this.width = width;
        }

        public String getHeight() {
            return height;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        public List<NinePicBean> getPic() {
            return pic;
        }

        public void setPic(List<NinePicBean> pic) {
            this.pic = pic;
        }

        public CreattimeBean getCreattime() {
            return creattime;
        }

        public void setCreattime(CreattimeBean creattime) {
            this.creattime = creattime;
        }

        public NaBean getNa() {
            return na;
        }

        public void setNa(NaBean na) {
            this.na = na;
        }

        /**
         * Creation time as the server sends it; time holds epoch milliseconds as digits.
         */
        public static class CreattimeBean {

            private String time;

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }
        }

        /**
         * The latest comment: commenter's nickname and text.
         */
        public static class NaBean {

            private String niceName;
            private String content;

            public String getNiceName() {
                return niceName;
            }

            public void setNiceName(String niceName) {
                this.niceName = niceName;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }
    }
}

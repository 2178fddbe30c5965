/*
 * Carries a status code with a list of user entries, each holding an int concernuserid, an icon
 * string and a nicename string, exposed through plain getters and setters.
 */
package com.telredor.qinssmey.mvp.model.entity.community;

import java.util.List;

public class FocusUserBean {

    private int code;
    /**
     * The same list reference goes in through setUserdetail and comes out of getUserdetail; it is
     * null until set.
     */
    private List<UserdetailBean> userdetail;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<UserdetailBean> getUserdetail() {
        return userdetail;
    }

    public void setUserdetail(List<UserdetailBean> userdetail) {
        this.userdetail = userdetail;
    }

    /**
     * Fields left unset read as 0 for concernuserid and null for the two strings.
     */
    public static class UserdetailBean {

        private int concernuserid;
        private String icon;
        private String nicename;

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public int getConcernuserid() {
            return concernuserid;
        }

        public void setConcernuserid(int concernuserid) {
            this.concernuserid = concernuserid;
        }

        public String getNicename() {
            return nicename;
        }

        public void setNicename(String nicename) {
            this.nicename = nicename;
        }
    }
}

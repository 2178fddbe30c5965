/*
 * Holds one nested profile record under au, read and written only through plain getters and
 * setters with no checks or defaults, so every field is null until set.
 */
package com.telredor.qinssmey.mvp.model.entity.community;

public class DisPlayDataBean {

    private AuBean au;

    public AuBean getAu() {
        return au;
    }

    public void setAu(AuBean au) {
        this.au = au;
    }

    /**
     * Every field is text, including age, so numeric use needs parsing, and Integer.parseInt
     * throws NumberFormatException on null or on non-digit text.
     */
    public static class AuBean {

        private String icon;
        private String nicename;
        private String age;
        /**
         * "1" or "男" for male.
         */
        private String sex;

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

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }
    }
}

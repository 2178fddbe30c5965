/*
 * Holds the list of sign-in records under sigindetail, one mtime string per record, null until
 * set.
 */
package com.telredor.qinssmey.mvp.model.entity.community;

import java.util.List;

public class SignQueryBean {

    private List<SigindetailBean> sigindetail;

    public List<SigindetailBean> getSigindetail() {
        return sigindetail;
    }

    public void setSigindetail(List<SigindetailBean> sigindetail) {
        this.sigindetail = sigindetail;
    }

    public static class SigindetailBean {

        /**
         * Sign-in date as yyyy/MM/dd.
         */
        private String mtime;

        /**
         * Year, month and day have fixed widths, so comparing two mtime strings as text gives
         * their calendar order.
         */
        public String getMtime() {
            return mtime;
        }

        public void setMtime(String mtime) {
            this.mtime = mtime;
        }
    }
}

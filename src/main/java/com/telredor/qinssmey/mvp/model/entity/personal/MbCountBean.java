/*
 * Bundles two int counts, virtualcoin and sum, with an isforbidden string, all supplied through
 * its one constructor and changeable afterwards.
 */
package com.telredor.qinssmey.mvp.model.entity.personal;

public class MbCountBean {
    private int virtualcoin;
    private int sum;
    /**
     * A String rather than a boolean, so readers must compare its text; the class puts no limit on
     * which values it accepts.
     */
    private String isforbidden;

    public MbCountBean(int virtualcoin, int sum, String isforbidden) {
        this.virtualcoin = virtualcoin;
        this.sum = sum;
        this.isforbidden = isforbidden;
    }

    public int getVirtualcoin() {
        return virtualcoin;
    }

    public void setVirtualcoin(int virtualcoin) {
        this.virtualcoin = virtualcoin;
    }

    public int getSum() {
        return sum;
    }

    public void setSum(int sum) {
        this.sum = sum;
    }

    public String getIsforbidden() {
        return isforbidden;
    }

    public void setIsforbidden(String isforbidden) {
        this.isforbidden = isforbidden;
    }
}

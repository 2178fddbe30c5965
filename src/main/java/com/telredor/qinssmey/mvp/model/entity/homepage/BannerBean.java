/*
 * Holds banner pictures and a page count; totalPage is an int and reads 0 when never set, while
 * pics stays null.
 */
package com.telredor.qinssmey.mvp.model.entity.homepage;

import java.util.List;

public class BannerBean {

    private int totalPage;
    private List<BannerPicsBean> pics;

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public List<BannerPicsBean> getPics() {
        return pics;
    }

    public void setPics(List<BannerPicsBean> pics) {
        this.pics = pics;
    }
}

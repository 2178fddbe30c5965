/*
 * Holds one banner image address as text, null until setImg is called.
 */
package com.telredor.qinssmey.mvp.model.entity.homepage;

public class BannerPicsBean {

    private String img;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}

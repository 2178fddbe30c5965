/*
 * Holds one picture address as text; it is null until setUrl is called.
 */
package com.telredor.qinssmey.mvp.model.entity.community;

public class NinePicBean {

    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}

/*
 * Holds one programme tile: a picture address, an informationId and a title, all text, stored and
 * returned unchanged; informationId is its only identifier.
 */
package com.telredor.qinssmey.mvp.model.entity.homepage;

public class ProgrammeBean {

    private String picture;
    private String informationId;
    private String title;

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getInformationId() {
        return informationId;
    }

    public void setInformationId(String informationId) {
        this.informationId = informationId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

/*
 * Pairs a themeid string with a themeidName string; its only constructor takes both, so every
 * instance starts with both values given, and either can be replaced later.
 */
package com.telredor.qinssmey.mvp.model.entity.community;

public class PostEvent {
    private String themeid;
    private String themeidName;

    public PostEvent(String themeid, String themeidName) {
        this.themeid = themeid;
        this.themeidName = themeidName;
    }

    public String getThemeid() {
        return themeid;
    }

    public void setThemeid(String themeid) {
        this.themeid = themeid;
    }

    public String getThemeidName() {
        return themeidName;
    }

    public void setThemeidName(String themeidName) {
        this.themeidName = themeidName;
    }
}

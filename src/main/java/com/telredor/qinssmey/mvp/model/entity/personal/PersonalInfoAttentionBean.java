/*
 * Pairs an int resouceId with a text string, both given to the one constructor and changeable
 * later through setters.
 */
package com.telredor.qinssmey.mvp.model.entity.personal;

public class PersonalInfoAttentionBean {
    /**
     * A plain int; the class does not check it against any range.
     */
    private int resouceId;
    private String text;

    public PersonalInfoAttentionBean(int resouceId, String text) {
        this.resouceId = resouceId;
        this.text = text;
    }

    public int getResouceId() {
        return resouceId;
    }

    public void setResouceId(int resouceId) {
        this.resouceId = resouceId;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}

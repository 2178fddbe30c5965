/*
 * Holds two strings, code and ing, with no constructor of its own, so both are null until their
 * setters run; here code is a String, not an int.
 */
package com.telredor.qinssmey.mvp.model.entity.community;

public class SignBean {
    private String code;
    private String ing;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getIng() {
        return ing;
    }

    public void setIng(String ing) {
        this.ing = ing;
    }
}

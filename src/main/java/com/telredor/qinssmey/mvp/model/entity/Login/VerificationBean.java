package com.telredor.qinssmey.mvp.model.entity.Login;

public class VerificationBean {

    private String code;
    /**
     * The verification code itself; the client compares the input with it.
     */
    private String str;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getStr() {
        return str;
    }

    public void setStr(String str) {
        this.str = str;
    }
}

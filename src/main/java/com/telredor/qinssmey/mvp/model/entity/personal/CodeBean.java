/*
 * Wraps one result code; check it with "200".equals(code), which also handles null.
 */
package com.telredor.qinssmey.mvp.model.entity.personal;

public class CodeBean {

    /**
     * "200" on success.
     */
    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}

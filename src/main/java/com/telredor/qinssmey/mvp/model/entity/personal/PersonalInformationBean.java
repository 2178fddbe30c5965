/*
 * Holds a response code string together with a PersonaDataBean through plain getters and setters,
 * with no checks, so either field may be null until set.
 */
package com.telredor.qinssmey.mvp.model.entity.personal;

public class PersonalInformationBean {

    private String code;
    /**
     * The user's data; null when the request failed.
     */
    private PersonaDataBean au;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public PersonaDataBean getAu() {
        return au;
    }

    public void setAu(PersonaDataBean au) {
        this.au = au;
    }
}

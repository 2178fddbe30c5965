/*
 * Wraps a single personcode string, which stays null until setPersoncode is called.
 */
package com.telredor.qinssmey.mvp.model.entity.personal;

public class PersonalQRCodeBean {

    private String personcode;

    public String getPersoncode() {
        return personcode;
    }

    public void setPersoncode(String personcode) {
        this.personcode = personcode;
    }
}

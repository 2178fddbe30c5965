/*
 * Holds one integral value as text; numeric use needs parsing first.
 */
package com.telredor.qinssmey.mvp.model.entity.personal;

public class IntegralBean {

    private String integral;

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }
}

/*
 * Groups seven strings for one entry: type, consume number, name and phone, store name, time and
 * adress. All are set together by the single constructor and then read or replaced field by field.
 */
package com.telredor.qinssmey.mvp.model.entity.personal;

public class MySubscribeBean {
    private String type;
    private String consumeNumber;
    private String consumeName;
    private String storeName;
    /**
     * Time is plain text, so any ordering or date formatting is left to the caller.
     */
    private String time;
    private String adress;
    private String consumePhone;

    /**
     * Argument order matters: all seven parameters are String, so swapping two, such as storeName
     * and adress, still compiles and silently stores each value in the other's field.
     */
    public MySubscribeBean(String type, String consumeNumber, String consumeName, String storeName, String time, String adress, String consumePhone) {
        this.type = type;
        this.consumeNumber = consumeNumber;
        this.consumeName = consumeName;
        this.storeName = storeName;
        this.time = time;
        this.adress = adress;
        this.consumePhone = consumePhone;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getConsumeNumber() {
        return consumeNumber;
    }

    public void setConsumeNumber(String consumeNumber) {
        this.consumeNumber = consumeNumber;
    }

    public String getConsumeName() {
        return consumeName;
    }

    public void setConsumeName(String consumeName) {
        this.consumeName = consumeName;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getAdress() {
        return adress;
    }

    public void setAdress(String adress) {
        this.adress = adress;
    }

    public String getConsumePhone() {
        return consumePhone;
    }

    public void setConsumePhone(String consumePhone) {
        this.consumePhone = consumePhone;
    }
}

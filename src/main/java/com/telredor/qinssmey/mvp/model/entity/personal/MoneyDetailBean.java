/*
 * Holds one money record of number, time and amount, all text, set together by the constructor.
 */
package com.telredor.qinssmey.mvp.model.entity.personal;

public class MoneyDetailBean {

    private String number;
    private String time;
    private String money;

    /**
     * All three parameters are Strings, so swapped arguments still compile; keep the order number,
     * time, money.
     */
    public MoneyDetailBean(String number, String time, String money) {
        this.number = number;
        this.time = time;
        this.money = money;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}

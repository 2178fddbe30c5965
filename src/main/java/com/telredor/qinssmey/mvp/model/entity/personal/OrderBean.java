/*
 * Holds one order row: a drawable icon id plus number, name, time, money, type and meicoin. The
 * seven-argument constructor sets them all at once, and the setters can change them later.
 */
package com.telredor.qinssmey.mvp.model.entity.personal;

public class OrderBean {

    /**
     * A drawable resource id.
     */
    private int icon;
    private String number;
    private String name;
    private String time;
    private String money;
    private String type;
    private String meicoin;

    /**
     * Six of the seven parameters are Strings, so arguments passed in the wrong order still
     * compile; only icon, the int, is checked by type. The order here is number, name, time,
     * money, type, meicoin.
     */
    public OrderBean(int icon, String number, String name, String time, String money, String type, String meicoin) {
        this.icon = icon;
        this.number = number;
        this.name = name;
        this.time = time;
        this.money = money;
        this.type = type;
        this.meicoin = meicoin;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMeicoin() {
        return meicoin;
    }

    public void setMeicoin(String meicoin) {
        this.meicoin = meicoin;
    }
}

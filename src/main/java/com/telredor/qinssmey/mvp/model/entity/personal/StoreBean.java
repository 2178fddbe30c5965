/*
 * Describes one store by name, adress, an int startnumber and two display strings, all passed to
 * its only constructor and replaceable through setters.
 */
package com.telredor.qinssmey.mvp.model.entity.personal;

public class StoreBean {
    private String name;
    private String adress;
    /**
     * The one numeric field; nothing here bounds its range.
     */
    private int startnumber;
    /**
     * Held as text rather than a number, so sorting stores by it needs parsing first, and the
     * class accepts any string, null included.
     */
    private String distance;//距离
    private String peoplePoint;//人均点号

    public StoreBean(String name, String adress, int startnumber, String distance, String peoplePoint) {
        this.name = name;
        this.adress = adress;
        this.startnumber = startnumber;
        this.distance = distance;
        this.peoplePoint = peoplePoint;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAdress() {
        return adress;
    }

    public void setAdress(String adress) {
        this.adress = adress;
    }

    public int getStartnumber() {
        return startnumber;
    }

    public void setStartnumber(int startnumber) {
        this.startnumber = startnumber;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getPeoplePoint() {
        return peoplePoint;
    }

    public void setPeoplePoint(String peoplePoint) {
        this.peoplePoint = peoplePoint;
    }
}

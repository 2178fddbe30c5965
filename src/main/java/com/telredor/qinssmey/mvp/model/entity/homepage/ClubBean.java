/*
 * Holds one club listing: name, address, distance, appointment count and photo, each stored as
 * text exactly as set, with no parsing, units or checks.
 */
package com.telredor.qinssmey.mvp.model.entity.homepage;

public class ClubBean {

    private String name;
    private String address;
    /**
     * distance carries no unit of its own, so any unit shown comes from the caller; as text,
     * sorting it lexically would put "10" before "9".
     */
    private String distance;
    private String appointmentcount;
    private String photo;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getAppointmentcount() {
        return appointmentcount;
    }

    public void setAppointmentcount(String appointmentcount) {
        this.appointmentcount = appointmentcount;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }
}

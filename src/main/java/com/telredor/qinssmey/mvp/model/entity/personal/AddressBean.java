/*
 * Holds one address record: id, consignee, phone, area, detail line and default flag, all as text.
 */
package com.telredor.qinssmey.mvp.model.entity.personal;

import java.io.Serializable;

/**
 * Implements Serializable so instances can go through Java serialization. No serialVersionUID is
 * declared, so the runtime derives one from the class shape, and adding or removing a field makes
 * earlier serialized copies unreadable.
 */
public class AddressBean implements Serializable {

    private String id;
    private String consignee;
    private String phone;
    private String area;
    private String detailsaddress;
    /**
     * "1" for the default address.
     */
    private String isdefault;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getConsignee() {
        return consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getDetailsaddress() {
        return detailsaddress;
    }

    public void setDetailsaddress(String detailsaddress) {
        this.detailsaddress = detailsaddress;
    }

    /**
     * Test with "1".equals(isdefault), which gives false for null instead of throwing.
     */
    public String getIsdefault() {
        return isdefault;
    }

    public void setIsdefault(String isdefault) {
        this.isdefault = isdefault;
    }
}

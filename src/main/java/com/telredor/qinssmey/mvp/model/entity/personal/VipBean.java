/*
 * Holds one role entry with an id, a name, a price and an image reference, all kept as strings
 * with plain accessors.
 */
package com.telredor.qinssmey.mvp.model.entity.personal;

import java.io.Serializable;

/**
 * Implements Serializable, so an instance can travel as a Serializable extra. No serialVersionUID
 * is declared, so Java computes the default one from the class shape.
 */
public class VipBean implements Serializable {

    private String roleId;
    private String roleName;
    private String price;
    private String img;

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}

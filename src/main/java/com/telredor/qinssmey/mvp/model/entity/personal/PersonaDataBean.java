/*
 * Holds one user profile: id, icon, nicename, phone, sex, birthday, age, and a role given both as
 * rolenum and as rolename text, all stored as text with no checks.
 */
package com.telredor.qinssmey.mvp.model.entity.personal;

public class PersonaDataBean {

    private String id;
    private String icon;
    private String nicename;
    private String phone;
    private String sex;
    /**
     * birthday and age are stored separately and nothing here keeps them consistent, so changing
     * one with its setter leaves the other as it was.
     */
    private String birthday;
    private String age;
    /**
     * "1", "2" or "3".
     */
    private String rolenum;
    private String rolename;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getNicename() {
        return nicename;
    }

    public void setNicename(String nicename) {
        this.nicename = nicename;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    /**
     * rolenum and rolename are set independently, so updating one does not change the other;
     * compare rolenum with equals, for example "2".equals(rolenum).
     */
    public String getRolenum() {
        return rolenum;
    }

    public void setRolenum(String rolenum) {
        this.rolenum = rolenum;
    }

    public String getRolename() {
        return rolename;
    }

    public void setRolename(String rolename) {
        this.rolename = rolename;
    }
}

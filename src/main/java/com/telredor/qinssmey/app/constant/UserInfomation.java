package com.telredor.qinssmey.app.constant;

import com.telredor.qinssmey.mvp.model.entity.personal.PersonaDataBean;

/**
 * The signed-in user's data, shared statically by every screen.
 */
public class UserInfomation {
    public static String userId;
    public static String phone;
    public static String name;
    public static String iconUrl;
    /**
     * "1" ordinary user, "2" and "3" the two member levels.
     */
    public static String rolenum;
    public static String rolename;
    /**
     * Nothing sets it yet; PersonalSetLogPwdActivity compares the new password with it.
     */
    public static String userPwd;
    private static PersonaDataBean personaDataBean;

    /**
     * Keeps the bean and copies its values into the static fields.
     */
    public static void setUserDate(PersonaDataBean bean) {
        personaDataBean = bean;
        userId = bean.getId();
        phone = bean.getPhone();
        name = bean.getNicename();
        iconUrl = bean.getIcon();
        rolenum = bean.getRolenum();
        rolename = bean.getRolename();
    }

    public static PersonaDataBean getPersonaDataBean() {
        return personaDataBean;
    }
}

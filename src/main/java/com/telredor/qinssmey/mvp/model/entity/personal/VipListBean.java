/*
 * Wraps a list of VipBean entries together with a userrole string. The list is kept by reference
 * exactly as set, and stays null if never set.
 */
package com.telredor.qinssmey.mvp.model.entity.personal;

import java.util.List;

public class VipListBean {

    private List<VipBean> items;
    private String userrole;

    public List<VipBean> getItems() {
        return items;
    }

    public void setItems(List<VipBean> items) {
        this.items = items;
    }

    public String getUserrole() {
        return userrole;
    }

    public void setUserrole(String userrole) {
        this.userrole = userrole;
    }
}

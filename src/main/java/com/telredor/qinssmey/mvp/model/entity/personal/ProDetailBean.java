/*
 * Wraps one ProBean under pro, which is null until setPro is called.
 */
package com.telredor.qinssmey.mvp.model.entity.personal;

public class ProDetailBean {
    private ProBean pro;

    public ProBean getPro() {
        return pro;
    }

    public void setPro(ProBean pro) {
        this.pro = pro;
    }
}

/*
 * Holds an ordercode string and a coed string; the implicit no-argument constructor leaves both
 * null until their setters are called.
 */
package com.telredor.qinssmey.mvp.model.entity.personal;

public class MallOrderBean {
    private String ordercode;

    private String coed;

    public void setOrdercode(String ordercode){
        this.ordercode = ordercode;
    }
    public String getOrdercode(){
        return this.ordercode;
    }
    public void setCoed(String coed){
        this.coed = coed;
    }
    public String getCoed(){
        return this.coed;
    }
}

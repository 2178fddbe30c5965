package com.telredor.qinssmey.mvp.model.entity.personal;

import java.util.List;

public class AllAddressBean {

    /**
     * Number of addresses as numeric text; null when the request failed.
     */
    private String count;
    private List<AddressBean> addressList;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public List<AddressBean> getAddressList() {
        return addressList;
    }

    public void setAddressList(List<AddressBean> addressList) {
        this.addressList = addressList;
    }
}

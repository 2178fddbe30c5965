/*
 * Holds one page of ProBean items with the total page count and current page number, all given
 * together to its only constructor.
 */
package com.telredor.qinssmey.mvp.model.entity.personal;

import java.util.List;

public class ProListBean {
    private List<ProBean> items;
    /**
     * Both page numbers are strings, so checking whether currnetPage has reached totalPage needs
     * parsing first; compared as text, "10" sorts before "9".
     */
    private String totalPage;
    private String currnetPage;

    public ProListBean(List<ProBean> items, String totalPage, String currnetPage) {
        this.items = items;
        this.totalPage = totalPage;
        this.currnetPage = currnetPage;
    }

    public List<ProBean> getItems() {
        return items;
    }

    public void setItems(List<ProBean> items) {
        this.items = items;
    }

    public String getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(String totalPage) {
        this.totalPage = totalPage;
    }

    public String getCurrnetPage() {
        return currnetPage;
    }

    public void setCurrnetPage(String currnetPage) {
        this.currnetPage = currnetPage;
    }
}

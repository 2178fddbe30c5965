/*
 * Describes one product entry with twelve string fields covering ids, names, prices, counts and
 * image addresses, and implements Serializable so instances can be written out as Java objects.
 * Its two constructors fill different subsets, one six fields and one ten, and every field a
 * constructor skips stays null until its setter runs.
 */
package com.telredor.qinssmey.mvp.model.entity.personal;

import java.io.Serializable;

public class ProBean implements Serializable {
    private String proId;
    /**
     * Kept apart from proImgUrl; each constructor fills only one of the two, so code reading
     * images must check which one was set.
     */
    private String imgUrls;
    /**
     * Prices and counts are all strings, so arithmetic needs parsing first, and an unparsable
     * value only fails at that point.
     */
    private String proPrice;
    private String proName;
    private String proMbGain;
    private String proCountTotal;
    private String proCountOut;
    private String proPriceMarket;
    private String commentCount;
    private String proTypeName;
    private String proImgUrl;
    private String proMbOffset;

    /**
     * Sets proId, proPrice, proName, proPriceMarket, proTypeName and proImgUrl; the other six
     * fields, such as proMbOffset and commentCount, stay null.
     */
    public ProBean(String proId, String proPrice, String proName, String proPriceMarket, String proTypeName,  String proImgUrl) {
        this.proId = proId;
        this.proPrice = proPrice;
        this.proName = proName;
        this.proPriceMarket = proPriceMarket;
        this.proTypeName = proTypeName;
        this.proImgUrl = proImgUrl;
    }

    /**
     * Sets ten fields, leaving proTypeName and proImgUrl null. proMbOffset is the fourth
     * parameter, between proPrice and proName, not last as in the field list; since all are
     * String, a call that passes the name fourth puts the name into proMbOffset and the offset
     * into proName without any compile error.
     */
    public ProBean(String proId, String imgUrls, String proPrice,String proMbOffset, String proName, String proMbGain, String proCountTotal, String proCountOut, String proPriceMarket, String commentCount) {
        this.proId = proId;
        this.imgUrls = imgUrls;
        this.proPrice = proPrice;
        this.proName = proName;
        this.proMbGain = proMbGain;
        this.proCountTotal = proCountTotal;
        this.proCountOut = proCountOut;
        this.proPriceMarket = proPriceMarket;
        this.commentCount = commentCount;
        this.proMbOffset = proMbOffset;
    }

    public String getProMbOffset() {
        return proMbOffset;
    }

    public void setProMbOffset(String proMbOffset) {
        this.proMbOffset = proMbOffset;
    }

    public String getProId() {
        return proId;
    }

    public void setProId(String proId) {
        this.proId = proId;
    }

    public String getImgUrls() {
        return imgUrls;
    }

    public void setImgUrls(String imgUrls) {
        this.imgUrls = imgUrls;
    }

    public String getProPrice() {
        return proPrice;
    }

    public void setProPrice(String proPrice) {
        this.proPrice = proPrice;
    }

    public String getProName() {
        return proName;
    }

    public void setProName(String proName) {
        this.proName = proName;
    }

    public String getProMbGain() {
        return proMbGain;
    }

    public void setProMbGain(String proMbGain) {
        this.proMbGain = proMbGain;
    }

    public String getProCountTotal() {
        return proCountTotal;
    }

    public void setProCountTotal(String proCountTotal) {
        this.proCountTotal = proCountTotal;
    }

    public String getProCountOut() {
        return proCountOut;
    }

    public void setProCountOut(String proCountOut) {
        this.proCountOut = proCountOut;
    }

    public String getProPriceMarket() {
        return proPriceMarket;
    }

    public void setProPriceMarket(String proPriceMarket) {
        this.proPriceMarket = proPriceMarket;
    }

    public String getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }

    public String getProTypeName() {
        return proTypeName;
    }

    public void setProTypeName(String proTypeName) {
        this.proTypeName = proTypeName;
    }

    public String getProImgUrl() {
        return proImgUrl;
    }

    public void setProImgUrl(String proImgUrl) {
        this.proImgUrl = proImgUrl;
    }
}

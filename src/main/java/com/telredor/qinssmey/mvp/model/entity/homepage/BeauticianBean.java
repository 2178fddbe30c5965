/*
 * Holds one beautician's listing: name, count, evaluate, photo and star, all kept as text with no
 * parsing or checks.
 */
package com.telredor.qinssmey.mvp.model.entity.homepage;

public class BeauticianBean {

    private String name;
    private String count;
    private String evaluate;
    private String photo;
    /**
     * star is text, so numeric use needs parsing: Float.parseFloat of "4.5" gives 4.5f, and
     * parsing null or empty text throws.
     */
    private String star;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getEvaluate() {
        return evaluate;
    }

    public void setEvaluate(String evaluate) {
        this.evaluate = evaluate;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getStar() {
        return star;
    }

    public void setStar(String star) {
        this.star = star;
    }
}

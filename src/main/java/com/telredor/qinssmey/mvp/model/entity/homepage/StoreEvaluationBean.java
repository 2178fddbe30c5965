/*
 * Holds one store review with reviewer name, date, content, photo and star, all as text exactly as
 * set.
 */
package com.telredor.qinssmey.mvp.model.entity.homepage;

public class StoreEvaluationBean {

    private String name;
    /**
     * date is plain text with no format enforced here, so ordering reviews by it needs parsing
     * with whatever pattern the text follows.
     */
    private String date;
    private String content;
    private String photo;
    private String star;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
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

/*
 * Holds one team member's entry as five strings (name, level, detail, from and point), all set
 * together by the constructor and changeable later through setters.
 */
package com.telredor.qinssmey.mvp.model.entity.personal;

public class TeamMembersBean {

    private String name;
    private String level;
    private String detail;
    private String from;
    private String point;

    /**
     * Stores all five values as given, with no null or format checks. Level and point are strings
     * here, so any numeric use has to parse them first.
     */
    public TeamMembersBean(String name, String level, String detail, String from, String point) {
        this.name = name;
        this.level = level;
        this.detail = detail;
        this.from = from;
        this.point = point;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getPoint() {
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }
}

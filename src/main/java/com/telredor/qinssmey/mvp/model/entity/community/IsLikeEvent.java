package com.telredor.qinssmey.mvp.model.entity.community;

/**
 * Posted after a comment, follow, like or delete so every list showing the article can update.
 */
public class IsLikeEvent {

    private String state;
    private int position;
    private String type;

    public IsLikeEvent(String state, int position, String type) {
        this.state = state;
        this.position = position;
        this.type = type;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}

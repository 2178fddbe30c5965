/*
 * Carries one message string; the constructor sets it, and setMessage can replace it afterward.
 */
package com.telredor.qinssmey.mvp.model.entity.community;

/**
 * Posted after a successful sign-in.
 */
public class SignEvent {

    private String message;

    public SignEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}

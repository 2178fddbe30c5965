package com.telredor.qinssmey.app.EventBusEntity;

/**
 * Posted after an image upload: the stored image's address and its size in pixels.
 */
public class ImageEvent {
    private String imageUrl;
    private String width;
    private String height;

    public ImageEvent(String imageUrl, String width, String height) {
        this.imageUrl = imageUrl;
        this.width = width;
        this.height = height;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getWidth() {
        return width;
    }

    public String getHeight() {
        return height;
    }
}

// Stand-in for the unavailable image-selector library: the choices for one ImageSelector.open call
// (single or multiple selection, how many, camera entry, extra folder to list and save photos in).
package com.yancy.imageselector;

import java.io.Serializable;

public class ImageConfig implements Serializable {

    final ImageLoader imageLoader;
    final boolean mutiSelect;
    final int maxSize;
    final boolean showCamera;
    final String filePath;

    private ImageConfig(Builder builder) {
        imageLoader = builder.imageLoader;
        mutiSelect = builder.mutiSelect;
        maxSize = builder.maxSize;
        showCamera = builder.showCamera;
        filePath = builder.filePath;
    }

    public static class Builder {
        private final ImageLoader imageLoader;
        private boolean mutiSelect;
        private int maxSize = 9;
        private boolean showCamera;
        private String filePath = "/ImageSelector/Pictures";

        public Builder(ImageLoader imageLoader) {
            this.imageLoader = imageLoader;
        }

        /** One image; tapping it returns at once. */
        public Builder singleSelect() {
            mutiSelect = false;
            return this;
        }

        /** Several images, returned with the done button. */
        public Builder mutiSelect() {
            mutiSelect = true;
            return this;
        }

        /** Most images that can be chosen in multiple selection (9 by default). */
        public Builder mutiSelectMaxSize(int maxSize) {
            this.maxSize = maxSize;
            return this;
        }

        /** Puts a take-a-photo cell first in the grid. */
        public Builder showCamera() {
            showCamera = true;
            return this;
        }

        /** Folder under external storage that is listed too and that new photos are saved in. */
        public Builder filePath(String filePath) {
            this.filePath = filePath;
            return this;
        }

        public ImageConfig build() {
            return new ImageConfig(this);
        }
    }
}

// Stand-in for the unavailable image-selector library: how the selector draws a thumbnail. It is
// Serializable because it travels to ImageSelectorActivity inside the ImageConfig.
package com.yancy.imageselector;

import android.content.Context;
import android.widget.ImageView;

import java.io.Serializable;

public interface ImageLoader extends Serializable {

    void displayImage(Context context, String path, ImageView imageView);
}

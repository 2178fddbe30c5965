// Stand-in for the unavailable banner library: the loader a Banner uses to draw each image.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * Draws one banner item (a URL or whatever the caller put in the image list) into an ImageView.
 */
public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);
}

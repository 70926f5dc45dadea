/*
 * Stand-in for the imageselector library, which is not served: draws one local image (a file
 * path) into a grid cell of the selector.
 */
package com.yancy.imageselector;

import android.content.Context;
import android.widget.ImageView;

public interface ImageLoader {

    void displayImage(Context context, String path, ImageView imageView);
}

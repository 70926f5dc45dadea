/*
 * Stand-in for the banner library, which is not served: the base of the app's image loaders.
 * The Banner calls displayImage once for each page with the path it was given in setImages.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);
}

/*
 * Puts a flat placeholder colour into an ImageView and records the url on the view; nothing is
 * fetched, so every view shows the same colour whatever the url.
 */
package app.base.lib.common.image;

import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

/**
 * Image loading. Fetching images from the network is not rebuilt here: the url is kept as the
 * ImageView's tag and content description, and a grey placeholder is shown.
 */
public class ImageLoader {

    public static final int PLACEHOLDER_COLOR = 0xFFDDDDDD;

    public static void loadImage(String url, ImageView imageView) {
        if (imageView == null) {
            return;
        }
        // The url, null included, is kept as tag and description so other code can read back which
        // url the view was given.
        imageView.setTag(url);
        imageView.setContentDescription(url);
        imageView.setImageDrawable(new ColorDrawable(PLACEHOLDER_COLOR));
    }
}

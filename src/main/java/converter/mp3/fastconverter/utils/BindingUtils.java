/*
 * Loads an image into an ImageView with Glide, and loads the placeholder drawable itself when the
 * URL is null.
 */
package converter.mp3.fastconverter.utils;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public abstract class BindingUtils {

    public static void setImageUrl(ImageView view, String url, Drawable placeholder) {
        if (url == null) {
            Glide.with(view).load(placeholder).into(view);
        } else
        Glide.with(view).load(url).into(view);
    }
}

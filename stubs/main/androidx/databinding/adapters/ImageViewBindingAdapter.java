// Stand-in for the data binding runtime's androidx.databinding.adapters.ImageViewBindingAdapter
// (library not served here): the android:src setter for drawables.
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class ImageViewBindingAdapter {
    public static void setImageDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }
}

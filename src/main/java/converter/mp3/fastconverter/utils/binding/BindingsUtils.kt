/*
 * Adapters for layout XML that load an image path with Glide and set a ViewGroup's height or width
 * from a dimension.
 */
package converter.mp3.fastconverter.utils.binding

import android.graphics.drawable.Drawable
import android.view.ViewGroup
import android.widget.ImageView

import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide

@BindingAdapter(value = ["imageUrl", "placeholder"], requireAll = false)
fun setImageUrl(imageView: ImageView?, path: String?, placeholder: Drawable?) {
    // With no imageUrl, Glide loads the placeholder drawable itself, so a view bound to null still
    // shows it.
    if (path == null) {
        Glide.with(imageView!!).load(placeholder).into(imageView)
    } else {
        Glide.with(imageView!!).load(path).into(imageView)
    }
}

@BindingAdapter("layoutHeight")
fun ViewGroup.setLayoutHeight(dimen: Float) {
    // The Float dimension is truncated toward zero, so 12.7 becomes 12.
    dimen.let { layoutParams.height = it.toInt() }
}

@BindingAdapter("layoutWidth")
fun ViewGroup.setLayoutWidth(dimen: Float) {
    dimen.let { layoutParams.width = it.toInt() }
}

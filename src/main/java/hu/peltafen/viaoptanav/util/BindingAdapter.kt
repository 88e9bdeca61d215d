/*
 * Lets layouts set an ImageView's drawable through the "imageResource" data-binding attribute.
 */
package hu.peltafen.viaoptanav.util

import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter

@BindingAdapter("imageResource")
fun setImageResource(imageView: ImageView, @DrawableRes icon: Int) {
    imageView.setImageResource(icon)
}

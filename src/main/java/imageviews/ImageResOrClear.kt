@file:JvmName("ImageResOrClear")

package imageviews

import android.widget.ImageView
import imageutils.setImageResourceDrawable

/**
 * Shows the drawable [drawableRes] (a drawable or a theme attribute that points at one), or
 * clears the image when there is none (null or 0).
 */
fun ImageView.setImageResOrClear(drawableRes: Int?) {
    setImageResourceDrawable(drawableRes)
}

/** Shows [drawableRes] in [imageView], or clears it; see [ImageView.setImageResOrClear]. */
@JvmName("setImageResOrClearOf")
fun setImageResOrClear(imageView: ImageView, drawableRes: Int?) {
    imageView.setImageResOrClear(drawableRes)
}

@file:JvmName("ImageViews")

package imageutils

import android.util.TypedValue
import android.widget.ImageView

/**
 * Shows the drawable [drawableRes] in this view. The id may be a drawable or a theme attribute
 * that points at one (the icon of the current theme); null or 0 clears the image.
 */
fun ImageView.setImageResourceDrawable(drawableRes: Int?) {
    if (drawableRes == null || drawableRes == 0) {
        setImageDrawable(null)
        return
    }
    val isAttribute = runCatching { resources.getResourceTypeName(drawableRes) == "attr" }.getOrDefault(false)
    if (isAttribute) {
        val value = TypedValue()
        // An attribute that holds no drawable (a style, a dimension) shows none.
        if (context.theme.resolveAttribute(drawableRes, value, true) && value.resourceId != 0 && isDrawable(value.resourceId)) {
            setImageResource(value.resourceId)
        } else {
            setImageDrawable(null)
        }
    } else {
        setImageResource(drawableRes)
    }
}

/** Whether the resource [resId] is a drawable (a drawable, mipmap or colour). */
private fun ImageView.isDrawable(resId: Int): Boolean =
    runCatching { resources.getResourceTypeName(resId) }.getOrNull() in setOf("drawable", "mipmap", "color")

/** Shows the drawable [drawableRes] in [imageView]; see [ImageView.setImageResourceDrawable]. */
@JvmName("setImageResourceDrawableOf")
fun setImageResourceDrawable(imageView: ImageView, drawableRes: Int?) {
    imageView.setImageResourceDrawable(drawableRes)
}

package background

import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View

/**
 * Builds the background of a view of a cup bracket ([applyTo]): the [baseDrawable] (the view's own
 * background, kept with its shape) or, without one, a plain shape rounded by [cornerRadiusPx];
 * tinted with [backgroundTint] (when set) at [backgroundAlpha] (0-255). [setDefaults] gives the
 * plain shape the card's rounding.
 */
class ViewBackgroundBuilder(private val resources: Resources) {

    /** The drawable to style; null: a new plain shape. */
    var baseDrawable: Drawable? = null

    /** The tint of the background; null: its own colours. */
    var backgroundTint: ColorStateList? = null

    /** The opacity of the background, 0 (clear) to 255 (opaque). */
    var backgroundAlpha: Int = OPAQUE

    /** The corner radius of a plain shape, in pixels. */
    var cornerRadiusPx: Int = 0

    /** A plain shape with the card's rounded corners, no base drawable. */
    fun setDefaults() {
        baseDrawable = null
        cornerRadiusPx = (CORNER_RADIUS_DP * resources.displayMetrics.density).toInt()
    }

    /** Sets the background built from these settings on [view]. */
    fun applyTo(view: View) {
        val drawable = baseDrawable?.mutate() ?: GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(android.graphics.Color.WHITE)
        }
        if (baseDrawable == null && cornerRadiusPx > 0) {
            (drawable as GradientDrawable).cornerRadius = cornerRadiusPx.toFloat()
        }
        backgroundTint?.let { drawable.setTintList(it) }
        drawable.alpha = backgroundAlpha
        view.background = drawable
    }

    private companion object {
        const val OPAQUE = 255
        const val CORNER_RADIUS_DP = 8f
    }
}

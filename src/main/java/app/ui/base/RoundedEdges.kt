package app.ui.base

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.viewbinding.ViewBinding

/** Corner radius of the first and last rows of a grouped list, in dp. */
private const val ROUNDED_EDGE_RADIUS_DP = 8f

/**
 * Rounds the top corners of this row's root when it is the first row of its group ([isTop]) and
 * the bottom corners when it is the last one ([isBottom]); the other corners stay square, so a
 * recycled row loses the rounding it had before.
 */
fun ViewBinding.setRoundedEdges(isTop: Boolean, isBottom: Boolean) {
    root.setRoundedEdges(isTop, isBottom)
}

/**
 * Rounds the top and/or bottom corners of this view's background, keeping its colour: a gradient
 * background is changed in place (mutated, so shared drawables are not touched), a plain colour
 * background becomes a gradient of that colour.
 */
fun View.setRoundedEdges(isTop: Boolean, isBottom: Boolean) {
    val radius = ROUNDED_EDGE_RADIUS_DP * resources.displayMetrics.density
    val top = if (isTop) radius else 0f
    val bottom = if (isBottom) radius else 0f
    val current = background
    val drawable = (current?.mutate() as? GradientDrawable) ?: GradientDrawable().apply {
        (current as? ColorDrawable)?.let { setColor(it.color) }
    }
    // Pairs of x/y radii: top-left, top-right, bottom-right, bottom-left.
    drawable.cornerRadii = floatArrayOf(top, top, top, top, bottom, bottom, bottom, bottom)
    background = drawable
}

package Vd

import android.content.res.Resources
import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/**
 * Rounds a view's corners: set [cornerRadius] (in pixels), then [setRoundedCornersRadius] clips the
 * view, its background included, to a rectangle with corners of that radius. [resources] are the
 * resources of the view's screen.
 */
class DrawableAttributesConfig(val resources: Resources) {

    /** The radius of the corners, in pixels; 0 leaves the corners square. */
    var cornerRadius: Int = 0

    /** Clips [view] to its bounds with corners of [cornerRadius], now and as the view resizes. */
    fun setRoundedCornersRadius(view: View) {
        val radius = cornerRadius.toFloat()
        view.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(0, 0, view.width, view.height, radius)
            }
        }
        view.clipToOutline = true
    }
}

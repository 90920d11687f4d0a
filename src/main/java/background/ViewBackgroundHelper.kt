package background

import android.content.res.Resources
import android.graphics.Outline
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewOutlineProvider

/**
 * Styles the background of the last item of a card in a list: its bottom corners are rounded
 * with the card's corner radius (8dp in these [resources]), on the drawable and on the view's
 * outline, so that the content is clipped to the same shape.
 */
class ViewBackgroundHelper(private val resources: Resources) {

    /** The corner radius of a card, in pixels. */
    val cornerRadius: Float = CORNER_RADIUS_DP * resources.displayMetrics.density

    /**
     * Rounds the bottom corners of [background] when it is a shape drawable; any other drawable
     * (or none) is left as it is. The drawable is mutated first, so other views that share it keep
     * their shape.
     */
    fun applyBackground(background: Drawable?) {
        val shape = background?.mutate() as? GradientDrawable ?: return
        shape.cornerRadii = floatArrayOf(0f, 0f, 0f, 0f, cornerRadius, cornerRadius, cornerRadius, cornerRadius)
    }

    /** Clips [view] to a rectangle whose bottom corners are rounded like the card's. */
    fun applyToView(view: View?) {
        view ?: return
        view.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                // The rectangle reaches one radius above the view, so only its bottom corners show
                // rounded.
                outline.setRoundRect(0, -cornerRadius.toInt(), view.width, view.height, cornerRadius)
            }
        }
        view.clipToOutline = true
    }

    private companion object {
        const val CORNER_RADIUS_DP = 8f
    }
}

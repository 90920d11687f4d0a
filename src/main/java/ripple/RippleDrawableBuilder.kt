package ripple

import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.RippleDrawable
import android.view.View

/**
 * Builds the touch ripple of a view: a ripple in [rippleColor] drawn over the view (its
 * foreground), clipped to the view's background shape or to its bounds, or borderless
 * ([makeBorderless]: a round ripple that may spread past the view, for icons).
 */
class RippleDrawableBuilder(private val resources: Resources) {

    /** The colour of the ripple; the default is a light grey. */
    var rippleColor: ColorStateList = ColorStateList.valueOf(DEFAULT_RIPPLE_COLOR)

    private var borderless = false

    /** The ripple is drawn without a mask, not clipped to the view. */
    fun makeBorderless() {
        borderless = true
    }

    /** A new ripple drawable for [view], as configured. */
    fun build(view: View): RippleDrawable {
        val mask = if (borderless) {
            null
        } else {
            view.background?.constantState?.newDrawable(resources)?.mutate() ?: ColorDrawable(Color.WHITE)
        }
        return RippleDrawable(rippleColor, null, mask)
    }

    /** Draws the ripple over [view] when it is pressed. */
    fun applyTo(view: View) {
        view.foreground = build(view)
    }

    private companion object {
        const val DEFAULT_RIPPLE_COLOR = 0x1F000000
    }
}

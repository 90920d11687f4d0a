package ripple

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.RippleDrawable
import android.view.View
import theme.getThemeColor

/**
 * Gives a view the touch ripple of the theme: a ripple in the color that the theme attribute
 * [rippleRes] holds (the theme's highlight color by default), drawn over the view and clipped to
 * its background's shape, or to its bounds when it has no background.
 */
class RippleAttacher(private val rippleRes: Int = android.R.attr.colorControlHighlight) {

    /** Draws the ripple over [view] when it is pressed. */
    fun attach(view: View) {
        val color = getThemeColor(rippleRes, view.context)
        val mask = view.background?.constantState?.newDrawable()?.mutate() ?: ColorDrawable(Color.WHITE)
        view.foreground = RippleDrawable(ColorStateList.valueOf(color), null, mask)
    }

    /** Draws the ripple over [view]; the same as [attach]. */
    fun attachRipple(view: View) = attach(view)
}

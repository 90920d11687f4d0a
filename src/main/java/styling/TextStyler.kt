package styling

import android.content.res.Resources
import android.util.TypedValue
import android.view.View

/**
 * Gives the tappable parts of a list row (a header's favourite icon, a footer's bet info title and
 * stats checker toggle) the theme's touch feedback: [applyStyle] draws the ripple over the view
 * and makes it clickable. [applyDefaults] picks the bounded ripple (the default); without it the
 * ripple is the borderless one that icons use.
 */
class TextStyler(private val resources: Resources) {

    private var feedbackAttr: Int = android.R.attr.selectableItemBackgroundBorderless

    /** Uses the bounded ripple, the row parts' default look. */
    fun applyDefaults() {
        feedbackAttr = android.R.attr.selectableItemBackground
    }

    /** Gives [view] the ripple of this styler (a tappable text, such as a competition's name). */
    fun applyTo(view: View) {
        applyStyle(view)
    }

    /** Gives [view] the ripple of this styler. */
    fun applyStyle(view: View) {
        val value = TypedValue()
        if (view.context.theme.resolveAttribute(feedbackAttr, value, true) && value.resourceId != 0) {
            view.foreground = resources.getDrawable(value.resourceId, view.context.theme)
        }
        view.isClickable = true
    }
}

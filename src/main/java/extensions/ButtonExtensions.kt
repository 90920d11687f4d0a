package extensions

import android.util.TypedValue
import android.widget.TextView

/**
 * Makes a text view act as a button: clickable and focusable, with the theme's selectable
 * background as touch feedback.
 */
fun TextView.setupButton() {
    isClickable = true
    isFocusable = true
    val outValue = TypedValue()
    if (context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true) && outValue.resourceId != 0) {
        setBackgroundResource(outValue.resourceId)
    }
}

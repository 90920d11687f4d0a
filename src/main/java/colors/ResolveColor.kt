package colors

import android.util.TypedValue
import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat

/**
 * The color that the theme of [view]'s context gives the attribute [attrRes]: a plain color
 * value, or the color of the color resource (or state list) that the attribute points to.
 * Transparent when the theme does not set the attribute.
 */
@ColorInt
fun resolveColor(view: View, @AttrRes attrRes: Int): Int {
    val context = view.context
    val typedValue = TypedValue()
    if (!context.theme.resolveAttribute(attrRes, typedValue, true)) return 0
    return if (typedValue.resourceId != 0) {
        ContextCompat.getColor(context, typedValue.resourceId)
    } else {
        typedValue.data
    }
}

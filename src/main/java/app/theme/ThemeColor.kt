package app.theme

import android.content.Context
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.core.content.ContextCompat

/**
 * Resolves the color that the theme of [context] gives the attribute [attrRes]. A reference
 * attribute is followed to its color resource; an unresolvable attribute gives transparent.
 */
fun themeColor(@AttrRes attrRes: Int, context: Context): Int {
    val value = TypedValue()
    if (!context.theme.resolveAttribute(attrRes, value, true)) return android.graphics.Color.TRANSPARENT
    return if (value.resourceId != 0 && value.type !in TypedValue.TYPE_FIRST_COLOR_INT..TypedValue.TYPE_LAST_COLOR_INT) {
        ContextCompat.getColor(context, value.resourceId)
    } else {
        value.data
    }
}

package themeutils

import android.content.Context
import android.util.TypedValue

/**
 * The colour resource that the theme attribute [attr] points at; [attr] itself when the theme
 * does not set it (a colour resource id given as is).
 */
fun resolveColorRes(attr: Int, context: Context): Int {
    val value = TypedValue()
    if (!context.theme.resolveAttribute(attr, value, true) || value.resourceId == 0) return attr
    return value.resourceId
}

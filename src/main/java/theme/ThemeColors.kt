@file:JvmName("ThemeColors")

package theme

import android.content.Context
import android.util.TypedValue

/**
 * The color that the theme attribute [attr] holds in [context]'s theme (a color resource or a
 * literal color), or 0 when the theme does not define it.
 */
fun getThemeColor(attr: Int, context: Context): Int {
    val value = TypedValue()
    if (attr == 0 || !context.theme.resolveAttribute(attr, value, true)) return 0
    return if (value.resourceId != 0) context.getColor(value.resourceId) else value.data
}

/** The color that this theme attribute holds in [context]'s theme; see [getThemeColor]. */
@JvmName("themeColorOf")
fun Int.getThemeColor(context: Context): Int = getThemeColor(this, context)

/** The color that the theme attribute [attr] holds in this context's theme; see [getThemeColor]. */
fun Context.getThemeColor(attr: Int): Int = getThemeColor(attr, this)

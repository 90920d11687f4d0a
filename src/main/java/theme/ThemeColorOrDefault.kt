@file:JvmName("ThemeColorOrDefault")

package theme

import android.content.Context
import android.graphics.Color
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt

/**
 * The color that the theme attribute [attr] holds in [context]'s theme (a color resource or a
 * literal color), or [default] (black unless given) when the theme does not define it.
 */
@ColorInt
fun getThemeColorOrDefault(@AttrRes attr: Int, context: Context, @ColorInt default: Int = Color.BLACK): Int {
    val value = android.util.TypedValue()
    if (attr == 0 || !context.theme.resolveAttribute(attr, value, true)) return default
    return if (value.resourceId != 0) context.getColor(value.resourceId) else value.data
}

package themeutils

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import androidx.core.content.res.ResourcesCompat

/**
 * The typeface that the theme attribute [attr] points at (a font resource), or null when the
 * theme does not set it or the font cannot be loaded.
 */
fun resolveThemeTypeface(attr: Int, context: Context): Typeface? {
    val value = TypedValue()
    if (!context.theme.resolveAttribute(attr, value, true) || value.resourceId == 0) return null
    return try {
        ResourcesCompat.getFont(context, value.resourceId)
    } catch (e: Exception) {
        null
    }
}

package themeutils

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import androidx.core.content.res.ResourcesCompat

/**
 * The typeface that the theme attribute [attr] points at: a font resource, or a system font family by its name
 * ("sans-serif-medium"). Null when the theme does not set it or the font cannot be loaded.
 */
fun resolveThemeTypeface(attr: Int, context: Context): Typeface? {
    val value = TypedValue()
    if (!context.theme.resolveAttribute(attr, value, true)) return null
    // A font resource resolves to its file ("res/font/..."), a family name to itself.
    val family = value.string?.toString()
    if (value.type == TypedValue.TYPE_STRING && family != null && !family.startsWith("res/")) {
        return Typeface.create(family, Typeface.NORMAL)
    }
    if (value.resourceId == 0) return null
    return try {
        ResourcesCompat.getFont(context, value.resourceId)
    } catch (e: Exception) {
        null
    }
}

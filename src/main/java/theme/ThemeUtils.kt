package theme

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

/** Values that the theme of a context holds under theme attributes. */
object ThemeUtils {

    /** The color that the theme attribute [attr] holds in [context]'s theme, or 0 without one. */
    @JvmStatic
    fun getThemeColor(attr: Int, context: Context): Int = theme.getThemeColor(attr, context)

    /** The drawable that the theme attribute [attr] names in [context]'s theme, or null. */
    @JvmStatic
    fun getDrawableFromAttr(context: Context, attr: Int?): Drawable? {
        val resourceId = resolveResourceId(context, attr ?: return null)
        return if (resourceId != 0) ContextCompat.getDrawable(context, resourceId) else null
    }

    /** The font that the theme attribute [attr] names in [context]'s theme, or null. */
    @JvmStatic
    fun resolveThemeFont(attr: Int, context: Context): Typeface? {
        val resourceId = resolveResourceId(context, attr)
        if (resourceId == 0) return null
        return try {
            ResourcesCompat.getFont(context, resourceId)
        } catch (e: Exception) {
            null
        }
    }

    private fun resolveResourceId(context: Context, attr: Int): Int {
        val value = TypedValue()
        if (attr == 0 || !context.theme.resolveAttribute(attr, value, true)) return 0
        return value.resourceId
    }
}

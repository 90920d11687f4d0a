package ui

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.AttrRes
import androidx.appcompat.content.res.AppCompatResources

/**
 * View helpers of the shared widgets.
 */
object AppUtils {

    /** The inflater of the view's context, so inflated children take the view's theme. */
    @JvmStatic
    fun getLayoutInflater(view: View): LayoutInflater = LayoutInflater.from(view.context)

    /**
     * The drawable that the theme attribute [attr] points at: a drawable resource, or a plain
     * colour as a ColorDrawable. Null when the theme does not set the attribute.
     */
    @JvmStatic
    fun resolveDrawableAttr(context: Context, @AttrRes attr: Int): Drawable? {
        val value = TypedValue()
        if (!context.theme.resolveAttribute(attr, value, true)) return null
        return when {
            value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT ->
                ColorDrawable(value.data)
            value.resourceId != 0 -> AppCompatResources.getDrawable(context, value.resourceId)
            else -> null
        }
    }
}

package app.theme

import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt

/**
 * Resolves a theme color attribute against the theme of a view's context.
 */
object ColorResolver {

    @JvmStatic
    @ColorInt
    fun resolveColor(context: View, @AttrRes attrId: Int): Int = colors.resolveColor(context, attrId)
}

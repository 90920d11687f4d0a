@file:JvmName("TextColors")

package textstyle

import android.widget.TextView
import androidx.annotation.AttrRes
import theme.getThemeColor

/**
 * Colours the text with the colour of the theme attribute [colorAttr] (a legend's circle mark); a
 * colour that the theme doesn't resolve (0, or an attribute that holds no colour) keeps the text's
 * own colour.
 */
fun TextView.setTextColorFromResource(@AttrRes colorAttr: Int) {
    runCatching { getThemeColor(colorAttr, context) }.getOrNull()?.takeIf { it != 0 }?.let { setTextColor(it) }
}

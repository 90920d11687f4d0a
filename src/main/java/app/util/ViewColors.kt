package app.util

import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt

/** The color that this view's theme gives the attribute [attrRes]; transparent when unset. */
@ColorInt
fun View.resolveColor(@AttrRes attrRes: Int): Int = colors.resolveColor(this, attrRes)

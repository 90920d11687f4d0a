@file:JvmName("CoreResolveColor")

package app.core.color

import android.view.View
import androidx.annotation.AttrRes

/** The color that the theme attribute [attrRes] gives in this view's theme. */
fun View.resolveColor(@AttrRes attrRes: Int): Int = colors.resolveColor(this, attrRes)

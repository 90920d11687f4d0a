@file:JvmName("CoreViewExtensions")

package app.core.view

import android.widget.TextView
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes

/**
 * This value while [condition] holds, else null: a listener or callback that applies only in some
 * states (a click listener of a button that is shown) is set as null in the others.
 */
fun <T> T.asUnitOrNull(condition: Boolean): T? = if (condition) this else null

/**
 * Puts the drawable [drawableRes] at the end of this text, sized to the dimension [sizeRes],
 * keeping the other compound drawables.
 */
fun TextView.setEndDrawable(@DrawableRes drawableRes: Int, @DimenRes sizeRes: Int) {
    app.async.CommonUtils.setEndDrawable(this, drawableRes, sizeRes)
}

package app.ui.compat

import android.content.res.ColorStateList
import android.widget.TextView
import androidx.core.widget.TextViewCompat

/**
 * Tints the compound drawables of a text view on every API level the app supports.
 */
object TextViewTintCompat {

    /** Applies [tint] to all compound drawables of [view]; null removes the tint. */
    @JvmStatic
    fun setCompoundDrawableTintList(view: TextView, tint: ColorStateList?) {
        TextViewCompat.setCompoundDrawableTintList(view, tint)
    }
}

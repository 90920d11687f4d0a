package app.ui.views

import android.widget.TextView
import app.async.CommonUtils

/**
 * Puts the drawable [drawableRes] at the start of this text, sized to the dimension [sizeRes],
 * keeping the other compound drawables.
 */
fun TextView.setStartDrawable(drawableRes: Int, sizeRes: Int) {
    CommonUtils.setStartDrawable(this, drawableRes, sizeRes)
}

@file:JvmName("TextViewDrawables")

package textutils

import android.widget.TextView
import app.async.CommonUtils

/**
 * Puts the drawable [drawableRes] at the start of this text, sized to the dimension [sizeRes],
 * keeping the other compound drawables; null or 0 clears the start drawable.
 */
fun TextView.setStartDrawable(drawableRes: Int?, sizeRes: Int) {
    CommonUtils.setStartIcon(this, drawableRes, sizeRes)
}

/**
 * Puts the drawable [drawableRes] at the end of this text, sized to the dimension [sizeRes],
 * keeping the other compound drawables; null or 0 clears the end drawable.
 */
fun TextView.setEndDrawable(drawableRes: Int?, sizeRes: Int) {
    if (drawableRes != null && drawableRes != 0) {
        CommonUtils.setEndDrawable(this, drawableRes, sizeRes)
    } else {
        val drawables = compoundDrawablesRelative
        setCompoundDrawablesRelative(drawables[0], drawables[1], null, drawables[3])
    }
}

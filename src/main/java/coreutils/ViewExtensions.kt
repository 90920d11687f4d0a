package coreutils

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat

/** Hides [view] without keeping its space (GONE). */
fun hideGone(view: View) {
    view.visibility = View.GONE
}

/** Opens the soft keyboard for [view] (a stake input), giving it the focus first. */
fun showKeyboard(view: View) {
    view.requestFocus()
    val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
    imm?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}

/** Closes the soft keyboard opened for the window of [view]. */
fun hideKeyboard(view: View) {
    val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
    imm?.hideSoftInputFromWindow(view.windowToken, 0)
}

/** Whether [value] is above zero (an amount that counts). */
fun isPositive(value: Double): Boolean = value > 0.0

/** The drawable [drawableRes], resolved against the theme of [view]'s context. */
fun resolveDrawableCompat(view: View, drawableRes: Int): Drawable? =
    ContextCompat.getDrawable(view.context, drawableRes)

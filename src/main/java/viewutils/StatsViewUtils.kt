package viewutils

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * The layout inflater of this view's context.
 */
fun View.getLayoutInflater(): LayoutInflater = LayoutInflater.from(context)

/**
 * Hides the soft keyboard whenever this view is touched; the touch itself is not consumed.
 */
@SuppressLint("ClickableViewAccessibility")
fun View.hideKeyboardOnTouch() {
    setOnTouchListener { view, _ ->
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
        false
    }
}

package ui

import android.view.View
import android.widget.TextView

/** Small helpers for binding values to views. */
object ViewUtils {

    /** Shows [text] in [view], or hides the view (GONE) when there is no text to show. */
    @JvmStatic
    fun bindText(view: TextView, text: CharSequence?) {
        if (text.isNullOrEmpty()) {
            view.text = null
            view.visibility = View.GONE
        } else {
            view.text = text
            view.visibility = View.VISIBLE
        }
    }
}

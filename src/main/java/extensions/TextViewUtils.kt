package extensions

import android.view.View
import android.widget.TextView

/** Texts that may be missing. */
object TextViewUtils {

    /** Shows [text] in [view]; hides the view when there is none. */
    fun setOptionalText(view: TextView, text: CharSequence?) {
        view.text = text
        view.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}

package B6

import android.widget.TextView

/** Text helpers of the stats headers. */
object TextViewUtils {
    /** Shows [text] in [view], or empties it when there is none. */
    @JvmStatic
    fun bindText(view: TextView, text: CharSequence?) {
        view.text = text ?: ""
    }
}

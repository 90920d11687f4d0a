package views

import android.view.View
import android.widget.TextView

/** Shows [text], or hides the view (GONE) when it is null or empty. */
fun TextView.setOptionalText(text: CharSequence?) {
    if (text.isNullOrEmpty()) {
        this.text = null
        visibility = View.GONE
    } else {
        this.text = text
        visibility = View.VISIBLE
    }
}

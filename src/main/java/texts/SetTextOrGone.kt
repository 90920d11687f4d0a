package texts

import android.view.View
import android.widget.TextView

/** Shows [text], or hides the view (GONE) when the text is null or empty. */
fun TextView.setTextOrGone(text: CharSequence?) {
    this.text = text
    visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
}

/** Shows [text] in [view], or hides the view (GONE) when the text is null or empty. */
@JvmName("setTextOrGoneOf")
fun setTextOrGone(view: TextView, text: CharSequence?) {
    view.setTextOrGone(text)
}

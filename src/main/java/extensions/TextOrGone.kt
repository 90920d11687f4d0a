package extensions

import android.view.View
import android.widget.TextView

/** Shows [text], or hides the view (GONE) when there is none (null or empty). */
fun TextView.setTextOrGone(text: CharSequence?) {
    this.text = text
    visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
}

/** This value when [condition] holds, else null. */
fun <T> T.takeIfTrue(condition: Boolean): T? = if (condition) this else null

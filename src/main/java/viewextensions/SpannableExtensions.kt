package viewextensions

import android.text.Spannable
import android.text.style.ClickableSpan
import android.view.View

/**
 * Makes the last span of this text (the one that ends last, e.g. a link at the end of a
 * description) run [action] when tapped, instead of what it did before. Text without spans is left as it is.
 */
fun Spannable.setLastSpanAction(action: () -> Unit) {
    val spans = getSpans(0, length, Any::class.java)
    val last = spans.maxByOrNull { getSpanEnd(it) } ?: return
    val start = getSpanStart(last)
    val end = getSpanEnd(last)
    val flags = getSpanFlags(last)
    if (last is ClickableSpan) removeSpan(last)
    setSpan(
        object : ClickableSpan() {
            override fun onClick(widget: View) {
                action()
            }
        },
        start,
        end,
        flags,
    )
}

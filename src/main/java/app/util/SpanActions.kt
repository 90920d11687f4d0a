package app.util

import android.text.Spannable
import text.spans.ClickableTextSpan

/**
 * Attaches actions to the clickable parts of this text: every [ClickableTextSpan] whose clickableId
 * is the id of one of [actions] gets that action as its click listener. Spans without an id, or
 * with an id that no action names, keep the listener they have.
 */
fun Spannable.setSpanActions(vararg actions: Pair<String, () -> Unit>) {
    val actionsById = actions.toMap()
    getSpans(0, length, ClickableTextSpan::class.java).forEach { span ->
        val action = span.clickableId?.let { actionsById[it] } ?: return@forEach
        span.clickListener = action
    }
}

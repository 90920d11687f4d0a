package app.util.spans

import android.text.Spannable
import app.util.setSpanActions as attachSpanActions

/**
 * Attaches [actions] to the clickable parts of [text]: each span whose id one of them names runs
 * that action on a tap. A text without spans (not a Spannable) is left as it is.
 */
fun setSpanActions(text: CharSequence, vararg actions: Pair<String, () -> Any?>) {
    val spannable = text as? Spannable ?: return
    spannable.attachSpanActions(*actions.map { (id, action) -> id to { action(); Unit } }.toTypedArray())
}

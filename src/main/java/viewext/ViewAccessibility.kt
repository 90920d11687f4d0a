@file:JvmName("ViewAccessibility")

package viewext

import android.view.View

/** Names this view for accessibility and UI automation ([label], e.g. "conversationSendMessage"). */
fun View.setAccessibilityLabel(label: String) {
    contentDescription = label
}

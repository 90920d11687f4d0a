package rooms

import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.norrivia.core.flag.RemoteFlagViewModel
import com.norrivia.core.view.flag.RemoteFlagView

/**
 * Makes the row read out as one item: [primaryText] then [secondaryText] (each left out when
 * null or blank), announced as a button when [isButton].
 */
internal fun RecyclerView.ViewHolder.setupAccessibility(
    primaryText: CharSequence?,
    secondaryText: CharSequence?,
    isButton: Boolean,
) {
    itemView.contentDescription = listOfNotNull(primaryText, secondaryText)
        .filter { it.isNotBlank() }
        .joinToString(", ")
    itemView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
    itemView.accessibilityDelegate = if (isButton) {
        object : View.AccessibilityDelegate() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.className = Button::class.java.name
            }
        }
    } else {
        null
    }
}

/** Shows the flag of [flagViewModel] on this view. */
internal fun RemoteFlagView.setupFlagView(flagViewModel: RemoteFlagViewModel) {
    bind(flagViewModel)
}

package viewholder

import android.view.View
import androidx.viewbinding.ViewBinding

/**
 * Sets up a row that is drawn as part of a rounded group: its bottom divider (the view of id
 * "divider" in the row, when it has one) shows when [isDividerVisible], and the row is clipped to
 * its outline (the group's rounded corners) when [isClipToOutline].
 */
fun ViewBinding.handleViewVisibilityState(isDividerVisible: Boolean, isClipToOutline: Boolean) {
    val context = root.context
    val dividerId = context.resources.getIdentifier("divider", "id", context.packageName)
    if (dividerId != 0) {
        root.findViewById<View>(dividerId)?.visibility = if (isDividerVisible) View.VISIBLE else View.GONE
    }
    root.clipToOutline = isClipToOutline
}

package scroller

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

/**
 * The smooth scroller that brings a list row ([setTargetPosition]) to the top of the list (a chat
 * scrolling to a message).
 */
class SmoothScrollerImpl(context: Context) : LinearSmoothScroller(context) {

    override fun getVerticalSnapPreference(): Int = SNAP_TO_START

    override fun getHorizontalSnapPreference(): Int = SNAP_TO_START
}

package utils

import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.norrivia.core.extensions.SnapPreference

/**
 * Scrolls the list smoothly to the row at [position] and leaves it where [preference] says (both
 * axes). Without a layout manager nothing happens.
 */
fun RecyclerView.snapToPosition(position: Int, preference: SnapPreference) {
    val manager = layoutManager ?: return
    val scroller = object : LinearSmoothScroller(context) {
        override fun getVerticalSnapPreference(): Int = preference.value

        override fun getHorizontalSnapPreference(): Int = preference.value
    }
    scroller.targetPosition = position
    manager.startSmoothScroll(scroller)
}

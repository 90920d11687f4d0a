package com.norrivia.sport.core.behaviors

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout

/**
 * The coordinator behavior of the betslip preview: it slides the preview out below the screen
 * edge to hide it and back in to show it, keeping it above [anchor] (the bottom navigation) while
 * shown.
 */
class QuickHideBehavior @JvmOverloads constructor(
    context: Context? = null,
    attrs: AttributeSet? = null,
) : CoordinatorLayout.Behavior<View>(context, attrs) {

    /** Whether the preview is shown (or being shown) now. */
    var isShown: Boolean = false
        private set

    /**
     * Shows ([show] true) or hides [child] with a slide. Hiding ends with the view gone, so it
     * takes no touches; showing makes it visible first.
     */
    fun triggerVisibilityChange(show: Boolean, anchor: View?, child: View) {
        // A hide request for a preview that is visible but was never shown through the behavior
        // still slides it out.
        if (show == isShown && (show || child.visibility != View.VISIBLE)) return
        isShown = show
        child.animate().cancel()
        val anchorOffset = if (anchor != null && anchor.visibility == View.VISIBLE) anchor.height.toFloat() else 0f
        if (show) {
            child.visibility = View.VISIBLE
            if (child.translationY == 0f && child.height > 0) {
                child.translationY = child.height + anchorOffset
            }
            child.animate().translationY(0f).setDuration(DURATION_MS).start()
        } else {
            val hiddenOffset = child.height + anchorOffset
            child.animate()
                .translationY(hiddenOffset)
                .setDuration(DURATION_MS)
                .withEndAction {
                    if (!isShown) child.visibility = View.GONE
                }
                .start()
        }
    }

    private companion object {
        const val DURATION_MS = 200L
    }
}

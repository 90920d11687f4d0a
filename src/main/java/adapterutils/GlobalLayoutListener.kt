package adapterutils

import android.view.View
import android.view.ViewTreeObserver

/**
 * Runs [action] on [view] at its next layout pass, once: the listener takes itself off the view's
 * tree observer first (kind 1, as the match stats' scores row uses it to size its period list to
 * the row's laid-out width). Any other [kind] runs [action] on every layout pass.
 */
class GlobalLayoutListener(
    private val view: View,
    private val action: (View) -> Any?,
    private val kind: Int,
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        if (kind == 1) {
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
        action(view)
    }
}

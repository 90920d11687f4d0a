package extensions

import android.view.View
import android.view.ViewPropertyAnimator

/**
 * Shows [view] growing from nothing to its full size (200 ms); gives the running animation, or null
 * when the view is already shown (nothing to animate).
 */
fun animateScaleIn(view: View): ViewPropertyAnimator? {
    if (view.visibility == View.VISIBLE && view.scaleX == 1f && view.scaleY == 1f) return null
    view.scaleX = 0f
    view.scaleY = 0f
    view.visibility = View.VISIBLE
    return view.animate().scaleX(1f).scaleY(1f).setDuration(200L).also { it.start() }
}

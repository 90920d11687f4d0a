package animation

import android.view.View

/** Shows the view by fading it in from transparent over [durationMs] milliseconds. */
fun View.fadeIn(durationMs: Long) {
    alpha = 0f
    visibility = View.VISIBLE
    animate().alpha(1f).setDuration(durationMs).start()
}

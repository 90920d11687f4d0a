package extensions

import android.os.SystemClock
import android.view.View

/** Hides the view but keeps its space in the layout. */
fun View.makeInvisible() {
    visibility = View.INVISIBLE
}

/**
 * The label by which accessibility services and UI tests find the view: its content
 * description.
 */
var View.accessibilityLabel: CharSequence?
    get() = contentDescription
    set(value) {
        contentDescription = value
    }

/**
 * Sets a click listener that ignores a click coming less than [SAFE_CLICK_INTERVAL_MS] after the
 * one it accepted, so a double tap does not run the action twice.
 */
fun View.setSafeClickListener(action: (View) -> Unit) {
    var lastClickAt = 0L
    setOnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickAt >= SAFE_CLICK_INTERVAL_MS) {
            lastClickAt = now
            action(view)
        }
    }
}

const val SAFE_CLICK_INTERVAL_MS = 500L

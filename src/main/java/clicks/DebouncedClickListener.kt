package clicks

import android.os.SystemClock
import android.view.View

/**
 * Passes a click on to [onClick] only when at least [intervalMillis] have passed since the last
 * click that it passed on, so a double tap does not run the action twice.
 */
class DebouncedClickListener(
    private val intervalMillis: Long,
    private val onClick: (View) -> Unit,
) : View.OnClickListener {

    private var lastClickTime = 0L

    override fun onClick(view: View) {
        val now = SystemClock.elapsedRealtime()
        if (lastClickTime != 0L && now - lastClickTime < intervalMillis) return
        lastClickTime = now
        onClick.invoke(view)
    }
}

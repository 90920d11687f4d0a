package common

import android.os.SystemClock
import android.view.View
import click.ClickAction
import click.ClickDispatcher

/**
 * Binds a view's clicks to their work, taking one click in [intervalMs] (a second tap soon after
 * the first does nothing).
 */
open class DebouncedClickDispatcher(private val intervalMs: Long = 500L) : ClickDispatcher {

    override fun bindClick(view: View, action: ClickAction) {
        var last = 0L
        view.setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            if (last == 0L || now - last >= intervalMs) {
                last = now
                action.run()
            }
        }
    }
}

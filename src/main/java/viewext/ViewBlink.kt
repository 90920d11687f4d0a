@file:JvmName("ViewBlink")

package viewext

import android.view.View

/**
 * Draws attention to this view (a chat row scrolled to): it fades out and back in twice. [root] is
 * the screen's root; nothing happens once this view has left it.
 */
fun View.blink(root: View) {
    if (!isAttachedToWindow || !isInside(root)) return
    animate().cancel()
    alpha = 1f
    animate().alpha(0.3f).setDuration(BLINK_MS).withEndAction {
        animate().alpha(1f).setDuration(BLINK_MS).withEndAction {
            animate().alpha(0.3f).setDuration(BLINK_MS).withEndAction {
                animate().alpha(1f).setDuration(BLINK_MS).start()
            }.start()
        }.start()
    }.start()
}

private const val BLINK_MS = 150L

private fun View.isInside(root: View): Boolean {
    var current: Any? = this
    while (current is View) {
        if (current === root) return true
        current = current.parent
    }
    return false
}

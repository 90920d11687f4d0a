@file:JvmName("PreDraw")

package viewutils

import android.view.View

/**
 * Gets a view that a row shows and hides as its state changes (a reset link, say) ready for its
 * first draw: it is laid out again before the row is drawn.
 */
fun View.preDraw() {
    requestLayout()
}

package extensions

import android.view.View
import android.view.ViewGroup

/**
 * Sets this view's layout width to [width] pixels (creating wrap-content height params when the
 * view has none yet).
 */
fun View.setViewWidth(width: Int) {
    val params = layoutParams ?: ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    params.width = width
    layoutParams = params
}

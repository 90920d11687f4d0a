package viewutils

import android.view.View

/** Sets the view's layout height to [height] pixels and lays it out again (0 collapses it). */
fun View.setViewHeight(height: Int) {
    val params = layoutParams ?: return
    params.height = height
    layoutParams = params
}

@file:JvmName("Visibility")

package viewutils

import android.view.View

/** Hides the view and frees its space in the layout (GONE). */
fun View.hideGone() {
    visibility = View.GONE
}

/** Shows the view (VISIBLE). */
fun View.showView() {
    visibility = View.VISIBLE
}

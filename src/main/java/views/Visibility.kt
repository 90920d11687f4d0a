@file:JvmName("Visibility")

package views

import android.view.View

/** Shows the view (VISIBLE). */
fun View.visible() {
    visibility = View.VISIBLE
}

/** Hides the view and frees its space in the layout (GONE). */
fun View.gone() {
    visibility = View.GONE
}

package screen

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

/**
 * Sets up a stats screen's chrome: the toolbar in its view (the first one) goes back on its
 * navigation button.
 */
fun Fragment.setupScreen() {
    val toolbar = view?.let { findToolbar(it) } ?: return
    toolbar.setNavigationOnClickListener { activity?.onBackPressedDispatcher?.onBackPressed() }
}

private fun findToolbar(view: android.view.View): Toolbar? {
    if (view is Toolbar) return view
    if (view !is android.view.ViewGroup) return null
    for (i in 0 until view.childCount) findToolbar(view.getChildAt(i))?.let { return it }
    return null
}

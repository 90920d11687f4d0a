package viewutils

import android.view.View
import android.view.ViewGroup

/** View helpers of the bottom-sheet screens. */
object ViewExtensions {

    /**
     * Keeps [margin] pixels free above [view] (a sheet container that is not full screen), so the
     * screen behind the sheet shows at its top.
     */
    fun applyMargin(view: View, margin: Int) {
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.topMargin = margin
        view.layoutParams = params
    }
}

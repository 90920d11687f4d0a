package Qj

import android.view.View
import androidx.viewbinding.ViewBinding

/**
 * View binding of the loading overlay that a list screen includes: it binds the included view as
 * its root.
 */
class ConflictingDialogBinding(
    private val rootView: View,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        /** Binds an already inflated overlay view. */
        @JvmStatic
        fun bind(view: View): ConflictingDialogBinding = ConflictingDialogBinding(view)
    }
}

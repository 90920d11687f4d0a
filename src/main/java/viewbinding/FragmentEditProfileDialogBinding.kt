package viewbinding

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/**
 * View binding of the edit-profile confirmation dialog (layout fragment_edit_profile_dialog): its
 * title, message and the two answer buttons.
 */
class FragmentEditProfileDialogBinding(
    @JvmField val rootView: LinearLayout,
    @JvmField val dialogMessage: TextView,
    @JvmField val dialogNegativeButton: TextView,
    @JvmField val dialogPositiveButton: TextView,
    @JvmField val dialogTitle: TextView,
) : ViewBinding {
    override fun getRoot(): View = rootView
}

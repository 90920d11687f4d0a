package ui.binding

import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.norrivia.sport.R

/**
 * View binding of one row of the profile info card (layout profile_info_row): a label and its
 * value.
 */
class ProfileInfoRowBinding(
    @JvmField val rootView: View,
    @JvmField val label: TextView,
    @JvmField val value: TextView,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        /** Binds an included profile_info_row; throws naming the first missing view. */
        @JvmStatic
        fun bind(rootView: View): ProfileInfoRowBinding {
            val label = rootView.findViewById<TextView>(R.id.profile_info_row_label)
                ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.profile_info_row_label)}")
            val value = rootView.findViewById<TextView>(R.id.profile_info_row_value)
                ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.profile_info_row_value)}")
            return ProfileInfoRowBinding(rootView, label, value)
        }
    }
}

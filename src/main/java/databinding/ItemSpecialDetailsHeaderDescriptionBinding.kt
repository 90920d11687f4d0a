package databinding

import android.widget.FrameLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/**
 * View binding of the ItemSpecialDetailsHeaderDescription item layout: its root and the views that the item binds.
 */
class ItemSpecialDetailsHeaderDescriptionBinding(
    private val rootView: FrameLayout,
    val label: TextView,
) : ViewBinding {
    override fun getRoot(): FrameLayout = rootView
}

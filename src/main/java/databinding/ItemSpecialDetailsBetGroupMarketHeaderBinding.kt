package databinding

import android.widget.FrameLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/**
 * View binding of the ItemSpecialDetailsBetGroupMarketHeader item layout: its root and the views that the item binds.
 */
class ItemSpecialDetailsBetGroupMarketHeaderBinding(
    private val rootView: FrameLayout,
    val titleLabel: TextView,
) : ViewBinding {
    override fun getRoot(): FrameLayout = rootView
}

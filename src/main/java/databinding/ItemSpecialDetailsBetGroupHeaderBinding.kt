package databinding

import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewbinding.ViewBinding

/**
 * View binding of the ItemSpecialDetailsBetGroupHeader item layout: its root and the views that the item binds.
 */
class ItemSpecialDetailsBetGroupHeaderBinding(
    private val rootView: LinearLayout,
    val dayTimeLabel: TextView,
    val stateIcon: AppCompatImageView,
    val titleLabel: TextView,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView
}

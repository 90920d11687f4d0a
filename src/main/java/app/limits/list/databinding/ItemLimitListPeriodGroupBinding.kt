package app.limits.list.databinding

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/**
 * View binding of one period row of the limit list (layout item_limit_list_period_group): the
 * active value, the pending dot and text, and the period title. LimitListPeriodGroupBindingFactory
 * inflates it.
 */
class ItemLimitListPeriodGroupBinding(
    @JvmField val root: RelativeLayout,
    @JvmField val activeText: TextView,
    @JvmField val dotView: ImageView,
    @JvmField val pendingStatusView: TextView,
    @JvmField val periodText: TextView,
) : ViewBinding {
    override fun getRoot(): View = root
}

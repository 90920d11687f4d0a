package app.limits.list.databinding

import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/**
 * View binding of one status group of the limit list (layout item_limit_list_status_group): the
 * edit action, the loading spinner, the container of its period rows and the status title.
 * LimitListStatusGroupBindingFactory inflates it.
 */
class ItemLimitListStatusGroupBinding(
    @JvmField val root: RelativeLayout,
    @JvmField val actionView: TextView,
    @JvmField val loadingView: ProgressBar,
    @JvmField val periodsContainer: LinearLayout,
    @JvmField val typeView: TextView,
) : ViewBinding {
    override fun getRoot(): View = root
}

package app.limits.list.databinding

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/**
 * View binding of the limit list header (layout item_limit_list_header): the title, the
 * description and the info-link text. LimitListHeaderBindingFactory inflates it.
 */
class ItemLimitListHeaderBinding(
    @JvmField val root: LinearLayout,
    @JvmField val bottomText: TextView,
    @JvmField val middleText: TextView,
    @JvmField val topText: TextView,
) : ViewBinding {
    override fun getRoot(): View = root
}

package databinding

import androidx.viewbinding.ViewBinding
import android.view.View
import android.widget.TextView

/**
 * View binding of the title row above the welcome-bonus usage items (layout
 * item_welcome_bonus_usage_title): the root is the title text itself.
 */
class ItemWelcomeBonusUsageTitleBinding(
    @JvmField val titleView: TextView,
) : ViewBinding {
    override fun getRoot(): View = titleView
}

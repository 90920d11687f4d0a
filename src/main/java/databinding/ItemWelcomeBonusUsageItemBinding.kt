package databinding

import androidx.viewbinding.ViewBinding
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.norrivia.core.view.ExpandableLayout

/**
 * View binding of one expandable welcome-bonus usage item (layout item_welcome_bonus_usage_item):
 * the clickable header (icon, title, award, expand arrow), the expandable content (badge icon,
 * primary and secondary texts, conditions) and the divider below.
 */
class ItemWelcomeBonusUsageItemBinding(
    private val rootView: LinearLayout,
    @JvmField val usageItemAwardView: TextView,
    @JvmField val usageItemDescriptionConditionsView: TextView,
    @JvmField val usageItemIconBadgeView: ImageView,
    @JvmField val usageItemPrimaryTextView: TextView,
    @JvmField val usageItemSecondaryTextView: TextView,
    @JvmField val usageItemDividerView: View,
    @JvmField val usageItemExpandArrowView: ImageView,
    @JvmField val usageItemContentLayout: ExpandableLayout,
    @JvmField val usageItemHeaderContainer: ConstraintLayout,
    @JvmField val usageItemIconView: ImageView,
    @JvmField val usageItemTitleView: TextView,
) : ViewBinding {
    override fun getRoot(): View = rootView
}

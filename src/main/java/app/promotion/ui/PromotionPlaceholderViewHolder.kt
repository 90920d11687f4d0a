/*
 * Shows a promotion's reward as three text lines stacked in a vertical LinearLayout that is built
 * in code. The constructor makes the layout, init adds the announcement, name and value views once
 * in that order, and bind fills them from a PromotionRewardUiModel.
 */
package app.promotion.ui

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import recycler.ViewHolder

/**
 * The reward block of an expanded promo hub card ([PromotionRewardUiModel]): the reward's
 * announcement, the bonus's name and its value (when it has one).
 */
class PromotionPlaceholderViewHolder(parent: ViewGroup) : ViewHolder(
    LinearLayout(parent.context).apply {
        orientation = LinearLayout.VERTICAL
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    },
) {
    private val announcement = TextView(parent.context)
    private val bonusName = TextView(parent.context)
    private val bonusValue = TextView(parent.context)

    init {
        (itemView as LinearLayout).apply {
            addView(announcement)
            addView(bonusName)
            addView(bonusValue)
        }
    }

    override fun bind(item: Any?) {
        // An item of any other type returns early and leaves the views showing whatever was bound
        // last.
        val reward = item as? PromotionRewardUiModel ?: return
        announcement.text = reward.promotionRewardAnnouncement
        bonusName.text = reward.bonusFriendlyName
        bonusValue.text = reward.bonusValue
        // A null or empty value is GONE so it takes no space, and it is set VISIBLE again
        // otherwise, because a recycled holder may have hidden it earlier.
        bonusValue.visibility = if (reward.bonusValue.isNullOrEmpty()) android.view.View.GONE else android.view.View.VISIBLE
    }
}

package account.promotions.adapter

import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.promotions.model.WelcomeOfferFooter
import recycler.ViewHolder

/**
 * The welcome offer card's footer ([WelcomeOfferFooter]): its details link (shown with the bonus
 * details on; a tap hands the card's table id and whether it is expanded to
 * [onDetailsClickListener]) and its choose-bonus button ([onChooseBonusButtonClickListener]).
 */
class WelcomeOfferChooseBonusViewHolder(
    parent: ViewGroup,
    private val onDetailsClickListener: (Any, Any) -> Unit,
    private val onChooseBonusButtonClickListener: () -> Unit,
) : ViewHolder(
    LinearLayout(parent.context).apply {
        orientation = LinearLayout.VERTICAL
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    },
) {
    private val details = TextView(parent.context)
    private val chooseBonus = Button(parent.context)

    init {
        (itemView as LinearLayout).apply {
            addView(details)
            addView(chooseBonus)
        }
        chooseBonus.setOnClickListener { onChooseBonusButtonClickListener() }
    }

    override fun bind(item: Any?) {
        val footer = item as? WelcomeOfferFooter ?: return
        details.text = footer.detailsLabel
        details.rotation = 0f
        details.visibility = if (footer.bonusDetailsEnabled) android.view.View.VISIBLE else android.view.View.GONE
        details.setOnClickListener { onDetailsClickListener(footer.tableId, footer.isExpanded) }
        chooseBonus.text = footer.chooseBonusLabel
    }
}

package account.promotions.adapter

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.promotions.model.StaticPromotion
import recycler.ViewHolder

/**
 * A static (non-stop) promotion of the promo hub ([StaticPromotion]): its title and content; a tap
 * hands the promotion to [onStaticPromotionClick] (which opens its page).
 */
class StaticPromotionViewHolder(
    parent: ViewGroup,
    private val onStaticPromotionClick: (Any) -> Unit,
) : ViewHolder(
    LinearLayout(parent.context).apply {
        orientation = LinearLayout.VERTICAL
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    },
) {
    private val title = TextView(parent.context)
    private val content = TextView(parent.context)

    init {
        (itemView as LinearLayout).apply {
            addView(title)
            addView(content)
        }
    }

    override fun bind(item: Any?) {
        val promotion = item as? StaticPromotion ?: return
        title.text = promotion.title
        content.text = promotion.content
        itemView.setOnClickListener { onStaticPromotionClick(promotion) }
    }
}

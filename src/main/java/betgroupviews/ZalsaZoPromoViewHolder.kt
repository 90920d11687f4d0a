package betgroupviews

import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.viewbinding.ViewBinding
import databinding.ItemBetGroupStatsCheckerPromoBinding
import recycler.ViewHolder

/**
 * The stats checker's (≈ZalsaZo) promo row under a market of the match odds list (layout
 * item_bet_group_stats_checker_promo): its animation, its close icon and its text. The row's text
 * is the promo's, unless the row's item gives one.
 */
class ZalsaZoPromoViewHolder(val binding: ViewBinding) : ViewHolder(binding.root) {

    /** The row's view. */
    val view: View
        get() = itemView

    override fun bind(item: Any?) {
        val text = item as? CharSequence ?: return
        (binding as? ItemBetGroupStatsCheckerPromoBinding)?.statsCheckerPromoTextView?.text = text
    }

    /**
     * Draws the row's card background: rounded at its top when [isFirst], at its bottom when
     * [isLast]; [isFilled] fills it with the card's color, else it is only outlined.
     */
    fun updateBackground(isFirst: Boolean, isFilled: Boolean, isLast: Boolean) {
        val radius = 8 * view.resources.displayMetrics.density
        val top = if (isFirst) radius else 0f
        val bottom = if (isLast) radius else 0f
        view.background = GradientDrawable().apply {
            cornerRadii = floatArrayOf(top, top, top, top, bottom, bottom, bottom, bottom)
            if (isFilled) setColor(CARD_COLOR) else setStroke(1, OUTLINE_COLOR)
        }
    }

    private companion object {
        const val CARD_COLOR = 0x0F000000
        const val OUTLINE_COLOR = 0x1F000000
    }
}

package pelladex

import android.view.ViewGroup
import app.mapping.ZalsaZoPromoInflater
import app.core.binding.inflateBinding as inflateWith
import databinding.ItemBetGroupStatsCheckerPromoBinding
import recycler.ViewHolder

/**
 * The stats checker's promo row of the match odds list (layout item_bet_group_stats_checker_promo):
 * its animation, its close icon and its text (the row's item, when it gives one); the close icon
 * dismisses it ([onDismiss]).
 */
class ViewHolderBinding(
    parent: ViewGroup,
    private val onDismiss: () -> Unit,
    val binding: ItemBetGroupStatsCheckerPromoBinding = parent.inflateWith(ZalsaZoPromoInflater),
) : ViewHolder(binding.root) {
    override fun bind(item: Any?) {
        (item as? CharSequence)?.let { binding.statsCheckerPromoTextView.text = it }
        binding.closeButton.setOnClickListener { onDismiss() }
    }
}

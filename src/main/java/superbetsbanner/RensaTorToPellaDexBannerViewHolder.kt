package superbetsbanner

import android.view.ViewGroup
import oddsviews.SimpleRowViews
import pelladex.banner.PellaDexPromoBannerUiState
import recycler.ViewHolder

/**
 * The banner between the super bets (≈RensaTor) and the bet builder (≈PellaDex) of the match odds
 * list: its title, text and button; a tap goes to [onClick] (the bet builder opens).
 */
class RensaTorToPellaDexBannerViewHolder(
    parent: ViewGroup,
    private val onClick: () -> Unit,
    private val views: SimpleRowViews = SimpleRowViews(parent),
) : ViewHolder(views.root) {
    override fun bind(item: Any?) {
        when (item) {
            is PellaDexPromoBannerUiState -> views.show(item.title, item.description, item.actionButtonText)
            else -> views.show(item as? CharSequence)
        }
        itemView.setOnClickListener { onClick() }
    }
}

package betbuilderbanners

import android.view.ViewGroup
import oddsviews.SimpleRowViews
import pelladex.banner.PellaDexInfoBannerUiState
import pelladex.banner.PellaDexPromoBannerUiState
import recycler.ViewHolder

/** The bet builder's (≈PellaDex) info banner of the match odds list: its title and text; a tap closes it ([onClick]). */
class PellaDexInfoBannerHolder(
    parent: ViewGroup,
    private val onClick: () -> Unit,
    private val views: SimpleRowViews = SimpleRowViews(parent),
) : ViewHolder(views.root) {
    override fun bind(item: Any?) {
        val uiState = item as PellaDexInfoBannerUiState
        views.show(uiState.title, uiState.description)
        itemView.setOnClickListener { onClick() }
    }
}

/** The bet builder's promo banner: its badge and title, its text and its button; a tap tries the bet builder ([onClick]). */
class PellaDexPromoBannerHolder(
    parent: ViewGroup,
    private val onClick: () -> Unit,
    private val views: SimpleRowViews = SimpleRowViews(parent),
) : ViewHolder(views.root) {
    override fun bind(item: Any?) {
        val uiState = item as PellaDexPromoBannerUiState
        views.show(listOfNotNull(uiState.badge, uiState.title).joinToString("  "), uiState.description, uiState.actionButtonText)
        views.action.setOnClickListener { onClick() }
        itemView.setOnClickListener { onClick() }
    }
}

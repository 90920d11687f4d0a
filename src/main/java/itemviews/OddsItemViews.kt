package itemviews

import android.view.ViewGroup
import app.match.odds.ActionListener
import oddsviews.SimpleRowViews
import recycler.ViewHolder

/**
 * The social insights row of the match odds list (what the community bets on this match): its
 * title and text. The page's [listener] hears its taps.
 */
class OfferSocialInsightsItem(
    parent: ViewGroup,
    @Suppress("unused") private val listener: ActionListener,
    private val views: SimpleRowViews = SimpleRowViews(parent),
) : ViewHolder(views.root) {
    override fun bind(item: Any?) {
        views.show(item as? CharSequence)
    }
}

/**
 * The social selections row of the match odds list (the picks of the user's friends on this
 * match): its text. The page's [listener] hears its taps.
 */
class OfferSocialSelectionsItem(
    parent: ViewGroup,
    @Suppress("unused") private val listener: ActionListener,
    private val views: SimpleRowViews = SimpleRowViews(parent),
) : ViewHolder(views.root) {
    override fun bind(item: Any?) {
        views.show(item as? CharSequence)
    }
}

/** A row of the stats checker that can be tapped (the team performance): its text; a tap goes to [onClick] with the row's item. */
class ClickableItem(
    parent: ViewGroup,
    private val onClick: (Any?) -> Unit,
    private val views: SimpleRowViews = SimpleRowViews(parent),
) : ViewHolder(views.root) {
    override fun bind(item: Any?) {
        views.show(item as? CharSequence)
        itemView.setOnClickListener { onClick(item) }
    }
}

/** A row of the stats checker that only shows its text (the head-to-head score). */
class StaticItem(
    parent: ViewGroup,
    private val views: SimpleRowViews = SimpleRowViews(parent),
) : ViewHolder(views.root) {
    override fun bind(item: Any?) {
        views.show(item as? CharSequence)
    }
}

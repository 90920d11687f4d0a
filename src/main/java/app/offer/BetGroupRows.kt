package app.offer

import android.view.ViewGroup
import app.mapping.BetGroupContentViewHolder
import app.mapping.BetGroupFooterViewHolder
import app.mapping.BetGroupHeaderViewHolder
import com.norrivia.core.analytics.source.JalvedorScreenSource

/*
 * The rows of a bet group that a stats screen shows under its own (the tennis point-by-point
 * screen's bet group): its header, its odds and its footer, drawn by the offer's bet group holders.
 */

/** The bet group's header row: its title; the header of a stats screen's group neither folds nor is a favourite. */
fun PlaceholderViewHolder(parent: ViewGroup): BetGroupHeaderViewHolder =
    BetGroupHeaderViewHolder(parent, onHeaderClick = {}, onFavoriteClick = {})

/**
 * The bet group's odds row (its market): a tap on an odd is reported to [onOfferOddClick]; the
 * odds are picked from the screen [source].
 */
fun OfferOddViewHolder(
    parent: ViewGroup,
    source: JalvedorScreenSource,
    onOfferOddClick: () -> Unit,
): BetGroupContentViewHolder = BetGroupContentViewHolder(
    parent,
    onSelectionClickListener = {
        timber.log.Timber.d("Odd %s picked on %s", it, source)
        onOfferOddClick()
    },
    onSecondaryClickListener = null,
)

/** The bet group's footer row: a tap on its bet info hands the group's id to [onBetGroupInfoClick]. */
fun BetGroupInfoViewHolder(
    parent: ViewGroup,
    onBetGroupInfoClick: (Any?) -> Unit,
): BetGroupFooterViewHolder = BetGroupFooterViewHolder(
    parent,
    onFooterClick = { onBetGroupInfoClick(it.id) },
    onZalsaZoToggle = null,
)

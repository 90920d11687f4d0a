/*
 * Builds one view holder per ViewType ordinal for the match odds list, and wires each holder's
 * taps to the listeners and PellaDex click functions passed in. Most taps go through
 * OddsClickFunction or BetPlannerIconClickFunction, whose variant number picks the presenter call.
 * Several listeners are cast to narrower types, so each must be an instance of the type its branch
 * expects. submitItems hands the list to the base adapter first and then scans it for a footer
 * that has bet info.
 */
package offer.odds.ui

import adapter.AdapterItemWrapper
import adapter.BaseAdapter2
import adapter.ViewHolder
import android.view.ViewGroup
import androidx.compose.ui.platform.x_2
import pelladex.ViewHolderBinding
import betbuilderbanners.PellaDexInfoBannerHolder
import betbuilderbanners.PellaDexPromoBannerHolder
import betgroup.BetGroupFooterUiState
import betgroupviews.BetGroupCellViewHolder
import app.mapping.BetGroupContentViewHolder
import app.mapping.BetGroupFooterViewHolder
import app.mapping.BetGroupHeaderViewHolder
import app.mapping.ZalsaZoPromoInflater
import betgroupviews.ZalsaZoPromoViewHolder
import betgroupviews.RensaTorCellViewHolder
import callbacks.AdapterCallback
import com.norrivia.offer.feature.match.odds.adapter.OddsAdapter.ViewType
import databinding.StatsCheckerPromoBinding
import handlers.AdapterHandler
import app.headerfilter.HeaderFilterDelegate
import app.headerfilter.MotionStateAction
import itemviews.ClickableItem
import itemviews.OfferSocialInsightsItem
import itemviews.OfferSocialSelectionsItem
import itemviews.StaticItem
import provider.ViewProvider
import listeners.AdapterClickListener
import app.match.odds.ActionListener
import presenter.SuperBetsPresenter
import oddspresenter.PellaDexBannerClickFunction
import oddspresenter.PellaDexMarketClickFunction
import oddspresenter.ShowMoreClickFunction
import oddsviews.OddsInfoInflater
import oddsviews.OddsInfoViewHolder
import oddsviews.OddsSelectionViewHolder
import showmore.OddsViewHolder
import styling.IconStyler
import superbetsbanner.RensaTorToPellaDexBannerViewHolder
import oddsviews.OddsRangeFilterRowHolder as OddsRangeFilterViewHolder
import oddsviews.RensaTorHighlightsRowHolder as RensaTorHighlightsViewHolder
import app.rensator.view.NorriviaFooterViewHolder
import app.rensator.view.BetsInfoInflater.Companion.instance as RensatorInfoInflater
import app.rensator.view.BetsInfoViewHolder as RensatorInfoViewHolder
import app.rensator.view.RensatorLegsViewHolder
import viewutils.AppUtils

internal class OddsAdapter(
    private val viewProvider: ViewProvider,
    private val listener: ActionListener,
    private val betPlannerActionListener: ActionListener,
    private val rensaTorActionListener: ActionListener,
    private val offerSocialSelectionsActionListener: ActionListener,
    private val offerSocialInsightsActionListener: ActionListener,
    private val onPellaDexPromoBannerClick: PellaDexBannerClickFunction,
    private val onPellaDexInfoBannerClick: PellaDexBannerClickFunction,
    private val onPellaDexMarketHeaderClick: PellaDexMarketClickFunction,
    private val onPellaDexMarketFooterClick: PellaDexMarketClickFunction,
    private val onPellaDexMarketFavouriteClick: PellaDexMarketClickFunction,
    private val onShowMoreClick: ShowMoreClickFunction
) : BaseAdapter2<ViewType>(ViewType.entries.toTypedArray()) {

    // View types are matched by their ordinal
    override fun createViewHolder(parent: ViewGroup, viewType: ViewType): ViewHolder {
        // Reordering or inserting ViewType entries silently changes which holder each type gets;
        // an ordinal with no branch here throws NoWhenBranchMatchedException.
        return when (viewType.ordinal) {
            // The general listener must also be a MotionStateAction, or this branch throws
            // ClassCastException.
            0 -> HeaderFilterDelegate(parent, listener as MotionStateAction)

            // Social insights rows get their own listener rather than the general one.
            14 -> viewProvider.provide(OfferSocialInsightsItem(parent, offerSocialInsightsActionListener))

            // A market's odds: a tap on a pick goes to the odd click (variant 3, as the cells);
            // resulted picks take no taps.
            1 -> BetGroupContentViewHolder(parent, OddsClickFunction(3, listener), null)

            // A header tap (variant 1) runs presenter task 6 with the header state; the favourite
            // tap (variant 2) runs FavoriteClickBlock as an rxCompletable.
            3 -> {
                val onClickFunction = OddsClickFunction(1, listener)
                val onFavoriteFunction = OddsClickFunction(2, listener)
                BetGroupHeaderViewHolder(parent, onClickFunction, onFavoriteFunction)
            }

            // An enabled pick calls onOddClick; a disabled pick reaches handleDisabledOdd only
            // when its state is a BetGroupInfoEvent, and otherwise does nothing.
            4 -> {
                val onClickFunction = OddsClickFunction(3, listener)
                val onDisabledClick = OddsClickFunction(4, listener)
                BetGroupCellViewHolder(parent, onClickFunction, onDisabledClick)
            }

            // A footer tap first updates the presenter's state store and, if the footer has bet
            // info, logs an open or close event; the picker tap ends in onBetPlannerIconClicked.
            5 -> {
                val onClickFunction = OddsClickFunction(5, listener)
                val onSelectionPickerClick = BetPlannerIconClickFunction(1, listener)
                BetGroupFooterViewHolder(parent, onClickFunction, onSelectionPickerClick)
            }

            13 -> viewProvider.provide(OfferSocialSelectionsItem(parent, offerSocialSelectionsActionListener))

            // Unlike the other RensaTor rows, this cell receives the general listener.
            6 -> RensaTorCellViewHolder(parent, listener)

            7 -> RensatorLegsViewHolder(parent, viewProvider)

            // rensaTorActionListener must be a SuperBetsPresenter here.
            8 -> NorriviaFooterViewHolder(parent, rensaTorActionListener as SuperBetsPresenter)

            // The !! throws NullPointerException if inflation yields no binding.
            9 -> RensatorInfoViewHolder(AppUtils.inflateBinding(parent, RensatorInfoInflater)!!)

            // See more schedules a delayed follow-up, take goes to onRensaTorTakeClicked, and
            // highlight change passes the page index.
            10 -> {
                // Variant 6 does nothing when no highlight is selected.
                val onSeeMoreClicked = OddsClickFunction(6, rensaTorActionListener)
                val onTakeClicked = OddsClickFunction(7, rensaTorActionListener)
                val onHighlightChanged = OddsClickFunction(8, rensaTorActionListener)
                RensaTorHighlightsViewHolder(
                    parent,
                    viewProvider,
                    onSeeMoreClicked,
                    onTakeClicked,
                    onHighlightChanged
                )
            }

            // The range filter row receives the RensaTor listener directly, with no click function
            // around it.
            11 -> OddsRangeFilterViewHolder(parent, rensaTorActionListener)

            12 -> {
                // At tap time the click function casts its receiver to MatchOddsPresenter and runs
                // deferred action 6.
                val onClickFunction = RensaTorBannerClickFunction(rensaTorActionListener)
                RensaTorToPellaDexBannerViewHolder(parent, onClickFunction)
            }

            // The adapter itself is the callback receiver for this row.
            15 -> viewProvider.provide(ClickableItem(parent, AdapterCallback(24, this)))

            16 -> viewProvider.provide(StaticItem(parent))

            // Show-more taps go straight to the injected function, bypassing the listeners.
            2 -> OddsViewHolder(parent, onShowMoreClick)

            // This holder's handler also receives the adapter itself.
            17 -> ViewHolderBinding(parent, AdapterHandler(19, this))

            // The close button is styled and given its listener once, when the holder is created,
            // so binding does not redo it.
            18 -> {
                val onClickListener = AdapterClickListener(1, this)
                val holder = ZalsaZoPromoViewHolder(AppUtils.inflateBinding(parent, ZalsaZoPromoInflater)!!)
                val resources = holder.view.resources
                val iconStyler = IconStyler(resources)
                val binding = holder.binding as StatsCheckerPromoBinding
                iconStyler.style(binding.closeButton)
                binding.closeButton.setOnClickListener(onClickListener)
                // The background is set only here at creation; nothing in this adapter changes it
                // again.
                holder.updateBackground(false, true, false)
                holder
            }

            19 -> PellaDexInfoBannerHolder(parent, onPellaDexInfoBannerClick)

            20 -> PellaDexPromoBannerHolder(parent, onPellaDexPromoBannerClick)

            // Reuses the header holder, but its taps go to the injected PellaDex market functions
            // instead of OddsClickFunction.
            21 -> BetGroupHeaderViewHolder(
                parent,
                onPellaDexMarketHeaderClick,
                onPellaDexMarketFavouriteClick
            )

            // Variant 0 reaches onBetPlannerIconClicked just as variant 1 does.
            22 -> {
                val onSelectionPickerClick = BetPlannerIconClickFunction(0, listener)
                BetGroupFooterViewHolder(
                    parent,
                    onPellaDexMarketFooterClick,
                    onSelectionPickerClick
                )
            }

            // The !! throws NullPointerException if inflation yields no binding.
            23 -> OddsInfoViewHolder(AppUtils.inflateBinding(parent, OddsInfoInflater)!!)

            // Variant 0 calls onOddClick, as variant 3 does for grid cells.
            24 -> OddsSelectionViewHolder(parent, OddsClickFunction(0, listener))

            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * The base adapter gets the list first; a null list stops after that call.
     */
    override fun submitItems(list: List<AdapterItemWrapper>?, callback: x_2?) {
        super.submitItems(list, callback)

        if (list != null) {
            // Takes the first footer whose hasBetInfo is true and steps one position back; for
            // example, a footer at position 3 gives 2.
            val index = list.find { (it.uiState as? BetGroupFooterUiState)?.hasBetInfo == true }
                ?.let { list.indexOf(it) - 1 }

            // Null means no footer with bet info; a footer at position 0 or 1 gives -1 or 0, and
            // both are skipped.
            if (index != null && index > 0) {
                betPlannerActionListener.javaClass
            }
        }
    }
}

package oddspresenter

import app.match.odds.MatchOddsPresenter
import betgroup.BetGroupFooterUiState
import betgroup.BetGroupHeaderUiState
import odds.state.JalvedorGenericEntryId
import showmore.ShowMoreUiState

/**
 * A tap on a bet builder (≈PellaDex) banner of the match odds list, picked by [kind]: 0 the promo
 * banner (the user tries the bet builder), 1 the info banner (closed).
 */
class PellaDexBannerClickFunction(
    private val kind: Int,
    private val presenter: MatchOddsPresenter,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> presenter.onPellaDexPromoBannerClick()
            else -> presenter.onPellaDexInfoBannerClick()
        }
    }

    companion object {
        const val PROMO = 0
        const val INFO = 1
    }
}

/**
 * A tap on a bet builder market row of the match odds list, picked by [kind]: 0 its header (the
 * market opens, or closes when it is the open one), 1 its footer (its bet info opens or closes),
 * 2 its favourite star.
 */
class PellaDexMarketClickFunction(
    private val kind: Int,
    private val presenter: MatchOddsPresenter,
) : (Any?) -> Unit {
    override fun invoke(uiState: Any?) {
        when (kind) {
            0 -> presenter.onBetGroupSelected((uiState as BetGroupHeaderUiState).id)
            1 -> presenter.handleMarketFooterClick(uiState as BetGroupFooterUiState)
            else -> presenter.handleMarketFavouriteClick(uiState as BetGroupHeaderUiState)
        }
    }

    companion object {
        const val HEADER = 0
        const val FOOTER = 1
        const val FAVOURITE = 2
    }
}

/** A tap on a market's "show more" row: the market opens in full. */
class ShowMoreClickFunction(private val presenter: MatchOddsPresenter) : (ShowMoreUiState) -> Unit {
    override fun invoke(uiState: ShowMoreUiState) {
        presenter.handleUiAction(JalvedorGenericEntryId.Expand(uiState.betGroupId))
    }
}

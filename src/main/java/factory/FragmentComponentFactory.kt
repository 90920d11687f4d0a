package factory

import app.error.serial.appKoin
import app.match.odds.MatchOddsPresenter
import app.match.odds.OddsFragment
import app.match.odds.OddsScrollListener
import offer.odds.ui.OddsAdapter
import oddspresenter.PellaDexBannerClickFunction
import oddspresenter.PellaDexMarketClickFunction
import oddspresenter.ShowMoreClickFunction
import provider.ViewProvider

/**
 * Builds a part of the match odds page ([fragment]) for its lazy delegate, picked by [kind]: 1 the
 * list's adapter (every row's clicks go to the page's presenter), 2 the list's scroll listener.
 * [T] is the type the delegate is declared with.
 */
internal class FragmentComponentFactory<T>(
    private val fragment: OddsFragment,
    private val kind: Int,
) : () -> T {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = when (kind) {
        1 -> oddsAdapter()
        2 -> OddsScrollListener(fragment)
        else -> throw IllegalArgumentException("No part of kind $kind for the odds page")
    } as T

    private fun oddsAdapter(): OddsAdapter {
        val presenter = fragment.getPresenter() as MatchOddsPresenter
        // The social item views come from the app's provider where one is bound; they are rows
        // already, so a provider of its own hands them on as they are.
        val viewProvider = appKoin().getOrNull<ViewProvider>() ?: object : ViewProvider {}
        return OddsAdapter(
            viewProvider = viewProvider,
            listener = presenter,
            betPlannerActionListener = presenter,
            rensaTorActionListener = presenter,
            offerSocialSelectionsActionListener = presenter,
            offerSocialInsightsActionListener = presenter,
            onPellaDexPromoBannerClick = PellaDexBannerClickFunction(PellaDexBannerClickFunction.PROMO, presenter),
            onPellaDexInfoBannerClick = PellaDexBannerClickFunction(PellaDexBannerClickFunction.INFO, presenter),
            onPellaDexMarketHeaderClick = PellaDexMarketClickFunction(PellaDexMarketClickFunction.HEADER, presenter),
            onPellaDexMarketFooterClick = PellaDexMarketClickFunction(PellaDexMarketClickFunction.FOOTER, presenter),
            onPellaDexMarketFavouriteClick = PellaDexMarketClickFunction(PellaDexMarketClickFunction.FAVOURITE, presenter),
            onShowMoreClick = ShowMoreClickFunction(presenter),
        )
    }
}

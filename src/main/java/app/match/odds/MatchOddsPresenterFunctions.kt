package app.match.odds

import app.offer.odds.MatchEvent
import app.offer.odds.Odd
import com.norrivia.core.analytics.source.JalvedorScreenSource
import com.norrivia.offer.domain.model.EventType
import com.norrivia.offer.domain.model.OfferPhase
import com.norrivia.offer.feature.match.odds.model.OddsState
import com.norrivia.sport.model.Sport
import domain.FavoriteBetGroupsStore
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import kotlinx.coroutines.rx3.asObservable
import odds.state.SelectedSelection
import kotlin.coroutines.EmptyCoroutineContext

/**
 * The steps of [presenter]'s streams, picked by [kind]. As a function: 0 loads the market groups of
 * a (sport, live) pair, 1 the providers' data of an event ([ProviderData]), 2 the header tint of a
 * state, 3 puts an (event, odd) pair on the jalvedor (≈betslip). As a consumer: 0 hands a shown
 * event to the survey check; any other kind shows an error as a toast. [R] is what the step's
 * caller takes from it.
 */
@Suppress("UNCHECKED_CAST")
class MatchOddsPresenterFunctions<R : Any>(
    private val presenter: MatchOddsPresenter,
    private val kind: Int,
) : Function<Any, R>, Consumer<R> {

    override fun apply(value: Any): R = when (kind) {
        0 -> {
            val (sport, isLive) = value as Pair<*, *>
            // Only a live event reads the live offer's market groups.
            val offerPhase = if (isLive == true) OfferPhase.LIVE else OfferPhase.PREMATCH
            val sportId = (sport as Sport?)?.offerSportId?.toString().orEmpty()
            presenter.getMarketGroupsUseCase.observe(sportId, offerPhase).asObservable(EmptyCoroutineContext)
        }
        1 -> providerData(value as MatchEvent)
        2 -> {
            val state = value as OddsState
            // A header loading new data is tinted; a settled one is not.
            if (state.isLoading) presenter.resProvider.getAttrColor(HEADER_TINT_ATTR) else 0
        }
        else -> {
            val (event, odd) = value as Pair<*, *>
            val matchEvent = event as MatchEvent
            val source = when (matchEvent.eventType) {
                EventType.REGULAR -> JalvedorScreenSource.MATCH_DETAILS_OFFER
                EventType.OUTRIGHT -> JalvedorScreenSource.COMPETITION_DETAILS_OUTRIGHTS
            }
            Completable.fromAction { presenter.jalvedorProvider.onOddClick(matchEvent, odd as Odd, source) }
        }
    } as R

    override fun accept(value: R) {
        when (kind) {
            0 -> presenter.eventsRelay.onNext(value as Any)
            // The toast shows the error's message, which can be null.
            else -> presenter.view.showToastMessage((value as Throwable).message)
        }
    }

    /** What the providers give for [event]: its picks on the jalvedor, the favourite groups, cashout, stats checker and BetTix. */
    private fun providerData(event: MatchEvent): Observable<ProviderData> {
        val selections = presenter.jalvedorProvider.observeSelectedOdds()
            .map { uuids -> uuids.filter { uuid -> event.odds.any { it.uuid == uuid } }.map { SelectedSelection(it, event.id) } }
            .onErrorReturnItem(emptyList())
        val cashoutOddIds = (presenter.cashoutProvider as xl.CashoutProvider).observeCashoutOddIds().onErrorReturnItem(emptyList())
        val zalsaZo = (presenter.statsProvider as xl.StatsProvider).observeZalsaZo(event.id)
            .onErrorReturnItem(java.util.Optional.empty())
        val beltaTix = (presenter.beltaTixProvider as xl.BeltaTixProvider).observeBetGroupIds(event.id).onErrorReturnItem(emptyList())
        val favorites = (presenter.getFavoriteBetGroupsUseCase.repository as? FavoriteBetGroupsStore)?.observeIds()
            ?.onErrorReturnItem(emptyList())
            ?: Observable.just(emptyList())
        return Observable.combineLatest(selections, favorites, cashoutOddIds, zalsaZo, beltaTix) { picks, favoriteIds, cashout, checker, betTix ->
            ProviderData(
                markets = picks,
                marketGroups = favoriteIds,
                marketTabs = cashout,
                offerConfig = checker.orElse(null),
                featuredMarkets = emptyList(),
                playerMarkets = betTix,
            )
        }
    }

    private companion object {
        /** The theme attribute of the header's tint while it loads. */
        const val HEADER_TINT_ATTR = 2130970839
    }
}

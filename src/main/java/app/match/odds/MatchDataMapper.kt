/*
 * Supplies the match odds presenter's Rx callbacks, with kind choosing which branch runs. As a
 * Consumer, kind 0 turns a MatchEvent into a SurveyEvent on eventsRelay, and every other kind
 * shows a Throwable's message as a toast. As a Function, kind 0 maps a sport and status pair to an
 * offer stream, kind 1 builds the combined market data stream, kind 2 picks a state color and any
 * other kind forwards an odd click. Each branch casts its input, so pairing a kind with a stream
 * of the wrong type throws ClassCastException.
 */
package app.match.odds

import app.jalvedor.JalvedorProvider
import app.jalvedor.CashoutOddTypesProvider
import app.jalvedor.CompositeActionHandler
import app.jalvedor.ModelMapper
import app.jalvedor.SocialHubInteractor
import app.jalvedor.StatsMappers
import app.jalvedor.BeltaTixProvider
import app.jalvedor.TopPlayerStatsDataSource
import app.dispatch5.DispatchFunction
import app.favorites.FavoriteBetGroupsRepository
import app.offer.OfferConfig
import app.offer.odds.MatchEvent
import app.offer.odds.Odd
import app.offer.odds.OfferUiUtils
import app.rx.orEmptyOnError
import app.rx.orItemOnError
import app.social.cache.SocialStoreConsumer
import app.social.markets.SocialMarketsFunction
import app.social.store.SocialStoreFunction
import app.sport.fromOfferSportId
import app.stats.StatsRepository
import app.survey.SurveyEvent
import com.launchdarkly.sdk.android.T_2
import com.norrivia.core.analytics.source.JalvedorScreenSource
import com.norrivia.offer.domain.model.EventStatus.EventStatusType
import com.norrivia.offer.domain.model.EventType
import com.norrivia.offer.domain.model.OfferPhase
import com.norrivia.offer.feature.match.odds.model.OddsState
import com.norrivia.sport.model.Sport
import com.norrivia.survey.domain.model.EventState
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.observable.H_2
import io.reactivex.rxjava3.internal.operators.observable.V_2
import kotlinx.coroutines.rx3.asObservable
import kotlin.coroutines.EmptyCoroutineContext

/**
 * RxJava [Function] and [Consumer] used by [MatchOddsPresenter]; [kind] selects which mapping runs.
 **/
class MatchDataMapper(
    val owner: MatchOddsPresenter,
    val kind: Int
) : Function<Any, Any>, Consumer<Any> {
    /**
     * The view is cast to OddsView, so this throws if the presenter's view is any other type.
     */
    fun showError(e: Throwable) {
        (owner.view as OddsView).showToastMessage(e.message)
    }

    override fun accept(event: Any) {
        when (kind) {
            0 -> {
                event as MatchEvent
                // The order of the checks matters: isLive is tested before isFinished, and an
                // event matching neither counts as PREGAME. A null sport sends a null sport id.
                owner.eventsRelay.onNext(
                    SurveyEvent(
                        event.sport?.betRadarSportId?.toString(),
                        event.id,
                        when {
                            OfferUiUtils.isLive(event) -> EventState.LIVE
                            OfferUiUtils.isFinished(event) -> EventState.FINISHED
                            else -> EventState.PREGAME
                        }
                    )
                )
            }
            1, 2 -> showError(event as Throwable)
            else -> showError(event as Throwable)
        }
    }

    /**
     * Returns an Observable for kinds 0 and 1, an Int color for kind 2 and whatever onOddClick
     * returns for other kinds, so each caller must cast the result to what its kind yields.
     */
    override fun apply(event: Any): Any {
        return when (kind) {
            0 -> {
                event as Pair<*, *>
                val sport = event.first as Sport?
                val eventStatusType = event.second as EventStatusType
                val offerDataSource = owner.offerDataSource
                // Only a LIVE status type observes the live offer; every other status type reads
                // the prematch offer.
                val offerPhase: OfferPhase =
                    if (eventStatusType == EventStatusType.LIVE) {
                        OfferPhase.LIVE
                    } else {
                        OfferPhase.PREMATCH
                    }
                // With a null sport, toString on the null id passes the text "null" as the sport
                // id.
                offerDataSource.observe(sport?.offerSportId.toString(), offerPhase)
                    .asObservable(EmptyCoroutineContext)
            }
            1 -> {
                event as MatchEvent
                val eventId = event.id.toLong()
                val markets = T_2.J2(event.markets)
                val selectedOdds = (owner.jalvedorProvider as JalvedorProvider).observeSelectedOdds()
                // The combineLatest below ends on the first error from any source, which is why
                // each source here is wrapped in an error fallback.
                val favoriteGroups = V_2(
                    (owner.favoriteBetGroupsUseCase.repository as FavoriteBetGroupsRepository).favoriteGroups
                        .asObservable(EmptyCoroutineContext)
                        .orEmptyOnError(),
                    OddsMappers.FAVORITE_GROUPS,
                    1
                )
                val cashoutOdds = (owner.cashoutProvider as CashoutOddTypesProvider).observe().orEmptyOnError()
                val beltaTixProvider = owner.beltaTixProvider as BeltaTixProvider
                val beltaTix =
                    V_2(beltaTixProvider.source.observe(), DispatchFunction(18, event), 1).orEmptyOnError()
                val betRadarId = event.betRadarId?.toLongOrNull()
                val offerSportId = event.sport?.offerSportId
                // matchId stays null when betRadarId is missing or not numeric, and a null matchId
                // disables the stats branch below.
                val matchId = if (betRadarId != null) T_2.p3("br", "match", betRadarId) else null
                val marketIds = markets.map { it.marketId }
                val isSoccer = Sport.fromOfferSportId(offerSportId) == Sport.SOCCER
                // Player stats are only loaded for soccer matches with a BetRadar id and markets
                val stats: Observable<OfferConfig> =
                    if (matchId != null && marketIds.isNotEmpty() && isSoccer) {
                        val statsSource = owner.statsProvider as TopPlayerStatsDataSource
                        // Consecutive equal stats and config pairs are skipped. Each new pair
                        // switches to a fresh CompositeActionHandler stream and drops the previous
                        // one, and an error there becomes an empty OfferConfig.
                        Observable.combineLatest(
                            V_2(
                                (statsSource.statsRepository as StatsRepository).observe(),
                                StatsMappers.MAP_STATS,
                                1
                            ).distinctUntilChanged(),
                            statsSource.configSource.observe(),
                            ModelMapper.COMBINE
                        ).distinctUntilChanged()
                            .switchMap(
                                CompositeActionHandler(
                                    statsSource,
                                    matchId,
                                    true,
                                    0
                                )
                            ).onErrorReturnItem(OfferConfig())
                    } else {
                        // A single empty OfferConfig keeps this slot filled so combineLatest can
                        // still emit.
                        Observable.just(OfferConfig())
                    }
                val playerStats = stats.orItemOnError(OfferConfig())
                val socialProvider = owner.socialProvider as SocialHubInteractor
                val store = socialProvider.store
                // Social markets come from the store DAO's stream, handled per eventId by
                // SocialStoreFunction and SocialStoreConsumer. SocialMarketsFunction then maps
                // them with this match's markets, and any error yields an empty list.
                val socialMarkets = V_2(
                    io.reactivex.rxjava3.internal.operators.single.e_2(
                        io.reactivex.rxjava3.internal.operators.single.j_2(
                            H_2(store.dao.observe()),
                            SocialStoreFunction(eventId, 20, store),
                            0
                        ),
                        SocialStoreConsumer(eventId, 17, store),
                        3
                    ).toObservable(),
                    SocialMarketsFunction(11, socialProvider, eventId, markets),
                    1
                ).onErrorReturnItem(emptyList())
                // Emits nothing until all six sources have emitted. After that it emits one
                // ProviderData for each emission from any source, built from the latest value of
                // each.
                Observable.combineLatest(
                    selectedOdds,
                    favoriteGroups,
                    cashoutOdds,
                    beltaTix,
                    playerStats,
                    socialMarkets.orEmptyOnError(),
                    MarketListCombiners.listCombiner
                )
            }
            2 -> {
                event as OddsState
                when {
                    // Locked is checked first, but locked and unavailable states resolve the same
                    // attribute color; an available, unlocked state yields 0.
                    event.isLocked -> owner.resProvider.resolveAttrColor(2130970839)
                    !event.isAvailable -> owner.resProvider.resolveAttrColor(2130970839)
                    else -> 0
                }
            }
            else -> {
                event as Pair<*, *>
                val matchEvent = event.first as MatchEvent
                val odd = event.second as Odd
                val source: JalvedorScreenSource =
                    when (matchEvent.type) {
                        EventType.REGULAR -> JalvedorScreenSource.MATCH_DETAILS_OFFER
                        EventType.OUTRIGHT -> JalvedorScreenSource.COMPETITION_DETAILS_OUTRIGHTS
                    }
                (owner.jalvedorProvider as JalvedorProvider).onOddClick(matchEvent, odd, source)
            }
        }
    }
}

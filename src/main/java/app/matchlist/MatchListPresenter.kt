/*
 * Presenter that picks an events flow by list type and joins it with seven other streams through
 * combineLatest. It maps the combined state on the io scheduler and delivers results to the view
 * on the main thread. Results and errors go to two MatchListResultConsumer instances, told apart
 * by their second argument. The subscription is handed to the inherited compositeDisposable.
 * Selection and event-detail callbacks log popular-event analytics before delegating to the base
 * presenter.
 */
package app.matchlist

import assets.GetStaticAssetImageUrlUseCase
import competition.offer.presenter.OfferStateCombiner
import com.norrivia.feature.domain.model.FeatureFlagProductKey
import com.norrivia.offer.feature.match.models.MatchListArgsData
import com.norrivia.offer.feature.match.models.MatchState
import offerconfig.OfferFeatureConfigProvider as FeatureFlagStore
import args.EventDetailsArgs
import events.FeaturedEventsFlowLambda
import events.GetFeaturedEventsUseCase
import app.pelladex.flow.GetLiveEventsUseCase
import events.GetPromotedEventsUseCase
import usecase.ClearCompetitionsUseCase
import usecase.GetCompetitionsSnapshotUseCase
import usecase.ObserveFavoriteCompetitionsUseCase
import flowutils.FlowOperators
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.operators.observable.V_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.rx3.asObservable
import kotlin.coroutines.EmptyCoroutineContext
import localization.LocalizationManager
import app.menu.mapping.StateMapper
import odds.state.BaseSelectionUiState
import odds.state.EventJalvedorEntry
import offer.analytics.OfferAnalyticsTracker
import offer.ixtavo.SpecialDetailsFlowSource
import offer.feature.matchlist.CompetitionFavouritesPresenter
import offer.feature.matchlist.MatchListMapper
import offer.feature.matchlist.OfferListMapper
import popularevents.PopularEventJalvedorModel
import popularevents.PopularEventData
import providers.BetslipSource
import providers.NewsProvider
import provider.TvChannelsProvider
import app.bonus.ui2.AppUtils
import statsmapper.CollectionUtils
import app.jalvedor.JalvedorProvider
import app.jalvedor.NewsStreamProvider
import provider.TvChannelsProvider as TvGuideChannelsSource
import offerconfig.OfferFeatureConfigProvider
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Feeds a match list whose events come from the use case chosen by the list type, combined with
 * jalvedor, news, TV channels, favourite competitions, UI config and asset URLs.
 */
class MatchListPresenter(
    val argsData: MatchListArgsData,
    internal val mapper: MatchListMapper,
    val newsProvider: NewsProvider,
    val uiConfigProvider: OfferFeatureConfigProvider,
    val tvChannelsProvider: TvChannelsProvider,
    jalvedorProvider: BetslipSource,
    getFavoriteTournamentIdsUseCase: ObserveFavoriteCompetitionsUseCase,
    addTournamentToFavoritesUseCase: GetCompetitionsSnapshotUseCase,
    removeTournamentFromFavoritesUseCase: ClearCompetitionsUseCase,
    localizationManager: LocalizationManager,
    offerAnalyticsEventLogger: OfferAnalyticsTracker,
    val getLiveEventsUseCase: GetLiveEventsUseCase,
    val getPromotedEventsUseCase: GetPromotedEventsUseCase,
    val getFeaturedEventsUseCase: GetFeaturedEventsUseCase,
    val getStaticAssetImageUrlUseCase: GetStaticAssetImageUrlUseCase,
) : CompetitionFavouritesPresenter(
    mapper,
    localizationManager,
    jalvedorProvider,
    getFavoriteTournamentIdsUseCase,
    addTournamentToFavoritesUseCase,
    removeTournamentFromFavoritesUseCase,
    offerAnalyticsEventLogger,
),
 MotionStateAction {

    val matchState = MatchState(argsData.type)

    /**
     * Each call builds and subscribes a new pipeline, so calling it more than once adds another
     * subscription to the same container.
     */
    override fun observeData() {
        val compositeDisposable = compositeDisposable
        val type = argsData.type
        // events source depends on the list type
        val source: Flow<Any> = when (type) {
            // LIVE uses live events directly, while TOP_TEN, SUPER_EXTRA and SUPER_KVOTA share the
            // promoted-events flow, each wrapped with its own integer. Any other type gets
            // emptyFlow, which completes without emitting, so combineLatest also completes without
            // ever emitting a list for it.
            MatchListArgsData.Type.LIVE -> getLiveEventsUseCase.invoke()
            MatchListArgsData.Type.TOP_TEN -> SpecialDetailsFlowSource(getPromotedEventsUseCase.invoke(), 9)
            MatchListArgsData.Type.SUPER_EXTRA -> SpecialDetailsFlowSource(getPromotedEventsUseCase.invoke(), 10)
            MatchListArgsData.Type.SUPER_KVOTA -> SpecialDetailsFlowSource(getPromotedEventsUseCase.invoke(), 11)
            MatchListArgsData.Type.FEATURED_EVENTS -> {
                val key = FeatureFlagProductKey.DEFAULT
                // Featured events are driven by the featured-events flag, observed with false as
                // its default and the DEFAULT product key. The flag flow is passed to
                // flatMapLatestFlow together with a FeaturedEventsFlowLambda built over the same
                // use case.
                FlowOperators.flatMapLatestFlow(
                    getFeaturedEventsUseCase.featureFlagRepository.observeFeatureFlag(
                        "sports-offer.featured-events-enabled",
                        false,
                        key,
                    ),
                    FeaturedEventsFlowLambda(null, getFeaturedEventsUseCase, 0),
                )
            }
            else -> emptyFlow()
        }
        val context = EmptyCoroutineContext
        // combineLatest emits nothing until each of the eight sources has produced a value. After
        // that, every new value from any source calls OfferStateCombiner again with the latest
        // value from each source. News, TV channels and favourite competitions are first wrapped
        // with CollectionUtils.toCombineSource, unlike the others.
        val observable = Observable.combineLatest(
            source.asObservable(context),
            (jalvedorProvider as JalvedorProvider).observeJalvedor(),
            CollectionUtils.toCombineSource((newsProvider as NewsStreamProvider).observeNews()),
            CollectionUtils.toCombineSource((tvChannelsProvider as TvGuideChannelsSource).observeChannels()),
            CollectionUtils.toCombineSource(
                getFavoriteTournamentIdsUseCase.observeCompetitions().asObservable(context)
            ),
            (uiConfigProvider as FeatureFlagStore).observeUiConfig(),
            getStaticAssetImageUrlUseCase.observeRemoteConfigRx(),
            OfferStateCombiner(this, 1),
        ).observeOn(Schedulers.io())
        // StateMapper is built over the list mapper and passed with the combined observable to
        // V_2. The output is observed on the Android main thread so the consumers can update the
        // view.
        val stateMapper = StateMapper(27, mapper)
        val subscription = V_2(observable, stateMapper, 1)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                MatchListResultConsumer(this, 0),
                MatchListResultConsumer(this, 1),
                Functions.EMPTY_ACTION,
            )
        AppUtils.addDisposable(compositeDisposable, subscription)
    }

    override fun onSelectionChanged(selectionUiState: BaseSelectionUiState, payload: Any?) {
        // Only jalvedor entries can carry popular-event tracking; everything else goes straight to
        // the base handling.
        if (selectionUiState !is EventJalvedorEntry) {
            super.onSelectionChanged(selectionUiState, payload)
            return
        }
        // Logging happens only for a PopularEventData payload on an entry not yet selected, so it
        // is recorded as an add. Tapping an already selected entry is not logged.
        if (payload is PopularEventData && !selectionUiState.isSelected) {
            val id = payload.id
            // label() and description() are turned into strings to fill the analytics model
            // alongside the payload's event fields.
            val label = selectionUiState.label().toString()
            val description = selectionUiState.description().toString()
            val model = PopularEventJalvedorModel(
                id,
                payload.eventId,
                payload.eventName,
                payload.sportName,
                payload.tournamentName,
                payload.section,
                label,
                description,
            )
            offerAnalyticsEventLogger.logPopularEventJalvedorAdd(model)
        }
        // The base handling runs for jalvedor entries too, after any logging.
        super.onSelectionChanged(selectionUiState, payload)
    }

    override fun openEventDetails(argsData: EventDetailsArgs, payload: Any?) {
        // Only popular-event payloads are logged; navigation always continues through the base
        // implementation.
        if (payload is PopularEventData) {
            offerAnalyticsEventLogger.logPopularEvent(payload)
        }
        super.openEventDetails(argsData, payload)
    }

    /**
     * Exposes the constructor's MatchListMapper to the base class as its OfferListMapper.
     */
    override fun getMapper(): OfferListMapper {
        return mapper
    }
}

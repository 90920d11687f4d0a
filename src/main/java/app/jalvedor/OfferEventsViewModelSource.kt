package app.jalvedor

import app.util.AppUtils
import betgroups.ExpandedBetGroupsProvider
import combiners.EventsCombiner
import com.norrivia.core.analytics.source.JalvedorScreenSource
import com.norrivia.menu.providers.model.MenuOfferCollapseStateType
import com.norrivia.offer.data.local.OfferCollapseStateManager
import com.norrivia.offer.data.local.model.OfferCollapseStateType
import app.dispatch5.DispatchFunction
import events.GetActiveOutrightEventIdForCompetitionUseCase
import events.GetEventDetailsByBetRadarIdUseCase
import events.GetEventsDetailsByBetRadarIdsUseCase
import events.GetEventsDetailsByIdsUseCase
import app.pelladex.flow.GetLiveEventsUseCase
import app.offer.odds.MatchEvent
import events.GetStructUseCase
import app.pelladex.flow.GetValidEventsUseCase
import app.pelladex.flow.ListMappedFlowCollector
import app.pelladex.flow.ObserveEventDetailsUseCase
import eventsapi.EventsProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import providers.FeatureConfigProvider
import app.config2.FeatureFlagStore
import state.flow.SwitchingFlowCollector
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.rx3.asObservable
import kotlinx.coroutines.rx3.rxSingle
import markets.BetGroupRegularMapper
import app.rensator.mapping.MarketMapperHolder
import offer.OfferProvider
import offerconfig.OfferFeatureConfigProvider
import offer.repository.OfferRepository
import offerdata.OutrightEventsFetcher
import eventcard.EventCardMapper as OfferEventCardMapper
import offermappers.OfferEventViewMapper
import org.joda.time.DateTime
import pages.OfferPageChange
import providermappers.MenuProviderMapper
import providermappers.TicketOfferEventMapper
import result.DataResult
import result.FavoriteToggleData
import offer.ixtavo.IxtaVoProvider
import offer.ixtavo.IxtaVoRepository
import offer.ixtavo.SpecialDetailsFlowSource
import sports.GetAllSportsUseCase
import ticketproviders.TicketOfferProvider
import statsmapper.CollectionUtils
import com.launchdarkly.sdk.android.T_2
import kotlin.coroutines.EmptyCoroutineContext

/**
 * One object serves the events, offer, ticket and feature config provider interfaces, building
 * each stream from the injected use cases and providers.
 */
class OfferEventsViewModelSource(
    val newsProvider: NewsStreamProvider,
    val tvChannelsProvider: TvGuideChannelsSource,
    val jalvedorProvider: JalvedorProvider,
    val offerFeatureConfigProvider: OfferFeatureConfigProvider,
    val specialOfferManager: IxtaVoProvider,
    val offerCollapseStateManager: OfferCollapseStateManager,
    val getAllSportsUseCase: GetAllSportsUseCase,
    val getEventDetailsByIdUseCase: ObserveEventDetailsUseCase,
    val getEventsDetailsByIdsUseCase: GetEventsDetailsByIdsUseCase,
    val getEventDetailsByBetRadarIdUseCase: GetEventDetailsByBetRadarIdUseCase,
    val getEventsDetailsByBetRadarIdsUseCase: GetEventsDetailsByBetRadarIdsUseCase,
    val getValidEventsUseCase: GetValidEventsUseCase,
    val getLiveEventsUseCase: GetLiveEventsUseCase,
    val getStructUseCase: GetStructUseCase,
    val getActiveOutrightEventIdForCompetitionUseCase: GetActiveOutrightEventIdForCompetitionUseCase,
    val offerEventViewMapper: OfferEventViewMapper,
    val offerEventCardMapper: OfferEventCardMapper,
    val ticketOfferEventMapper: TicketOfferEventMapper,
    val menuProviderMapper: MenuProviderMapper,
    val finalMarketMapper: MarketMapperHolder,
    val betGroupRegularMapper: BetGroupRegularMapper,
    val elviTiaExpandedBetGroupsProvider: ExpandedBetGroupsProvider
) : EventsProvider, OfferProvider, TicketOfferProvider, FeatureConfigProvider {

    /** The mapper of the offer's sports (its sportMapper names each sport), as the sport filters read it. */
    val sportsMapper: MenuProviderMapper
        get() = menuProviderMapper

    /**
     * The offer's events of [eventIds] (the events of the player's tickets' selections), again at
     * each change. A failed offer call gives no events, so that the tickets are still listed without
     * their events' offer.
     */
    fun observeEvents(eventIds: List<String>): Flow<List<MatchEvent>> =
        getEventsDetailsByIdsUseCase(eventIds).catch { emit(emptyList()) }

    /**
     * Nothing is emitted until events, news and TV channels have each emitted once; after that,
     * any change from one of them re-runs the combiner.
     */
    fun observeEventsByIds(eventsIds: ArrayList<Long>): Observable<*> =
        Observable.combineLatest(
            createEventsObservable(eventsIds),
            newsProvider.observeNews(),
            tvChannelsProvider.observeChannels(),
            EventsCombiner(4, this)
        )

    /**
     * The when has no else branch, so it must cover every OfferCollapseStateType value or this
     * stops compiling.
     */
    fun getMenuCollapseState(): MenuOfferCollapseStateType =
        when (offerCollapseStateManager.defaultCollapseState) {
            OfferCollapseStateType.COLLAPSED -> MenuOfferCollapseStateType.COLLAPSED
            OfferCollapseStateType.EXPANDED -> MenuOfferCollapseStateType.EXPANDED
        }

    override fun observeJalvedorState(
        eventId: Long,
        source: String,
        screenSource: JalvedorScreenSource
    ): Observable<*> {
        // The numeric id goes to the BetRadar lookup as its decimal string, so 123 becomes "123".
        val eventDetailsFlow = getEventDetailsByBetRadarIdUseCase.invoke(eventId.toString())

        // All five sources must emit once before JalvedorStateCombiner first runs; a later change
        // in any one recomputes the jalvedor state.
        return Observable.combineLatest(
            SwitchingFlowCollector(eventDetailsFlow, 27).asObservable(EmptyCoroutineContext),
            newsProvider.observeNews(),
            tvChannelsProvider.observeChannels(),
            jalvedorProvider.observeJalvedor(),
            (offerFeatureConfigProvider as FeatureFlagStore).observeGroupFilter(),
            JalvedorStateCombiner(this, source, screenSource)
        )
    }

    /**
     * EmptyCoroutineContext has no dispatcher, so the flow is collected unconfined, on whichever
     * thread drives it.
     */
    fun createEventsObservable(eventsIds: ArrayList<Long>): Observable<*> {
        val validEventsFlow = getValidEventsUseCase.invoke()
        return AppUtils.wrapFlow(ListMappedFlowCollector(validEventsFlow, eventsIds, 7))
            .asObservable(EmptyCoroutineContext)
    }

    /**
     * Unlike createEventsObservable, this starts from live events rather than valid events and
     * returns the wrapped flow without converting it to an Observable.
     */
    fun getEventsByIds(eventsIds: List<Long>) =
        AppUtils.wrapFlow(
            LiveEventsMappingFlow(ListMappedFlowCollector(getLiveEventsUseCase.invoke(), eventsIds, 8), this, 0)
        )

    /**
     * Whether the offer has events of the offer's platform ids ([eventsIds], e.g. "br:match:123" or
     * "123"), the events that [getEventsByIds] gives for their numeric ids: true while at least one
     * of them is in the offer; the competition details screen shows its offer by it.
     */
    @JvmName("getEventsByPlatformIds")
    fun getEventsByIds(eventsIds: List<String>): Observable<Boolean> =
        getEventsByIds(eventsIds.map { T_2.K1(it) }).asObservable(EmptyCoroutineContext)
            .map { events -> (events as? Collection<*>)?.isNotEmpty() ?: (events != null) }

    /**
     * The active outright event of the competition's tournaments, by the tournaments' axilis
     * platform ids ([axilisIds], as text), as a result.DataResult of its id (text; null data when
     * there is none): [observeCompetitionTournamentIds] for their numeric ids. A failure to load the
     * offer becomes an error result and the stream goes on without it.
     */
    fun observeTournaments(axilisIds: List<String>): Observable<DataResult<*>> =
        observeCompetitionTournamentIds(axilisIds.map { T_2.K1(it) })
            .map { value ->
                val id = if (value is Collection<*>) value.firstOrNull() else value
                DataResult.success(id?.toString()) as DataResult<*>
            }
            .onErrorReturn { error -> DataResult.error<String>(error) }

    /** Where the daily specials come from: [specialOfferManager] (an offer.ixtavo.IxtaVoRepository). */
    val ixtaVo: IxtaVoProvider
        get() = specialOfferManager

    /**
     * The offer's events for the match details' head-to-head page, as a result.DataResult: the
     * offer events ([observeOfferEvents]), loaded again on every page change of [pageFilter] (the
     * selected page's index).
     */
    fun observeEvents(pageFilter: Observable<Int>): Observable<DataResult<*>> =
        pageFilter.distinctUntilChanged().switchMap { observeOfferEvents().map { events -> DataResult<Any>(events) } }

    /**
     * The bet offer of the match [matchId] (its BetRadar id) for the screen [screenSource]: the
     * match's event state with its jalvedor and group filter ([observeEventState]), as a
     * result.DataResult.
     */
    fun observeBetOffer(matchId: Long, screenSource: JalvedorScreenSource): Observable<DataResult<*>> =
        observeEventState(matchId, screenSource).map { state -> DataResult<Any>(state) }

    fun observeOfferEvents(): Observable<*> {
        // The offer events are loaded once as a Single and only then turned into an Observable.
        val offerEventsSingle = rxSingle(Dispatchers.IO, OfferEventsLoader(this, null))
        return io.reactivex.rxjava3.internal.operators.single.j_2(offerEventsSingle, DispatchFunction(16, this), 1)
            .toObservable()
    }

    fun observeCompetitionTournamentIds(
        competitionTournamentPlatformIds: List<Long>
    ): Observable<*> {
        // Requires the use case's repository to be an OfferRepository; any other type throws
        // ClassCastException here.
        val offerRepository =
            getActiveOutrightEventIdForCompetitionUseCase.offerRepository as OfferRepository
        // Outright events are read through the repository's cached flow, then the given
        // competition tournament ids are applied.
        val outrightEventsFlow = offerRepository.cachedFlow(flow(OutrightEventsFetcher(offerRepository, null)))
        val specialDetailsFlow = SpecialDetailsFlowSource(outrightEventsFlow, 1)
        val filteredFlow = ListMappedFlowCollector(specialDetailsFlow, competitionTournamentPlatformIds, 1)

        return SwitchingFlowCollector(SpecialDetailsFlowSource(filteredFlow, 2), 28)
            .asObservable(EmptyCoroutineContext)
    }

    /**
     * Unlike observeJalvedorState, news and TV channels are left out; only match state, jalvedor and
     * the transformed group filter are combined.
     */
    fun observeEventState(
        eventId: Long,
        screenSource: JalvedorScreenSource
    ): Observable<*> {
        val eventDetailsFlow = getEventDetailsByBetRadarIdUseCase.invoke(eventId.toString())
        val matchStateObservable = EventDetailsFlow(eventDetailsFlow, 0).asObservable(EmptyCoroutineContext)
        // Requires the config provider to be a FeatureFlagStore; any other implementation throws
        // ClassCastException.
        val groupFilterObservable = (offerFeatureConfigProvider as FeatureFlagStore).observeGroupFilter()

        return Observable.combineLatest(
            matchStateObservable,
            jalvedorProvider.observeJalvedor(),
            io.reactivex.rxjava3.internal.operators.observable.V_2(
                groupFilterObservable,
                SingletonFunctions.featureConfigTransform,
                1
            ),
            EventStateCombiner(this, screenSource)
        )
    }

    /**
     * currentPageChange is ignored; the stream emits one fixed result and then completes.
     */
    override fun observePageChange(currentPageChange: OfferPageChange): Observable<*> =
        Observable.just(DataResult(FavoriteToggleData()))

    fun observeDistinctTournaments(tournamentIdsList: ArrayList<Long>): Observable<*> {
        val validEventsObservable = getValidEventsUseCase.invoke().asObservable(EmptyCoroutineContext)
        val ixtaVoRepository = specialOfferManager as IxtaVoRepository
        val ixtaVoStore = ixtaVoRepository.ixtaVoStore
        // Daily specials are observed on the store's own scheduler, and repeated equal lists are
        // dropped.
        val scheduler = ixtaVoStore.schedulers.scheduler
        val ixtaVoObservable =
            CollectionUtils.observeOnScheduler(ixtaVoStore.ixtaVo, scheduler).distinctUntilChanged()

        // DateTime() is taken when this method is called, not on each subscription, so a reused
        // Observable keeps requesting that same instant.
        return Observable.combineLatest(
            validEventsObservable,
            ixtaVoObservable,
            ixtaVoRepository.requestIxtaVo(DateTime()),
            EventsCombiner(5, tournamentIdsList)
        ).distinctUntilChanged()
    }
}

/*
 * Drives the competition offer screen by merging seven reactive sources into one list state and
 * handing the results to the view. The sources are active events for the argument's tournaments,
 * UI config, TV channels, jalvedor, news, stats and a static image URL. Data flows through
 * OfferStateCombiner, mapToScreenOpenData and the mapper, then reaches the view on the main
 * scheduler through PresenterConsumer callbacks. All subscriptions go into the shared
 * compositeDisposable. Every handler casts view to concrete types, so a view must be attached
 * before any handler runs.
 */
package competition.offer.presenter

import analytics.ResetAction
import app.menu.mapping.StateMapper
import app.seeall2.BranchingAction
import fragment.BaseFragment
import com.norrivia.core.presenter.BasePresenter
import com.norrivia.offer.feature.competition.offer.model.CompetitionOfferArgsData
import com.norrivia.offer.navigation.model.OfferStatsScreenType
import competition.offer.mapper.CompetitionOfferMapper
import offerconfig.OfferFeatureConfigProvider
import offerconfig.OfferFeatureConfigProvider as FeatureFlagStore
import delegates.PropertyDelegates
import events.domain.GetActiveEventsForTournamentsUseCase
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.internal.operators.observable.V_2
import kotlin.coroutines.EmptyCoroutineContext
import offermodel.AdditionalDetailsUiModel as EventDetailsArgsData
import app.jalvedor.JalvedorProvider
import app.jalvedor.NewsStreamProvider
import offer.providers.StatsProvider
import offer.repository.TvGuideChannelsRepository as TvGuideChannelsSource
import offer.repository.JalvedorRepository
import offer.repository.NewsStreamRepository
import offer.repository.ProviderFunctions
import offer.repository.StatsRepository
import offer.repository.TvGuideChannelsRepository
import assets.GetStaticAssetImageUrlUseCase as ObserveRemoteConfigRxUseCase
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import rx.disposables.RxUtils
import rx.extensions.RxExtensions
import rx.observers.ConsumerAction
import rx.operators.FlowableCompose
import schedulers.SchedulersProvider
import odds.state.BaseSelectionUiState
import odds.state.EventJalvedorEntry
import survey.ChallengeSource
import survey.model.SurveyCheckParams
import survey.model.SurveyScreen
import util.CharSequenceHasher

class CompetitionOfferPresenter(
    val argsData: CompetitionOfferArgsData,
    val mapper: CompetitionOfferMapper,
    override val jalvedorProvider: JalvedorProvider,
    private val tvChannelsProvider: TvGuideChannelsSource,
    private val newsProvider: NewsStreamProvider,
    private val uiConfigProvider: OfferFeatureConfigProvider,
    private val statsProvider: StatsProvider,
    private val checkActiveSurveyUseCase: ChallengeSource,
    private val getActiveEventsForTournamentsUseCase: GetActiveEventsForTournamentsUseCase,
    private val getStaticAssetImageUrlUseCase: ObserveRemoteConfigRxUseCase,
) : BasePresenter<Any>(), CompetitionOfferPresenterContract {

    /**
     * A null or empty value means nothing is shown yet, so observeData turns the loader on. It is
     * also the list that onSelectionChanged searches.
     */
    var offerList: List<Any>? = null

    /**
     * Falls back to 0 when argsData gives no delay. The value is then passed to
     * RxExtensions.delayLoader.
     */
    private val loaderDelay: Long by PropertyDelegates.valueOrDefault(argsData.loaderDelay, 0L)

    override fun observeData() {
        // This is true for both null (null != false) and empty lists. For example, null or
        // emptyList() shows the loader, while a one-item list does not.
        if (offerList?.isEmpty() != false) {
            ((view as CompetitionOfferView) as BaseFragment<*>).setLoading(true)
        }
        val compositeDisposable = compositeDisposable
        val tournamentIds = argsData.tournamentIds
        val list = ArrayList<Any?>(kotlin.collections.B_2.o(tournamentIds, 10))
        // Each tournament id is added through CharSequenceHasher.addLongValue before the whole
        // list goes to observeActiveEvents.
        for (number in tournamentIds) {
            CharSequenceHasher.addLongValue(number, list)
        }
        // Wraps the active-events result with EmptyCoroutineContext so it can join the Rx
        // combineLatest below.
        val activeEvents = kotlinx.coroutines.rx3.e_2.b(
            getActiveEventsForTournamentsUseCase.observeActiveEvents(list),
            EmptyCoroutineContext
        )
        // These casts require the concrete repository types; any other provider implementation
        // fails with ClassCastException.
        val uiConfig = (uiConfigProvider as FeatureFlagStore).observeUiConfig()
        val tvChannels = RxExtensions.mapSource((tvChannelsProvider as TvGuideChannelsRepository).observeChannels())
        val jalvedor = (jalvedorProvider as JalvedorRepository).observeJalvedor()
        val news = RxExtensions.mapSource((newsProvider as NewsStreamRepository).observeNews())
        val statsSource = (statsProvider as StatsRepository).statsState.observe()
        val statsMapper = ProviderFunctions.statsMapper
        val stats = V_2(statsSource, statsMapper, 1)
        // combineLatest emits nothing until all seven sources have emitted at least once, then
        // emits again whenever any source changes. The latest values are merged by
        // OfferStateCombiner and further work moves to the background scheduler.
        val offerData = Observable.combineLatest(
            activeEvents,
            uiConfig,
            tvChannels,
            jalvedor,
            news,
            stats,
            getStaticAssetImageUrlUseCase.observeImageUrl(),
            OfferStateCombiner(this, 0)
        )
            .observeOn(SchedulersProvider.background)
        // Each combined state passes through mapToScreenOpenData before list mapping.
        val screenOpenData = offerData.emitScreenOpenData(
            ScreenOpenDataReference(
                1,
                this,
                CompetitionOfferPresenter::class.java,
                "mapToScreenOpenData",
                "mapToScreenOpenData(Lcom/norrivia/offer/feature/match/models/MatchListMapperInputModel;)Lcom/norrivia/offer/analytics/model/OfferScreenOpenAnalyticsModel;",
                0
            )
        )
        val listMapper = StateMapper(23, mapper)
        val listData = V_2(screenOpenData, listMapper, 1)
        // Results are switched to the main scheduler because the consumers touch the view. Kind 0
        // receives data, kind 1 receives errors, and completion does nothing.
        val disposable = RxExtensions.delayLoader(loaderDelay, listData)
            .observeOn(rxSchedulers.main)
            .subscribe(
                PresenterConsumer(this, 0),
                PresenterConsumer(this, 1),
                io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION
            )
        // Ties the subscription to the presenter so it is disposed together with the composite.
        RxUtils.addDisposable(compositeDisposable, disposable)
    }

    /**
     * Survey checks use the COMPETITION_OFFER screen plus the sport and competition ids. Only the
     * first result is taken, and BranchingAction handles success.
     */
    override fun onViewReadyForSurvey() {
        val offerArgs = argsData
        val surveyParams = SurveyCheckParams(SurveyScreen.COMPETITION_OFFER, offerArgs.sportId, offerArgs.competitionId)
        CharSequenceHasher.firstOrErrorChecked(
            kotlinx.coroutines.rx3.e_2.b(checkActiveSurveyUseCase.checkActiveSurvey(surveyParams), EmptyCoroutineContext),
            "firstOrError(...)"
        ).subscribeUi(onSuccess = BranchingAction(18, this))
    }

    override fun onSelectionChanged(selectionUiState: BaseSelectionUiState, payload: Any?) {
        // Only EventJalvedorEntry selections are handled and any other state is ignored.
        val selection = selectionUiState as? EventJalvedorEntry ?: return
        val compositeDisposable = compositeDisposable
        val currentList = offerList
        val eventId = selection.eventId
        val selectionLookup = com.airbnb.lottie.k_2(currentList, eventId, selection.selectionId, 5)
        val selectionSource = io.reactivex.rxjava3.internal.operators.single.a_2(1, selectionLookup)
        // The lookup runs on the background scheduler and its result is observed on the Android
        // main thread.
        val completable = FlowableCompose(selectionSource, 6, StateMapper(24, this))
            .subscribeOn(SchedulersProvider.background)
            .observeOn(AndroidSchedulers.mainThread())
        val onComplete = ResetAction(12)
        // Errors go to PresenterConsumer kind 2, which shows the error message as a toast, and
        // completion runs ResetAction.
        val onError = PresenterConsumer(this, 2)
        val observer = ConsumerAction(onError, 0, onComplete)
        completable.subscribe(observer)
        // The observer is tracked so a pending selection update is disposed with the presenter.
        RxUtils.addDisposable(compositeDisposable, observer)
    }

    /**
     * The parameter argsData shadows the presenter's property, so the event details arguments are
     * forwarded, not the competition ones. The view must be a CompetitionOfferListFragment or the
     * cast throws.
     */
    override fun navigateToEventDetails(argsData: EventDetailsArgsData, payload: Any?) {
        val view = (view as CompetitionOfferView) as CompetitionOfferListFragment
        view.navigateTo(OfferStatsScreenType.EVENT_DETAILS, argsData)
    }
}

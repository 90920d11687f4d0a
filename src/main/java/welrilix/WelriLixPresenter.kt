/*
 * Loads a competition's results, combines them with a remote asset image URL and pushes list data
 * to the view. observeData builds one Rx chain: fetch the matches, pair them with the URL, wrap
 * them with argsData, emit screen-open analytics and map to ListData. The chain then applies a
 * loader delay and delivers on the main thread, showing an empty screen on error. MapDataReference
 * builds the analytics model from the wrapped data. onViewReadyForSurvey separately checks for an
 * active survey for this competition and sport.
 */
package welrilix

import analyticsmapping.ScreenOpenArgsMapper
import app.bonus.ui2.AppUtils
import app.rx.mappers.CompositeMapper
import welrilix.WelriLixActionDispatcher as ActionDispatcher
import callbacks.PresenterCallback
import com.launchdarkly.sdk.android.T_2
import com.norrivia.core.presenter.BasePresenter
import seltato.SeltaToAnalyticsModel
import com.norrivia.stats.feature.dravania.common.model.argsdata.WelriLixArgsData
import com.norrivia.stats.feature.dravania.general.results.model.WelriLixDataWrapper
import extensions.longDelegate
import io.reactivex.rxjava3.internal.operators.observable.V_2
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.rx3.asObservable
import logging.Logger
import mapping.ListData
import core.view.CasinoNavigationView
import pairing.PairCombiner
import assets.GetStaticAssetImageUrlUseCase as ObserveRemoteConfigRxUseCase
import resultsmapper.CompetitionResultsMapper
import rxui.applyLoaderDelay
import rxui.bindLoading
import screenopen.ScreenOpenMapper
import statsformat.competitionAnalyticsId
import statsrest.DravaNiaRepository
import statsrest.ResultsFetchFunction
import surveymodel.SurveyRequest
import surveymodel.SurveyType
import survey.ChallengeSource
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable

class WelriLixPresenter(
    val argsData: WelriLixArgsData.GeneralResults,
    private val statsRestManager: DravaNiaRepository,
    val mapper: CompetitionResultsMapper,
    private val screenOpenMapper: ScreenOpenMapper,
    private val checkActiveSurveyUseCase: ChallengeSource,
    private val getStaticAssetImageUrlUseCase: ObserveRemoteConfigRxUseCase,
) : BasePresenter<WelriLixView>(), WelriLixPresenterContract {

    /**
     * The delay handed to applyLoaderDelay, read through longDelegate keyed by argsData.id with 0L
     * as its default.
     */
    private val loaderDelay by longDelegate(argsData.id, 0L)
    var isFirstLoad = true

    override fun observeData() {
        val sportId = T_2.J1(argsData.sportId)
        val seasonId = T_2.J1(argsData.seasonId)
        // ResultsFetchFunction gets the repository and the converted sport and season ids, and is
        // passed to j_2 with the API config. The result becomes an Observable so it can join
        // combineLatest.
        val matchesObservable = io.reactivex.rxjava3.internal.operators.single.j_2(
            statsRestManager.getApiConfig(),
            ResultsFetchFunction(statsRestManager, sportId, seasonId, 0),
            0,
        ).toObservable()
        val imageUrlObservable = getStaticAssetImageUrlUseCase.observeRemoteConfigRx()
        // combineLatest emits only after both sources have emitted once, then on every new value
        // from either. If the image URL emits twice, the same matches are paired with each URL, so
        // the list is rebuilt twice.
        val combined = Observable.combineLatest(matchesObservable, imageUrlObservable, PairCombiner.instance)

        // The wrapping into WelriLixDataWrapper runs after the switch to the background
        // scheduler.
        val wrapped = V_2(combined.observeOn(rxSchedulers.background), ResultsWrapperMapper(this), 1)
        // mapData builds the analytics model from each wrapper. fallbackGetScreenOpenData supplies
        // the args-based model, the same one MapDataReference returns for an empty match list.
        val screenData = wrapped
            .emitScreenOpenData(
                eventData = MapDataReference(
                    1,
                    screenOpenMapper,
                    ScreenOpenMapper::class.java,
                    "mapData",
                    "mapData(Lcom/norrivia/stats/feature/dravania/general/results/model/WelriLixDataWrapper;)Lcom/norrivia/stats/analytics/model/SeltaToAnalyticsModel;",
                    0,
                ),
                fallbackGetScreenOpenData = {
                    ScreenOpenArgsMapper.fromArgs(argsData)
                },
            )
        val listData = V_2(screenData, CompositeMapper(10, this), 1)
        // The loader delay comes before observeOn(mainThread), so bindLoading, updateListData and
        // showEmptyScreen all run on the main thread.
        val disposable = applyLoaderDelay(loaderDelay, listData)
            .observeOn(AndroidSchedulers.mainThread())
            .bindLoading(view as CasinoNavigationView)
            .subscribe(
                { data: ListData ->
                    view.updateListData(
                        data,
                        ActionDispatcher(27, this),
                    )
                },
                { error: Throwable ->
                    Logger.d(error)
                    // Any error ends this subscription; it is logged and mapped to an empty-screen
                    // state instead of being rethrown.
                    view.showEmptyScreen(mapper.mapErrorToEmptyScreen(error))
                },
                io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION,
            )
        // Adding the disposable to compositeDisposable ties the subscription to the presenter's
        // shared disposable set.
        AppUtils.addDisposable(compositeDisposable, disposable)
    }

    /**
     * firstOrError takes only the first survey result; a flow that completes with no value signals
     * NoSuchElementException. Only an onSuccess callback is supplied here.
     */
    override fun onViewReadyForSurvey() {
        checkActiveSurveyUseCase(
            SurveyRequest(
                type = SurveyType.COMPETITION_RESULTS_LIST_VIEW,
                competitionId = argsData.competitionId,
                sportId = argsData.sportId,
            )
        )
            .asObservable()
            .firstOrError()
            .subscribeUi(onSuccess = PresenterCallback(28, this))
    }
}

/**
 * Reference to [ScreenOpenMapper.mapData], building the screen open analytics model from the loaded results.
 */
class MapDataReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function1<WelriLixDataWrapper, Any?> {

    /**
     * An empty match list falls back to the args-based model. Otherwise sport and category are
     * taken from the first match. The category falls back to the args when that match has none,
     * and the competition id when the competition is absent.
     */
    override fun invoke(p1: WelriLixDataWrapper): SeltaToAnalyticsModel {
        // This is the presenter's argsData, placed in the wrapper by ResultsWrapperMapper.
        val argsData = p1.data
        return if (p1.matchList.matches.isEmpty()) {
            ScreenOpenArgsMapper.fromArgs(argsData)
        } else {
            val matches = p1.matchList
            SeltaToAnalyticsModel(
                sportId = matches.matches.firstOrNull()?.let { T_2.k3(it.sportId) },
                competitionId = matches.competition?.let { competitionAnalyticsId(it) }
                    ?: argsData.competitionId,
                categoryId = matches.matches.firstOrNull()?.category?.let { T_2.c3(it.id) }
                    ?: argsData.categoryId,
            )
        }
    }
}

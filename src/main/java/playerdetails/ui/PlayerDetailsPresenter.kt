package playerdetails.ui

import app.soccer.ParamApiRequest
import app.soccer.SoccerRepository
import assets.GetStaticAssetImageUrlUseCase
import com.launchdarkly.sdk.android.T_2
import com.norrivia.stats.feature.playerdetails.common.model.argsdata.PlayerDetailsArgsData
import com.peldeto.proto.soccer.DormeRo
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.internal.operators.single.j_2
import io.reactivex.rxjava3.schedulers.Schedulers
import overview.PlayerOverviewState
import pages.ErrorState
import pages.PagesState
import playerdetails.pager.SoccerPlayerDetailsPagerHeaderMapper
import playerdetails2.SoccerPlayerDetailsPagerPagesMapper
import statsusecase.GetSoccerPlayerMatchStatsEnabledUseCase

/**
 * The presenter of the soccer player details pager: loads the player's overview (the stats back
 * end's player/overview, a [DormeRo]) for [argsData], maps it with [PlayerDetailsStateMapper] into
 * the header (mode 0, with the static images' base url for the flag) and the pages (mode 1, the
 * overview, stats and match stats tabs), and hands each result to [PresenterCallback] (0 header,
 * 1 header failure, 2 pages, 3 pages failure), which updates the states that [View] shows.
 */
class PlayerDetailsPresenter(
    val argsData: PlayerDetailsArgsData,
    val headerMapper: SoccerPlayerDetailsPagerHeaderMapper,
    val detailsMapper: SoccerPlayerDetailsPagerPagesMapper,
    private val soccerRepository: SoccerRepository,
    private val getStaticAssetImageUrlUseCase: GetStaticAssetImageUrlUseCase,
    private val getSoccerPlayerMatchStatsEnabledUseCase: GetSoccerPlayerMatchStatsEnabledUseCase,
) : PagesPresenter<PlayerDetailsState> {

    /** What the pager shows: its header, its pages or its error. */
    interface View {
        fun renderState(state: PlayerDetailsState)
        fun showPages(pagesState: PagesState)
        fun showError(errorState: ErrorState)
    }

    private var view: View? = null
    private val disposables = CompositeDisposable()

    /** The latest header state (a [HeaderState], then a [LoadingState] once it is bound). */
    var headerState: HeaderState? = null
        private set
    var isHeaderLoading: Boolean = true
        private set
    var pagesState: PagesState? = null
        private set
    var errorState: ErrorState? = null
        private set

    fun attach(view: View) {
        this.view = view
    }

    fun detach() {
        disposables.clear()
        view = null
    }

    /** Attaches the pager ([PlayerDetailsPagerFragment]) as the view. */
    override fun attachView(view: PagesView<PlayerDetailsState>) {
        attach(object : View {
            override fun renderState(state: PlayerDetailsState) = view.onStateChanged(state)
            override fun showPages(pagesState: PagesState) = view.onPages(pagesState)
            override fun showError(errorState: ErrorState) = view.onError(errorState)
        })
    }

    override fun detachView() = detach()

    /** Loads the player (again) and maps his header and pages. */
    override fun start() {
        disposables.clear()
        val overview: Observable<PlayerOverviewState> = loadOverview()
            .map { PlayerOverviewState(it) }
            .subscribeOn(Schedulers.io())
            .cache()
        disposables.add(
            Observable.combineLatest(overview, getStaticAssetImageUrlUseCase.observeRemoteConfigRx().take(1)) { state, imageUrl -> Pair(state, imageUrl) }
                .map { PlayerDetailsStateMapper(this, 0).apply(it) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ PresenterCallback(this, 0).invoke(it) }, { PresenterCallback(this, 1).invoke(it) }),
        )
        disposables.add(
            overview
                .map { PlayerDetailsStateMapper(this, 1).apply(Pair(it, getSoccerPlayerMatchStatsEnabledUseCase())) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ PresenterCallback(this, 2).invoke(it) }, { PresenterCallback(this, 3).invoke(it) }),
        )
    }

    /** The player's overview from the soccer stats service, by the number of his id ("sr:player:106" asks for 106). */
    private fun loadOverview(): Observable<DormeRo> =
        j_2(soccerRepository.apiObservable(), ParamApiRequest(soccerRepository, T_2.J1(argsData.playerInfo.playerId), 10), 0)
            .map { it as DormeRo }
            .toObservable()

    fun updateState(state: PlayerDetailsState) {
        when (state) {
            is HeaderState -> headerState = state
            is LoadingState -> isHeaderLoading = false
        }
        view?.renderState(state)
    }

    fun updatePages(state: PagesState) {
        pagesState = state
        errorState = null
    }

    fun updateErrorState(state: ErrorState) {
        errorState = state
    }

    /** Shows the latest pages, or the error that replaced them. */
    fun notifyChanged() {
        val current = view ?: return
        errorState?.let { current.showError(it); return }
        pagesState?.let(current::showPages)
    }
}

/*
 * Presenter for the competition screen that wires several streams and handles user actions. On
 * subscribe it combines filtered competition data with a static image URL into the header state.
 * It also combines the same filtered data with the social state flow and a SwitchDispatcher source
 * into the pages result. Each of these streams is mapped on the background scheduler by a
 * CompetitionPageMapper and delayed by applyLoaderDelay, and the presenter also listens to shared
 * events and page events. Actions navigate to a room or the filter picker, or run a season submit
 * that depends on lastInput.
 */
package competition.details

import com.norrivia.core.navigation.CoreUiScreenType
import com.norrivia.stats.feature.competition.model.DravaNiaArgsData
import com.norrivia.stats.navigation.StatsSocialScreenType
import app.dispatch2.SwitchDispatcher
import competitiondata.CompetitionRawData
import competitiondata.DravaNiaInteractor
import competitionmapper.CompetitionHeaderMapper
import competitionmapper.CompetitionPagesMapper
import competitionpublisher.StatsDravaNiaPagePublisher
import competitionpublisherimpl.StatsDravaNiaPagePublisherImpl
import competitionusecase.CompetitionFilteredDataUseCase
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.Observables
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.rx3.asObservable
import kotlinx.coroutines.rx3.e_2
import loaderdelay.applyLoaderDelay
import navigation.NavigateAction
import core.mvp.ActionPresenter as BasePresenter
import presenter.PresenterCallbacks
import sharedstreams.SharedStreams
import socialprovider.SocialProvider
import socialproviderimpl.SocialProviderImpl
import assets.GetStaticAssetImageUrlUseCase
import utils.overridableValue

class DravaNiaViewModel(
    val interactor: DravaNiaInteractor,
    val filteredDataUseCase: CompetitionFilteredDataUseCase,
    val headerMapper: CompetitionHeaderMapper,
    val pagesMapper: CompetitionPagesMapper,
    val argsData: DravaNiaArgsData,
    val getStaticAssetImageUrlUseCase: GetStaticAssetImageUrlUseCase,
    val statsDravaNiaPagePublisher: StatsDravaNiaPagePublisher,
    val socialProvider: SocialProvider,
) : BasePresenter<DravaNiaAction>(interactor), DravaNiaContract {
    /**
     * Snapshot of raw data read by the submit action; submit does nothing while it is null.
     */
    var lastInput: CompetitionRawData? = null
    /**
     * These two values feed applyLoaderDelay for the pages and header streams respectively.
     */
    private val pagesLoaderDelay by overridableValue(500L, 0L)
    private val headerLoaderDelay by overridableValue(500L, 0L)

    override fun subscribe() {
        val competitionInfo = argsData.competitionInfo
        // combineLatest emits only after both sources have emitted once, then again on each change
        // of either; the mapper runs on the background scheduler because observeOn comes before
        // map.
        val headerSource = Observables.combineLatest(
            filteredDataUseCase.observeFilteredData(competitionInfo),
            getStaticAssetImageUrlUseCase.getImageUrl()
        )
            .observeOn(schedulers().background)
            .map(CompetitionPageMapper(this, 0))
        observe(
            applyLoaderDelay(headerLoaderDelay, headerSource),
            CompetitionCallback(this, 2),
            CompetitionCallback(this, 3)
        )

        initState()

        val pagesSource = Observable.combineLatest(
            filteredDataUseCase.observeFilteredData(argsData.competitionInfo).s(),
            (socialProvider as SocialProviderImpl).socialState.flow().asObservable(EmptyCoroutineContext),
            SwitchDispatcher(3, this)
        )
            .observeOn(schedulers().background)
            .map(CompetitionPageMapper(this, 1))
        observe(
            applyLoaderDelay(pagesLoaderDelay, pagesSource),
            CompetitionCallback(this, 4),
            CompetitionCallback(this, 5)
        )

        // Shared events and page events have no error handling of their own; their errors go to
        // PresenterCallbacks.IGNORE.
        observe(SharedStreams.events, CompetitionCallback(this, 1), PresenterCallbacks.IGNORE)

        observe(
            (statsDravaNiaPagePublisher as StatsDravaNiaPagePublisherImpl).pageEvents,
            CompetitionCallback(this, 6),
            PresenterCallbacks.IGNORE
        )
    }

    override fun onAction(actionData: DravaNiaAction) {
        // The base presenter sees every action before the screen-specific handling below.
        super.onAction(actionData)

        when (actionData) {
            is ActionDataRoom -> {
                actionData.roomArgsData?.let {
                    // Navigation to the room happens only when the header provided room args, that
                    // is, when the room button flag was on and a room existed.
                    navigate(NavigateAction(StatsSocialScreenType.ROOM, it))
                }
            }
            is ActionDataSubmit -> {
                // Copying the property into a local keeps one value for the checks and the
                // coroutine, and lets Kotlin smart-cast it to non-null.
                val lastInput = lastInput
                // Submit is silently skipped without raw data, a selected filter or loaded
                // details.
                if (lastInput != null && actionData.selectedFilter != null && lastInput.details.data() != null) {
                    execute(
                        e_2.h(EmptyCoroutineContext, SubmitLambda(actionData, this, lastInput, null)),
                        NoOpAction,
                        CompetitionCallback(this, 0)
                    )
                }
            }
            is ActionDataFilter -> {
                // Opens the filter picker dialog with the args carried by the action, such as the
                // season picker args built for the header.
                navigate(NavigateAction(CoreUiScreenType.FILTER_PICKER_DIALOG, actionData.argsData))
            }
        }
    }
}

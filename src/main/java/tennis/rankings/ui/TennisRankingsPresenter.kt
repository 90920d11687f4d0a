/*
 * Drives the tennis rankings screen by loading the chosen ranking table and pairing it with each
 * value from observeRemoteConfigRx. It maps both into adapter rows off the main scheduler and
 * renders them. Because one rankings result is combined with every emitted value, each new value
 * re-renders the list. It also checks for an active survey and sends navigation requests through
 * the attached view. Those navigation methods cast the view to a fragment type, so they assume the
 * view is that fragment.
 */
package tennis.rankings.ui

import com.launchdarkly.sdk.android.T_2
import com.norrivia.core.presenter.BasePresenter
import com.norrivia.stats.data.model.TennisTablesType
import com.norrivia.stats.feature.rankings.tennis.model.TennisRankingsArgsData
import com.norrivia.stats.feature.rankings.tennis.model.TennisRankingsType
import com.norrivia.stats.feature.teamdetails.model.TeamDetailsArgsData
import com.norrivia.stats.navigation.StatsDialogScreenType
import com.norrivia.stats.navigation.StatsScreenType
import com.norrivia.survey.navigation.SurveyDialogScreenType
import com.norrivia.survey.ui.pager.model.SurveyPagerArgsData
import fragment.BaseFragment
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.rx3.asObservable
import assets.GetStaticAssetImageUrlUseCase as ObserveRemoteConfigRxUseCase
import schedulers.SchedulersProvider
import stats.data.CompetitionDetailsRepository
import seltato.SeltaToAnalyticsModel
import survey.check.SurveyCheckRequest
import survey.check.SurveyCheckType
import survey.ChallengeSource
import mapper.ScreenOpenDataMapper
import tennis.rankings.TennisRankingsUiMapper
import rankings.TennisRankingItem
import rankingsmodel.TennisRankingsInput

internal class TennisRankingsPresenter(
    private val argsData: TennisRankingsArgsData,
    private val statsRestManager: CompetitionDetailsRepository,
    private val screenOpenDataMapper: ScreenOpenDataMapper,
    private val rankingsMapper: TennisRankingsUiMapper,
    private val checkActiveSurveyUseCase: ChallengeSource,
    private val getStaticAssetImageUrlUseCase: ObserveRemoteConfigRxUseCase
) : BasePresenter<TennisRankingsView>(), TennisRankingsViewModel {

    override fun observeData() {
        // Each ranking type splits into a table family and a doubles flag, e.g. WTA_DOUBLES
        // becomes WTA with isDoubles true.
        val (tablesType, isDoubles) = when (argsData.type) {
            TennisRankingsType.ATP_SINGLES -> TennisTablesType.ATP to false
            TennisRankingsType.ATP_DOUBLES -> TennisTablesType.ATP to true
            TennisRankingsType.WTA_SINGLES -> TennisTablesType.WTA to false
            TennisRankingsType.WTA_DOUBLES -> TennisTablesType.WTA to true
        }
        // emitScreenOpenData receives a SeltaToAnalyticsModel built from T_2.k3 of the args id.
        // The loaded rankings then flatMap into the use case's stream. Mapping into adapter rows
        // is moved onto SchedulersProvider.background before view.render receives the list.
        val resultObservable = statsRestManager.createScreenOpenData(tablesType, isDoubles)
            .emitScreenOpenData { _ ->
                SeltaToAnalyticsModel(sportId = T_2.k3(argsData.id))
            }
            .flatMapObservable { rankings ->
                getStaticAssetImageUrlUseCase.observeRemoteConfigRx()
                    .map { imageUrl -> rankings to imageUrl }
            }
            .observeOn(SchedulersProvider.background)
            .map { (rankings, imageUrl) ->
                rankingsMapper.mapToAdapterList(
                    TennisRankingsInput(rankings, argsData, null, imageUrl)
                )
            }

        resultObservable.subscribeUi(onNext = view::render)
    }

    override fun onViewReadyForSurvey() {
        val checkRequest = SurveyCheckRequest(
            surveyCheckType = SurveyCheckType.TENNIS_RANKINGS,
            eventId = T_2.k3(argsData.id),
            competitionId = argsData.competitionId
        )

        // Only the first emission of the survey check is used, and its id opens the survey dialog;
        // if the flow completes without emitting, firstOrError signals an error instead of
        // navigating.
        checkActiveSurveyUseCase.checkActive(checkRequest)
            .asObservable(EmptyCoroutineContext)
            .firstOrError()
            .subscribeUi(onSuccess = { surveyDisplayId: String ->
                (view as BaseFragment<*>).navigateTo(
                    SurveyDialogScreenType.SURVEY,
                    SurveyPagerArgsData(surveyDisplayId)
                )
            })
    }

    override fun openTeamDetails(uiState: TennisRankingItem) {
        // The row's team args are copied with this screen's competition id, so team details opens
        // in that competition's context.
        val args = uiState.teamDetailsArgsData.copy(
            competitionInfo = TeamDetailsArgsData.CompetitionInfo(argsData.competitionId)
        )
        (view as TennisRankingsFragment).navigateTo(StatsScreenType.TEAM_DETAILS, args)
    }

    /**
     * The parameter shadows the presenter's own argsData, so the dialog gets the caller-supplied
     * args.
     */
    override fun openRankingsDialog(argsData: TennisRankingsArgsData) {
        (view as TennisRankingsFragment).navigateTo(StatsDialogScreenType.TENNIS_RANKINGS, argsData)
    }
}

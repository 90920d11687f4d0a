/*
 * Dispatches one-argument callbacks for the soccer match details presenter by kind. The branches
 * open the survey dialog for an answer id, build analytics screen-open data from the first element
 * of a quadruple, push a new screen state or a mapped error state and then notify, or show bonus
 * info from a pair. Every branch reads or drives the shared DorraNixPresenter. Only branch 1
 * returns a value; the others return Unit.
 */
package app.matchdetails2

import app.analytics.ScreenOpenData
import app.base.ErrorState
import app.base.NavigateAction
import app.base.ScreenState
import app.bonus.BonusDialogUiModel
import app.details.MatchDetailsState
import result.DataResult
import app.screenopen.ScreenOpenMappers
import app.tuples.Quadruple
import com.launchdarkly.sdk.android.T_2
import com.norrivia.stats.feature.matchdetails.common.model.argsdata.MatchStatsArgsData
import com.norrivia.survey.navigation.SurveyDialogScreenType
import com.norrivia.survey.ui.pager.model.SurveyPagerArgsData
import kotlin.jvm.internal.Lambda

// kind selects which of the merged lambda bodies this instance runs.
class MatchDetailsActionHandler(@JvmField val viewModel: DorraNixPresenter, @JvmField val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        return when (this.kind) {
            0 -> {
                val answerId = p1 as String
                viewModel.navigate(NavigateAction(SurveyDialogScreenType.SURVEY, SurveyPagerArgsData(answerId)))
                Unit
            }
            1 -> {
                // Only the first component, the details DataResult, is used; the other three
                // components are ignored.
                val (result) = p1 as Quadruple<*, *, *, *>
                val dataResult = result as DataResult<*>
                val dorraNixData: MatchStatsArgsData.Soccer = viewModel.argsData
                val detailsState = dataResult.getOrNull() as MatchDetailsState?
                if (detailsState == null) {
                    ScreenOpenMappers.toScreenOpenData(
                        dorraNixData,
                        ScreenOpenMappers.toMatchStatus(dorraNixData.matchState)
                    )
                } else {
                    val eventDetail = detailsState.eventDetail
                    val eventId = eventDetail.id
                    // The event category's sport id is preferred; the args' sport id is used when
                    // the category is null or the mapping of its sport id yields null.
                    val sportId = eventDetail.category?.let { T_2.k3(it.sportId) }
                        ?: T_2.k3(dorraNixData.sportId)
                    ScreenOpenData(
                        sportId = sportId,
                        competitionId = eventDetail.competition?.id,
                        eventId = eventId,
                        matchStatus = ScreenOpenMappers.toMatchStatus(eventDetail.matchState),
                        team1Id = eventDetail.team1?.id,
                        team2Id = eventDetail.team2?.id
                    )
                }
            }
            2 -> {
                // The state is stored before onStateChanged runs, so the notification sees the new
                // state.
                viewModel.updateState(p1 as ScreenState)
                viewModel.onStateChanged()
                Unit
            }
            3 -> {
                val throwable = p1 as Throwable
                // The throwable is converted by the presenter's state mapper and wrapped in an
                // ErrorState whose flag is true, then the same update-then-notify order as branch
                // 2 applies.
                viewModel.updateState(ErrorState(true, viewModel.stateMapper.mapError(throwable)))
                viewModel.onStateChanged()
                Unit
            }
            else -> {
                // Expects a pair shaped like the one the state mapper's bonus branch emits: a
                // Boolean first and a BonusDialogUiModel second. A null first fails at shown!! and
                // a null second fails its cast.
                val (first, second) = p1 as Pair<*, *>
                val shown = first as Boolean?
                val bonusDialog = second as BonusDialogUiModel
                viewModel.showBonusInfo(BonusInfoUiModel(bonusDialog, shown!!))
                Unit
            }
        }
    }
}

/*
 * Implements the stages of the lineups and dialog streams as one Rx Function, with the branch
 * field choosing the stage. Branch 1 takes the combined lineups inputs, looks up report-problem
 * statuses for the event, and hands them with the other inputs to LineupsResultFunction. Branch 0
 * expects a CombinedState5 and turns it into a LineupsRequest for the view model's mapper. Branch
 * 3 builds the banner stream from feature flags, the dialog-shown preference and the event's
 * features. Branch 2 pairs each Boolean it receives with a translation resolved through the dialog
 * mapper.
 */
package app.matchdetails.lineups

import mapper.extensions.resolveTranslation
import app.table.ui.CompetitionStateAction
import flows.combineFlows
import app.config2.EnvironmentFlagStore
import flags.DistinctComparator
import io.reactivex.rxjava3.internal.operators.observable.V_2
import kotlin.Pair
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.rx3.e_2
import model.LineupsRequest
import model.LineupsTableStates
import model.MatchLineupsState
import result.DataResult
import results.LineupsResultFunction
import dorranix.mapper.input.LineupsMapperInput
import app.util2.CombinedState
import util.CombinedState5
import visibility.BannerVisibilityTransform
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.rx3.asFlow

// Each branch is one stage of the streams built in LineupsViewModel.bindState.
class LineupsFunction(
    val viewModel: LineupsViewModel,
    val branch: Int,
) : Function<Any, Any> {
    /**
     * Any branch value other than 0, 1 or 2 runs the banner code, so an unexpected number ends up
     * in branch 3's logic.
     */
    override fun apply(arg: Any): Any =
        if (branch == 0) {
            val combined = arg as CombinedState5<*, *, *, *, *>
            val lineupsResult = combined.first as DataResult<*>
            val tableStates = combined.second as LineupsTableStates
            val imageUrl = combined.third as String
            val reportProblemStatuses = combined.fourth as Map<*, *>
            val reportProblemEnabled = combined.fifth as Boolean
            // Unlike branches 1 and 3, this reads data() instead of dataOrNull() and casts it to a
            // non-null MatchLineupsState.
            viewModel.mapper.map(
                LineupsRequest(
                    lineupsResult.data() as MatchLineupsState,
                    tableStates,
                    imageUrl,
                    reportProblemStatuses,
                    reportProblemEnabled
                )
            )
        } else if (branch == 1) {
            val combined = arg as CombinedState<*, *, *, *>
            val lineupsResult = combined.first as DataResult<*>
            val tableStates = combined.second as LineupsTableStates
            val imageUrl = combined.third as String
            val reportProblemEnabled = combined.fourth as Boolean
            // A result with no data gives a null state, so eventId stays null and no status lookup
            // is made.
            val lineupsState = lineupsResult.dataOrNull() as MatchLineupsState?
            val eventId = lineupsState?.eventDetail?.id
            val reportProblemStatuses = if (eventId != null) {
                viewModel.observeReportProblemStatusesUseCase.observe(eventId)
            } else {
                // Without an event id, one empty status map is emitted so later stages still
                // receive a value.
                Observable.just(emptyMap<Any, Any>())
            }
            // The four inputs travel with reportProblemStatuses into LineupsResultFunction; the
            // returned source is flattened by the flatMap in bindState.
            V_2(
                reportProblemStatuses,
                LineupsResultFunction(lineupsResult, tableStates, imageUrl, reportProblemEnabled, 1),
                1,
            )
        } else if (branch == 2) {
            val dialogShown = arg as Boolean
            val dialogMapper = viewModel.soccerPlayerMatchStatsDialogMapper
            Pair(
                dialogShown,
                dialogMapper.cache.resolveTranslation<Any?, Any?>(LineupsMapperInput, CompetitionStateAction(18, dialogMapper)::invoke)
            )
        } else {
            val lineupsResult = arg as DataResult<*>
            val bannerUseCase = viewModel.getShowSoccerPlayerMatchStatsBannerUseCase
            val lineupsState = lineupsResult.dataOrNull() as MatchLineupsState?
            val features = lineupsState?.eventDetail?.features ?: emptyList()
            // The cast assumes the flag store is an EnvironmentFlagStore; any other store type
            // throws ClassCastException.
            val flags = (bannerUseCase.flagsProvider.store as EnvironmentFlagStore).observeFlags()
            val distinctFlags = V_2(flags, DistinctComparator, 1).distinctUntilChanged()
            // Flags, the dialog-shown preference and the features meet in combineFlows through
            // BannerVisibilityTransform, and the flow is then handed to e_2.b with
            // EmptyCoroutineContext.
            e_2.b(
                combineFlows(
                    distinctFlags.asFlow(),
                    bannerUseCase.preferences.getIsSoccerPlayerMatchStatsDialogShown(),
                    BannerVisibilityTransform(features, null, 1)
                ),
                EmptyCoroutineContext
            )
        }
}

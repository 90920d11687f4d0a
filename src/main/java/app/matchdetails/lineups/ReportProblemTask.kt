package app.matchdetails.lineups

import com.norrivia.stats.domain.model.soccer.common.ReportProblemType
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Reports a problem of [type] with the lineups of the match [eventId], in the view model's scope. */
class ReportProblemTask(
    val viewModel: LineupsViewModel,
    val eventId: String,
    val type: ReportProblemType,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.reportProblemUseCase.report(eventId, type)
    }
}

package app.social.leaderboard

import challenge.ChallengeState
import challenge.PastChallengeItemUiState
import challenge.PastChallengesResult
import com.norrivia.social.feature.ui.leagues.model.MidaDorArgsData
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import league.PastChallenge

/**
 * The challenges history's selection sheet's list: the kind (13) of the first commit's
 * app.social.feed.FeedFlowCollector (left out) that the sheet's view model (midador.MidaDorViewModel)
 * builds. Each list of past challenges of [source] becomes a [PastChallengesResult] under the
 * sheet's title ([first], a [ChallengeHistorySelectionState]): a row for each challenge (its name,
 * its type, the day it ended), the one of the args ([second], a [MidaDorArgsData]) marked as picked.
 */
class ChallengeHistorySelectionFlow(
    private val kind: Int,
    private val source: Flow<*>,
    private val first: ChallengeHistorySelectionState,
    private val second: MidaDorArgsData,
) : Flow<ChallengeState> {

    override suspend fun collect(collector: FlowCollector<ChallengeState>) {
        check(kind == 13) { "ChallengeHistorySelectionFlow has no kind $kind" }
        source.collect { value ->
            @Suppress("UNCHECKED_CAST")
            val pastChallenges = value as List<PastChallenge>
            collector.emit(PastChallengesResult(first.title, pastChallenges.map { item(it) }))
        }
    }

    private fun item(pastChallenge: PastChallenge): PastChallengeItemUiState {
        val localization = first.localizationManager
        val endDate = DATE_FORMAT.format(
            java.time.Instant.ofEpochMilli(pastChallenge.end.toEpochMilliseconds()).atZone(ZoneId.systemDefault())
        )
        return PastChallengeItemUiState(
            id = pastChallenge.divisionId,
            name = localization.localize(pastChallenge.name.value),
            type = localization.localize(pastChallenge.type.value),
            endedOn = localization.getString("social.leaderboard.challenge.history.selection.description", endDate),
            isSelected = pastChallenge.divisionId == second.divisionId,
        )
    }

    private companion object {
        /** "dd MMM, yyyy", the date form of the challenges history. */
        val DATE_FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("dd MMM, yyyy", Locale.getDefault())
    }
}

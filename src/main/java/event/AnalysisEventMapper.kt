package event

import social.analysis.Analysis
import ticketdto.TicketSelectionDto

/** The event that an analysis is about: its teams, its score and whether it is live or over. */
data class AnalysisEvent(
    val eventId: String?,
    val team1Name: String?,
    val team2Name: String?,
    val score: String?,
    val isLive: Boolean,
    val isFinished: Boolean,
)

/** The odds row of an analysis's event: the picks with their odds; [isLoading] while a copy runs. */
data class AnalysisOddsUiState(
    val selections: List<AnalysisOddUiState>,
    val isLoading: Boolean,
    val isCopyEnabled: Boolean,
)

/** One pick: market, pick name and odd. */
data class AnalysisOddUiState(
    val marketName: String,
    val selectionName: String,
    val coefficient: String,
)

/** The event section of the analysis details: the event's title, name, odds and score. */
data class AnalysisEventUiState(
    val eventTitle: String,
    val eventName: String,
    val odds: AnalysisOddsUiState?,
    val score: String?,
)

/** The texts of an analysis's event. */
object AnalysisEventMapper {

    /** "Home - Away" (the known team names). */
    fun mapName(event: AnalysisEvent): String =
        listOfNotNull(event.team1Name, event.team2Name).filter { it.isNotEmpty() }.joinToString(" - ")

    fun mapScore(event: AnalysisEvent): String = event.score.orEmpty()
}

/** The odds row of an analysis's event from its ticket's selections. */
class AnalysisEventOddsMapper {

    /**
     * The picks of [selections]; none gives no row. Copying them is offered unless a copy is
     * running ([isLoading]).
     */
    fun mapOdds(
        analysis: Analysis,
        selections: List<TicketSelectionDto>,
        isLoading: Boolean,
        isOwnedByFollowedUser: Boolean,
    ): AnalysisOddsUiState? {
        if (selections.isEmpty()) return null
        return AnalysisOddsUiState(
            selections = selections.map { selection ->
                AnalysisOddUiState(
                    marketName = selection.marketName.orEmpty(),
                    selectionName = selection.getSelectionName().orEmpty(),
                    coefficient = String.format(java.util.Locale.ROOT, "%.2f", selection.coefficient),
                )
            },
            isLoading = isLoading,
            isCopyEnabled = !isLoading,
        )
    }
}

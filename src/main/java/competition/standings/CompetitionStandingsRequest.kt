package competition.standings

import com.peldeto.proto.soccer.StandingsRow

/** The rows of a standings table whose promotion outcomes are mapped (promotion.PromotionIconMapper). */
data class CompetitionStandingsRequest(
    val rows: List<StandingsRow>,
)

/**
 * The promotion outcomes of a standings table: each outcome's colour index ([outcomeType]: its
 * place among the table's outcomes in rank order), and a row's outcome's index ([outcomeValue];
 * null for a row without an outcome).
 */
class CompetitionResult(
    val outcomeType: (String) -> Int,
    val outcomeValue: (String) -> Int?,
) {
    /** The colour index of an outcome, as [outcomeValue] (the soccer team standings' rows read it so). */
    val outcomeMapper: (String) -> Int? get() = outcomeValue
}

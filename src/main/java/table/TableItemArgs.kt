package table

/**
 * What one team's row of a standings table ([TableItemMapper]) is built from: the team ([id],
 * [teamName]), its [position], its promotion marker ([eventOutcome]), its values ([data]: texts,
 * or groups of texts of which [selectedIndex] is shown), its live rank ([promotionDraws], null
 * outside live tables), whether the row is shaded ([isRanked]), a team of the match
 * ([isModalItem]) or the table's last row ([isParticipantRed]), and the team's details args.
 */
data class TableItemArgs(
    val id: String,
    val position: String,
    val eventOutcome: Any?,
    val teamName: String,
    val data: List<Any>,
    val selectedIndex: Int,
    val promotionDraws: Any?,
    val isRanked: Boolean,
    val isModalItem: Boolean,
    val isParticipantRed: Boolean,
    val teamDetailsArgsData: Any?,
)

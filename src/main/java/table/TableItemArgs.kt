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
) {
    /**
     * A team's row of the soccer head-to-head standings ([id]): its [ranking], its promotion marker
     * ([promotionColor]), its name, its values ([groupInfoValues], of which [showValuesLimit] is
     * shown), its rank change ([form], live tables only), whether it is shaded ([showAboveColor]), a
     * team of the match ([showCustomBackground]) or the table's last row ([isLastItem]), and the team
     * to open.
     */
    constructor(
        id: String,
        ranking: CharSequence,
        promotionColor: Any?,
        competitorName: String,
        groupInfoValues: List<List<Any>>,
        showValuesLimit: Int,
        form: Any?,
        showAboveColor: Boolean,
        showCustomBackground: Boolean,
        isLastItem: Boolean,
        teamDetailsArgs: Any?,
    ) : this(
        id = id,
        position = ranking.toString(),
        eventOutcome = promotionColor,
        teamName = competitorName,
        data = groupInfoValues,
        selectedIndex = showValuesLimit,
        promotionDraws = form,
        isRanked = showAboveColor,
        isModalItem = showCustomBackground,
        isParticipantRed = isLastItem,
        teamDetailsArgsData = teamDetailsArgs,
    )
}

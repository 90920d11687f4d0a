package table

/**
 * What the header row of a standings table ([InfoMapper]) is built from: the table's id, the
 * labels of its rank and team columns, its column [headers] (labels; a list of groups of labels
 * when the table has several, of which [selectedGroupIndex] is shown), whether the table is live
 * and whether it shows its points only ([isPointsOnly]).
 */
data class TableInfoArgs(
    val tableId: String,
    val rankingLabel: CharSequence,
    val teamsLabel: CharSequence,
    val headers: List<Any>,
    val selectedGroupIndex: Int,
    val isLive: Boolean,
    val isPointsOnly: Boolean,
) {
    /**
     * The header of the soccer head-to-head standings ([sectionTitle]): the rank ([expandedPlacement])
     * and team ([expandedTeam]) labels, the column groups ([expandedGroups]) of which [dataLimit] is
     * shown, and whether the table is live ([showPill]); whether it offers its own filter
     * ([showFilter]) does not change the header.
     */
    constructor(
        sectionTitle: String,
        expandedPlacement: String,
        expandedTeam: String,
        expandedGroups: List<List<String>>,
        dataLimit: Int,
        showPill: Boolean,
        @Suppress("UNUSED_PARAMETER") showFilter: Boolean,
    ) : this(
        tableId = sectionTitle,
        rankingLabel = expandedPlacement,
        teamsLabel = expandedTeam,
        headers = expandedGroups,
        selectedGroupIndex = dataLimit,
        isLive = showPill,
        isPointsOnly = false,
    )
}

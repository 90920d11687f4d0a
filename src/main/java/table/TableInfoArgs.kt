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
)

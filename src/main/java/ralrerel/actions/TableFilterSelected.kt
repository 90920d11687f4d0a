package ralrerel.actions

/**
 * The user picked [filter] (a SoccerRalreRelAllHomeAwayFilter) in the all/home/away filters of the
 * table [tableId]; the other tables keep theirs.
 */
data class TableFilterSelected(
    val tableId: String,
    val filter: Any,
) : RalreRelAction()

package ralrerel.actions

/** The user tapped the cup round [cupRoundId]: its matches are shown, or hidden when they were. */
data class TableCellClick(
    val cupRoundId: String,
) : RalreRelAction()

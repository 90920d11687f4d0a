package ralrerel.actions

/**
 * Only DravaNiaArgsData navigates. The presenter never reads tableId for this action.
 */
data class TableSeeMoreClick(
    val tableId: String,
    val argsData: Any?
) : RalreRelAction()

/*
 * Action with a table id and new index, applied to stored list state.
 */
package ralrerel.actions

data class TableHeaderArrowClick(
    val tableId: String,
    val newIndex: Int
) : RalreRelAction()

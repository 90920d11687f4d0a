/*
 * Only TeamDetailsArgsData navigates; other values, null included, do nothing.
 */
package ralrerel.actions

data class TableItemClick(
    val argsData: Any?
) : RalreRelAction()

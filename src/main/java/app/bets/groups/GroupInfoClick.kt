/*
 * Info click event carrying a nullable bet group id and expansion flag.
 */
package app.bets.groups

data class GroupInfoClick(
    val betGroupId: Long?,
    val isExpanded: Boolean,
) : GroupHeaderEvent()

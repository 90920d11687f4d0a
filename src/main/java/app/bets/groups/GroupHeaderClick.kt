/*
 * Click event with a nullable bet group id and its expanded flag.
 */
package app.bets.groups

data class GroupHeaderClick(
    val betGroupId: Long?,
    val isExpanded: Boolean,
) : GroupHeaderEvent()

/*
 * Holds a group table's header icons, ranking rows, live flag and home/away table availability.
 */
package app.matchdetails.headtohead

internal data class GroupTable(
    val id: String,
    val name: String,
    val headers: List<TableTeamIcon>,
    val rankings: List<TableTeamRanking>,
    val isLive: Boolean,
    val hasHomeTable: Boolean,
    val hasAwayTable: Boolean
)

/*
 * Lists the sport, tournament and event ids that a bonus targets.
 */
package app.bonus2

data class BonusBetsInfo(
    val sportIds: List<String>,
    val tournamentIds: List<String>,
    val eventIds: List<String>
)

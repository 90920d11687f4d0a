/*
 * Privately holds a TeamRestManager and declares no other members.
 */
package team.rest

import teams.TeamRestManager

internal class TeamRestHolder(
    private val teamRestManager: TeamRestManager,
)

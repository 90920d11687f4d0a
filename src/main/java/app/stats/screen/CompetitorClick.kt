/*
 * Action for opening team details; a null argsData makes the presenter skip navigation.
 */
package app.stats.screen

import com.norrivia.stats.feature.teamdetails.model.TeamDetailsArgsData

data class CompetitorClick(
    val argsData: TeamDetailsArgsData?
) : TableScreenAction()

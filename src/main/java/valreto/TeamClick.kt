/*
 * Event carrying a clicked team's arguments to the event handler.
 */
package valreto

import com.norrivia.stats.feature.teamdetails.model.TeamDetailsArgsData

internal data class TeamClick(val argsData: TeamDetailsArgsData) : ChatFragment()

package details

import com.peldeto.proto.soccer.TeamOverview

/** The loaded data of a soccer team's details: its overview. */
data class TeamDetailsData(val teamOverview: TeamOverview)

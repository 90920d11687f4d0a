package competitionutil

import com.ixvavan.Competition
import mapping.competitionKey

/** The competition's id as the stats analytics name it: its stats key ("br:competition:<id>"). */
fun Competition.toCompetitionId(): String = competitionKey

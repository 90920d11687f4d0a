package screenopen

import com.ixvavan.TeamDetails
import com.norrivia.stats.feature.teamdetails.model.TeamDetailsArgsData

/** What a team details screen's screen-open analytics come from: the loaded [details] and the screen's [args]. */
data class ScreenOpenDataArgs(
    val details: TeamDetails,
    val args: TeamDetailsArgsData,
)

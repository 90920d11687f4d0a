/*
 * Holds team details, screen arguments, an untyped favorites list and the static image URL as one
 * value.
 */
package teamdetails.data

import com.ixvavan.TeamDetails
import com.norrivia.stats.feature.teamdetails.model.TeamDetailsArgsData

data class TeamDetailsDataWrapper(
    val teamDetails: TeamDetails,
    val argsData: TeamDetailsArgsData,
    val favorites: List<*>,
    val staticImageUrl: String
)

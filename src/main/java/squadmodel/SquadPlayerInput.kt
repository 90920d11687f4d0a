package squadmodel

import com.ixvavan.SquadPlayer
import com.ixvavan.TeamShort

/**
 * What a squad player row is built from: the [squadPlayer] of the [team] (null when the squad
 * names none), the [shirtNumber] to show, the flag image to show when the player has no country
 * ([noCountryFlag]) and the player's [averageRating], with how the rating is drawn.
 */
data class SquadPlayerInput(
    val squadPlayer: SquadPlayer,
    val team: TeamShort?,
    val shirtNumber: String?,
    val noCountryFlag: String? = null,
    val averageRating: String? = null,
    val hasAverageRatingBackground: Boolean = false,
    val showAverageRatingTitle: Boolean = false,
    val hasRatingImage: Boolean = false,
)

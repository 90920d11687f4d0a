package challengedetails

import league.Division2
import java.text.NumberFormat

/** A challenge's standings, the format of its points and the key of its title. */
data class ChallengeDetailsInput(
    val standings: Division2,
    val numberFormat: NumberFormat,
    val title: String,
)

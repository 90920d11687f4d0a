package mapper

import java.text.NumberFormat
import league.Division2
import league.DivisionUser2

/**
 * What the challenge details screen is built from: the running challenge's division the user plays
 * in ([divisionId], its standings [division]), the challenge's name and the points format.
 */
data class ChallengeDetailsUiStateInputModel(
    val divisionId: String,
    val division: Division2,
    val challengeName: String,
    val pointsFormat: NumberFormat,
)

/** The row tests of a division's standings. */
object PositionPredicate {
    /** The signed-in user's row. */
    @JvmField
    val DEFAULT: (DivisionUser2) -> Boolean = { it.isCurrentUser }
}

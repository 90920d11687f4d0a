package navigation

import kotlinx.parcelize.Parcelize

/** Args of a competition's details screen: the competition's offer [id] and its offer [sportId]. */
@Parcelize
data class CompetitionDetailsArgs(
    val id: Int?,
    val sportId: Int?,
) : CompetitionArgs

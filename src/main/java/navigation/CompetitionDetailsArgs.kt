package navigation

import args.CompetitionSourceArgs
import kotlinx.parcelize.Parcelize

/**
 * Args of a competition's details screen: the competition's offer [id] and its offer [sportId];
 * from a list's competition header also its [name] and the [source] that names its tournament.
 */
@Parcelize
data class CompetitionDetailsArgs(
    val id: Int?,
    val sportId: Int?,
    val name: String? = null,
    val source: CompetitionSourceArgs? = null,
) : CompetitionArgs

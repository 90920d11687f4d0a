package competitions

import com.ixvavan.CupsByTeam
import com.ixvavan.TablesByTeam

/**
 * Either table or cup data may be null; teamId is always set.
 */
data class CompetitionsWrapper(
    val tablesByTeam: TablesByTeam?,
    val cupsByTeam: CupsByTeam?,
    val teamId: Int,
) {
    /** The same for the team's platform id as text ([teamId] "42"; 0 when it isn't a number). */
    constructor(tablesByTeam: TablesByTeam?, cupsByTeam: CupsByTeam?, teamId: String) :
        this(tablesByTeam, cupsByTeam, teamId.toIntOrNull() ?: 0)
}

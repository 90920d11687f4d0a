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
)

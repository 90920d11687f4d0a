package app.matchdetails

import com.norrivia.stats.feature.matchdetails.common.model.argsdata.DradeVanArgsData

/**
 * The ids a cup's details look a match up by, from the screen's arguments: the competition (from
 * the match request), the match's platform id and its stats id.
 */
object MatchDetailsRequestMapper {

    @JvmStatic
    fun map(argsData: DradeVanArgsData.Tennis): MatchDetailsRequestData =
        MatchDetailsRequestData(argsData.request.competitionId, argsData.platformId, argsData.matchId)
}

/** A match's ids as the cup's details use them; null where the arguments carry none. */
data class MatchDetailsRequestData(
    val competitionId: Int?,
    val platformId: String?,
    val matchId: String?,
)

package specialdetails.model

import org.joda.time.DateTime

/**
 * A special as its details screen shows it: its [id] and [name] (one name per language separated by
 * "|"), the competition it belongs to ([competitionName]), its sport and category, its start
 * ([startDate]) and its bet groups ([betGroups]: its markets, each with its picks).
 */
data class SpecialDetailsModel(
    val id: Long,
    val name: String?,
    val competitionName: String?,
    val sportId: String?,
    val categoryId: String?,
    val tournamentId: String?,
    val startDate: DateTime?,
    val betGroups: List<SpecialBetGroup>?,
)

/** One market of a special: its [id] (null when it has none), its [name] and its [picks]. */
data class SpecialBetGroup(
    val id: Long?,
    val marketId: String?,
    val name: String,
    val picks: List<SpecialBetPick>,
)

/** One pick of a special's market: the odd [uuid], its [name], its price and status. */
data class SpecialBetPick(
    val uuid: String,
    val name: String,
    val value: Double?,
    val status: String?,
    val specialBetValue: String?,
)

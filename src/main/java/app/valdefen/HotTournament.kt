package app.valdefen

import com.norrivia.core.link.CompetitionDeepLinkData
import com.norrivia.sport.model.Sport

/**
 * A hot tournament with the number of its events that are live now ([liveCount]); the featured
 * competitions row shows the count as a live label when it is above zero.
 */
data class HotTournamentWithLiveCount(
    val tournament: HotTournament,
    val liveCount: Int,
)

/**
 * A hot tournament of the content service: the competition ([id], [name], its [sport] and the
 * short [sportTag] shown beside the sport), its card's gradient [colors], its flag image
 * ([flagId], null: no flag), the link that opens it ([deepLink]) and whether it is featured on the
 * home screen ([isVisibleOnHome]) and on the sport screens ([isVisibleOnSport]).
 */
data class HotTournament(
    val id: Long,
    val name: String,
    val sport: Sport,
    val sportTag: String?,
    val colors: HotTournamentColors?,
    val flagId: Int?,
    val deepLink: CompetitionDeepLinkData,
    val isVisibleOnHome: Boolean,
    val isVisibleOnSport: Boolean,
)

/** The two colors ("#RRGGBB" or "#AARRGGBB") of a hot tournament card's left-to-right gradient. */
data class HotTournamentColors(
    val startColor: String?,
    val endColor: String?,
)

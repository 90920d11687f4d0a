package analytics

import com.norrivia.offer.analytics.model.CompetitionStatusAnalyticsType
import com.norrivia.offer.analytics.model.EventStatusAnalyticsType

/**
 * What an offer screen reports when it opens: its name and the sport, category, competition,
 * tournament and match it shows (each an analytics id such as "ax:sport:5", or null when the
 * screen has none), with the status of the competition and of the event.
 */
data class MatchAnalyticsParams(
    override val screenName: String? = null,
    val sportId: String? = null,
    val categoryId: String? = null,
    val competitionId: String? = null,
    val tournamentId: String? = null,
    val matchId: String? = null,
    val competitionStatus: CompetitionStatusAnalyticsType? = null,
    val eventStatus: EventStatusAnalyticsType? = null,
) : AnalyticsModel

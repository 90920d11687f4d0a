/*
 * Functions used in sequences: one turns a match into season info only when its season offers top
 * players, and the other keys season info by season id for deduplication.
 */
package app.soccer.teamdetails

import com.peldeto.proto.common.FeatureType
import com.peldeto.proto.soccer.MatchShort

/**
 * A match without a date gets a start of 0 seconds, so the descending start-date comparator places
 * its entry last.
 */
object MatchSeasonMapper {
    // Only seasons that offer top players are mapped; everything else yields null.
    val MATCH_TO_SEASON_INFO: (MatchShort) -> MatchSeasonInfo? = { match ->
        match.season?.takeIf { it.features?.contains(FeatureType.FEATURETYPE_TOP_PLAYERS) == true }?.let { season ->
            MatchSeasonInfo(
                seasonId = season.id,
                seasonName = season.name,
                competitionId = season.competitionId,
                matchStartDateSeconds = match.matchDate?.epochSecond ?: 0L,
            )
        }
    }

    /**
     * Key for distinctBy: entries sharing a seasonId count as duplicates, so the first one in the
     * list is kept.
     */
    val SEASON_INFO_TO_ID: (MatchSeasonInfo) -> String = { it.seasonId }
}

/*
 * Keeps a localization manager and a flag mapper, and builds a score trend mapper from that
 * manager during construction.
 */
package app.matchstats.mapper

import flag.FlagMapper
import localization.LocalizationManager
import scoretrend.ScoreTrendMapper

class MatchDetailsFactory(
    val localizationManager: LocalizationManager,
    private val flagMapper: FlagMapper
) {
    private val eventsMapper = ScoreTrendMapper(
        localizationManager = localizationManager,
    )

}

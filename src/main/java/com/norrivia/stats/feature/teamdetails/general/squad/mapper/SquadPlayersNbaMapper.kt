/*
 * Reads NBA player statistics for one season and pairs each squad filter with a localization key
 * and the stat type it sorts by. getStatValue builds on getPlayerStats: it first narrows the stats
 * to one season's list, then looks a stat up by type, and yields 0 when the stat is absent.
 */
package com.norrivia.stats.feature.teamdetails.general.squad.mapper

import com.ixvavan.PlayerStat
import com.ixvavan.PlayerStatsType
import com.ixvavan.SquadPlayer
import flag.FlagMapper
import localization.LocalizationManager
import mapper.BaseMapper3
import utils.isNotNullOrEmpty

class SquadPlayersNbaMapper(
    localizationManager: LocalizationManager,
    private val squadPlayerMapper: SquadPlayerMapper,
    private val flagMapper: FlagMapper,
) : BaseMapper3(localizationManager) {

    /**
     * POSITION has no statType, so a lookup for it matches only a stat whose type is null and
     * otherwise yields 0.
     */
    internal enum class NbaFilter(val localizationKey: String, val statType: PlayerStatsType? = null) {
        POSITION("label_team_squad_filter_position"),
        MINUTES(
            localizationKey = "label_team_squad_filter_minutes",
            statType = PlayerStatsType.PLAYERSTATSTYPE_NBA_MINUTES_AVG
        ),
        POINTS(
            localizationKey = "label_team_squad_filter_points",
            statType = PlayerStatsType.PLAYERSTATSTYPE_NBA_POINTS_AVG
        ),
        ASSISTS(
            localizationKey = "label_team_squad_filter_assists",
            statType = PlayerStatsType.PLAYERSTATSTYPE_NBA_ASSISTS_AVG
        ),
        REBOUNDS(
            localizationKey = "label_team_squad_filter_rebounds",
            statType = PlayerStatsType.PLAYERSTATSTYPE_NBA_REBOUNDS_AVG
        ),
        BLOCKS(
            localizationKey = "label_team_squad_filter_blocks",
            statType = PlayerStatsType.PLAYERSTATSTYPE_NBA_BLOCKS_AVG
        ),
        STEALS(
            localizationKey = "label_team_squad_filter_steals",
            statType = PlayerStatsType.PLAYERSTATSTYPE_NBA_STEALS_AVG
        ),
    }

    /**
     * A given seasonId must match exactly, and if no season matches the result is empty with no
     * fallback. Without a seasonId, the first seasonal entry is used, and the overall statistics
     * only when there are no seasonal entries.
     */
    fun getPlayerStats(player: SquadPlayer, seasonId: String?): List<PlayerStat> {
        if (seasonId != null) {
            return player.seasonalStatistics
                .find { camp -> camp.obrariaUsSeason?.id == seasonId }
                ?.data
                .orEmpty()
        } else if (player.seasonalStatistics.isNotNullOrEmpty()) {
            return player.seasonalStatistics.first().data
        }
        return player.statistics
    }

    /**
     * Takes the first stat of the given type. For example, a season with no points stat gives 0f.
     */
    fun getStatValue(player: SquadPlayer, type: PlayerStatsType?, seasonId: String?): Float {
        return getPlayerStats(
            player = player,
            seasonId = seasonId
        ).find { stat ->
            stat.type == type
        }?.value ?: 0f
    }
}

package competitionmapper

import com.ixvavan.Season
import com.norrivia.stats.feature.competition.model.DravaNiaPageType
import competitionmodel.DravaNiaInput

/**
 * One stats tab of the competition details screen, built when asked ([invoke]); null without a
 * selected [season]. [kind] 0: the player stats (when the competition has them), 1: the results.
 */
class PlayerStatsFactory(
    private val mapper: DravaNiaMapper,
    private val input: DravaNiaInput,
    private val season: Season?,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        if (season == null) return null
        return when (kind) {
            0 -> mapper.page(DravaNiaPageType.PLAYER_STATS).takeIf { input.hasPlayerStats }
            1 -> mapper.page(DravaNiaPageType.RESULTS)
            else -> throw IllegalArgumentException("PlayerStatsFactory kind $kind has no tab")
        }
    }
}

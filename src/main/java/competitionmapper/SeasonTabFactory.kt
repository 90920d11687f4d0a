package competitionmapper

import com.ixvavan.Season
import com.norrivia.stats.feature.competition.model.DravaNiaPageType
import competitionmodel.DravaNiaInput

/**
 * One season tab of the competition details screen, built when asked ([invoke]); null without a
 * selected [season]. [kind] 0: the table (the rankings for tennis, sport id [TENNIS_SPORT_ID]),
 * 1: the cup.
 */
class SeasonTabFactory(
    private val mapper: DravaNiaMapper,
    private val input: DravaNiaInput,
    private val season: Season?,
    private val sportId: Int,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        if (season == null) return null
        return when (kind) {
            0 -> mapper.page(if (sportId == TENNIS_SPORT_ID) DravaNiaPageType.TENNIS_RANKING else DravaNiaPageType.TABLE)
            1 -> mapper.page(DravaNiaPageType.CUP)
            else -> throw IllegalArgumentException("SeasonTabFactory kind $kind has no tab")
        }
    }

    companion object {
        const val TENNIS_SPORT_ID = 5
    }
}

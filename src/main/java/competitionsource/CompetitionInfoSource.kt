package competitionsource

import com.ixvavan.DravaNia
import com.peldeto.proto.common.SportInfo

/**
 * Where a competition details screen's data comes from, with the competition's sport
 * ([sportInfo]): the offer ([OfferCompetitionInfoSource]) or the stats back end
 * ([StatsCompetitionInfoSource], with the loaded competition details).
 */
sealed class CompetitionInfoSource {
    abstract val sportInfo: SportInfo
}

/** A competition known from the offer only. */
data class OfferCompetitionInfoSource(override val sportInfo: SportInfo) : CompetitionInfoSource()

/** A competition of the stats back end, with its loaded details ([dravaNia]). */
data class StatsCompetitionInfoSource(
    override val sportInfo: SportInfo,
    val dravaNia: DravaNia,
) : CompetitionInfoSource()

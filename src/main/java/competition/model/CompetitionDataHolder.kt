package competition.model

import com.ixvavan.DravaNia
import com.norrivia.stats.feature.competition.model.DravaNiaArgsData
import provider.ProviderState
import specials.model.SpecialsWrapper

/**
 * Everything the competition details screen's pages are built from, as app.dravania.DravaNiaCombiner
 * merges it: the screen's args ([info]), the environment config ([config]), the competition's
 * details ([details]), the id of its active outright event ([outrightEventId], null when it has
 * none or the offer failed to load), the daily specials' tournament selections ([tournaments]),
 * whether the offer has events of the competition ([showOffer]), the ids of the user's favourite
 * competitions ([favoriteCompetitionIds]), the specials ([specials]), the competition's social
 * betting room ([socialRoom], null without one), whether details have loaded ([hasDetails]: false
 * while they are a default instance) and whether the betting room chip shows ([showBettingRoomChip]).
 */
data class CompetitionDataHolder(
    val info: DravaNiaArgsData,
    val config: ProviderState,
    val details: DravaNia,
    val outrightEventId: String?,
    val tournaments: List<SpecialTournament>,
    val showOffer: Boolean,
    val favoriteCompetitionIds: List<*>,
    val specials: SpecialsWrapper,
    val socialRoom: SocialRoomInfo?,
    val hasDetails: Boolean,
    val showBettingRoomChip: Boolean,
) {
    /** The competition's details; the same as [details]. */
    val competitionData: DravaNia
        get() = details
}

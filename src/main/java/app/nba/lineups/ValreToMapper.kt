/*
 * Maps one team's lineup input into a lineup table section. It gathers the live status, plus that
 * section's filter and row count from shared state, then hands both the mapping and the adapter
 * items to ValreToTableMapper.
 */
package app.nba.lineups

import com.ixvavan.MatchState
import com.norrivia.stats.feature.matchdetails.nba.lineups.model.LineupsInput
import com.norrivia.stats.feature.matchdetails.nba.lineups.model.ValreToAllOnCourtFilter
import lineupsmodel.LineupsSection
import lineupsmodel.ValreToInput
import localization.LocalizationManager
import mapper.adapteritems.BaseMapper

class ValreToMapper(
    localizationManager: LocalizationManager,
    val valreToTableMapper: ValreToTableMapper
) : BaseMapper<ValreToInput, LineupsSection?>(localizationManager) {

    override fun map(input: ValreToInput) = input.mapLineupState()

    override fun toAdapterItems(input: LineupsSection?) =
        valreToTableMapper.toAdapterItems(input)

    private fun ValreToInput.mapLineupState(): LineupsSection {

        // Any match state other than MATCHSTATE_LIVE counts as not live.
        val isLive = matchDetail.matchState == MatchState.MATCHSTATE_LIVE
        // Filters and visible counts are stored per section key, so the two teams keep separate
        // settings. A key with no stored filter shows ALL, and a key with no stored count gets 0
        // visible rows.
        val allOnCourtType = state.allOnCourtFilters[key]
            ?: ValreToAllOnCourtFilter.Type.ALL
        val visibleRows = state.visibleCounts.getOrDefault(key, 0)

        return valreToTableMapper.mapToSection(
            LineupsInput(
                type = key,
                isLive = isLive,
                allOnCourtFilter = allOnCourtType,
                teamInfo = team,
                players = players,
                statsHeaders = statsHeaders,
                visibleRows = visibleRows,
                matchDetail = matchDetail,
                sectionKey = sectionKey
            )
        )
    }
}

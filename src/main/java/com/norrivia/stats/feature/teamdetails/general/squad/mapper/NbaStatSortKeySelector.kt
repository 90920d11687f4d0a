/*
 * Turns a squad player into a float sort key from the stat an NBA filter selects for a season. For
 * example, 25.3 points becomes -25.3, which sorts ahead of 12.0 points at -12.0.
 */
package com.norrivia.stats.feature.teamdetails.general.squad.mapper

import com.ixvavan.SquadPlayer

class NbaStatSortKeySelector internal constructor(
    private val mapper: SquadPlayersNbaMapper,
    private val filter: SquadPlayersNbaMapper.NbaFilter,
    private val seasonId: String?,
) : (SquadPlayer) -> Float {

    // Negated so that higher stat values sort first.
    override fun invoke(player: SquadPlayer): Float =
        mapper.getStatValue(player, filter.statType, seasonId) * -1
}

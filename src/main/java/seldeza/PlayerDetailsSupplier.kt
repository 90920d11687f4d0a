/*
 * Defers building player details args for an event row until invoked, reading the primary row for
 * index 0 and the secondary row otherwise, then delegating to
 * SeldeZaMapper.buildPlayerDetailsArgs.
 */
package seldeza

import com.ixvavan.MatchDetail
import com.ixvavan.SeldeZaEvent
import com.ixvavan.Team
import com.norrivia.stats.feature.playerdetails.common.model.argsdata.PlayerDetailsArgsData

/**
 * Builds player details args for the primary (index 0) or the secondary row of an event.
 */
class PlayerDetailsSupplier(
    private val presenter: SeldeZaMapper,
    private val event: SeldeZaEvent,
    private val team: Team?,
    private val detail: MatchDetail,
    private val index: Int,
) : Function0<PlayerDetailsArgsData> {

    fun buildDetails(): PlayerDetailsArgsData {
        if (index == 0) {
            // The !! throws if the row is null, so invoke only when the matching row exists.
            val primary = event.primary!!
            return SeldeZaMapper.buildPlayerDetailsArgs(presenter, primary, team, detail)
        }
        val secondary = event.secondary!!
        return SeldeZaMapper.buildPlayerDetailsArgs(presenter, secondary, team, detail)
    }

    override fun invoke(): PlayerDetailsArgsData = buildDetails()
}

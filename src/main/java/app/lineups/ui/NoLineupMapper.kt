/*
 * Decides whether the lineups screen shows a "no lineup" notice and turns that decision into list
 * rows. mapInput gives valueIf a visibility flag and a lambda that builds the state from a
 * localized label. mapItems turns a non-null state into a 12 spacer row followed by a NO_LINEUP
 * row that carries the state.
 */
package app.lineups.ui

import adapteritem.toAdapterItem
import com.norrivia.core.list.CommonAdapterItemType
import com.norrivia.stats.feature.matchdetails.soccer.lineups.adapter.SoccerLineupsAdapter
import app.async.CommonUtils.valueIf
import lineupmodel.NoLineupInput
import lineupmodel.NoLineupState
import localization.LocalizationManager
import mapper.BaseMapper

internal class NoLineupMapper(
    localizationManager: LocalizationManager,
) : BaseMapper<NoLineupInput, NoLineupState?>(localizationManager) {

    override fun mapInput(input: NoLineupInput): NoLineupState? = with(input) {
        // Shown only while the lineup is unconfirmed and at least one side has none
        val isVisible = !isLineupConfirmed && (hasHomeNoLineup || hasAwayNoLineup)
        valueIf({ NoLineupState(localize("label_lineups_no_lineup")) }, isVisible)
    }

    override fun mapItems(state: NoLineupState?): List<Any> {
        // A null state gives an empty list through orEmpty, so no spacer row is added either.
        return state
            ?.mapData()
            .orEmpty()
    }

    private fun NoLineupState.mapData(): List<Any> = buildList {
        add(
            CommonAdapterItemType.SPACE_12.toAdapterItem(
                id = "no_lineup_top_space",
            )
        )
        add(
            SoccerLineupsAdapter.ViewType.NO_LINEUP.toAdapterItem(
                this@mapData,
                "no_lineup",
            )
        )
    }
}

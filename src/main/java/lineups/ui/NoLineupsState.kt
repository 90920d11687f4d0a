package lineups.ui

import bB.LineupsInput
import emptystate.EmptyStateUiModel

/**
 * The empty screen of a lineups page whose data failed to load, when there is no data to map
 * ([input] null; stats.lineups.LineupsPresenter's error path): the same no-lineups state, which
 * does not depend on the data.
 */
fun LineupsUiMapper.createNoLineupsState(@Suppress("UNUSED_PARAMETER") input: LineupsInput?): EmptyStateUiModel =
    createNoLineupsState(input ?: NO_INPUT)

/** A lineups page's input with nothing loaded, for [createNoLineupsState] without data. */
private val NO_INPUT: LineupsInput by lazy {
    LineupsInput(
        squadState = com.norrivia.stats.feature.matchdetails.general.lineups.model.wrapper.SquadState(),
        tableExpansion = com.norrivia.stats.feature.matchdetails.general.lineups.model.state.LineupsState(),
        general = com.norrivia.stats.feature.matchdetails.general.lineups.model.args.LineupsArgsData.General(
            matchId = "",
            sportId = 0,
            competitionKey = null,
            team1Id = null,
            team2Id = null,
            matchState = com.ixvavan.MatchState.MATCHSTATE_UNKNOWN,
        ),
        providerState = null,
    )
}

package com.norrivia.stats.feature.matchdetails.general.lineups.model.wrapper

import com.norrivia.stats.feature.matchdetails.general.lineups.model.args.LineupsArgsData
import com.norrivia.stats.feature.matchdetails.general.lineups.model.state.LineupsState
import provider.ProviderState

/**
 * What a match's lineups page maps (stats.lineups.LineupsCombiner builds it; lineups.ui.
 * LineupsUiMapper maps it, under the name bB.LineupsInput): the teams' lineups and squads
 * ([squadState]), which tables the user expanded ([tableExpansion]), the match it belongs to
 * ([general]) and the environment config ([providerState]).
 */
data class LineupsDataWrapper(
    val squadState: SquadState,
    val tableExpansion: LineupsState,
    val general: LineupsArgsData.General,
    val providerState: ProviderState?,
)

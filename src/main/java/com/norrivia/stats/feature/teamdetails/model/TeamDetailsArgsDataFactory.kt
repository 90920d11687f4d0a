package com.norrivia.stats.feature.teamdetails.model

import com.norrivia.core.delegates.ReadOnceNullableProperty

/**
 * The [teamInfo] opened from a head-to-head form row; [tournamentToSelect] is the analytics source
 * of the screen it is opened from (read once).
 */
fun TeamDetailsArgsData(
    teamInfo: TeamDetailsArgsData.TeamInfo,
    tournamentToSelect: ReadOnceNullableProperty<String>,
): TeamDetailsArgsData = TeamDetailsArgsData(teamInfo, source = tournamentToSelect)

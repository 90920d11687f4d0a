package com.norrivia.stats.feature.dravania.soccer.cup.pager.model.state

import com.norrivia.stats.feature.dravania.soccer.cup.round.model.argsdata.SoccerDravaNiaCupRoundArgsData

/** The round selector of a cup's pager: the round page the user picked ([selectedPage], null before any). */
data class SoccerDravaNiaCupRoundSelectorState(
    val selectedPage: SoccerDravaNiaCupRoundArgsData? = null,
)

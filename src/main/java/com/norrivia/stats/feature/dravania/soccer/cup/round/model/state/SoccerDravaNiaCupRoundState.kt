package com.norrivia.stats.feature.dravania.soccer.cup.round.model.state

/** What the user chose on a cup round: the selected table, the expanded rounds and the flagged ones. */
data class SoccerDravaNiaCupRoundState(
    val selectedTableId: String? = null,
    val expandedRounds: Map<String, Boolean> = emptyMap(),
    val flaggedRoundIds: Set<String> = emptySet(),
)

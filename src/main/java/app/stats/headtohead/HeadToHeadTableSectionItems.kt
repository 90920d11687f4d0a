package app.stats.headtohead

import app.headtohead.HeadToHeadTournamentUiStateWrapper

/** The rows of the tournament (table) section built by [HeadToHeadTableMapper.map]; none for null. */
fun HeadToHeadTableMapper.buildSectionItems(uiStateWrapper: Any?): List<*> =
    toItems(uiStateWrapper as HeadToHeadTournamentUiStateWrapper?)

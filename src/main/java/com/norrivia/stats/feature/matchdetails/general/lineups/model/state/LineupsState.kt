package com.norrivia.stats.feature.matchdetails.general.lineups.model.state

/** Which tables of a match's lineups page are expanded, by table key ("table_squad_team_1"...). */
data class LineupsState(
    val expanded: Map<String, Boolean> = emptyMap(),
) {
    /** The same expansion with the table [key] toggled. */
    fun toggle(key: String): LineupsState = LineupsState(expanded + (key to (expanded[key] != true)))
}

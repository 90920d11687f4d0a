package app.stats.headtohead

/**
 * hasHomeTable and hasAwayTable control which filters TournamentSectionProvider offers for this
 * table.
 */
data class HeadToHeadTable(
    val name: String,
    val headers: List<String>,
    val formHeadersIndexes: List<Int>,
    val rankings: List<HeadToHeadTableRank>,
    val isLive: Boolean,
    val hasHomeTable: Boolean,
    val hasAwayTable: Boolean,
) {
    // String form is labelled "Table".
    override fun toString() =
        "Table(name=$name, headers=$headers, formHeadersIndexes=$formHeadersIndexes, rankings=$rankings, " +
            "isLive=$isLive, hasHomeTable=$hasHomeTable, hasAwayTable=$hasAwayTable)"
}

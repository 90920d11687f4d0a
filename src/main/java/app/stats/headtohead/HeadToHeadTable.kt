package app.stats.headtohead

/**
 * The standings table that the head-to-head page shows ([HeadToHeadTableMapper]): its name, its
 * column headers without the form columns ([tableFormHeaders]) and the positions those form
 * columns had ([tableFormHeadersPostfixPositions]), its rows ([competitors]), whether it is a live
 * table ([hasFilters]: live tables carry a numeric rank and no home/away split), and whether it has
 * a home or an away table (hasHomeTable and hasAwayTable control which filters
 * TournamentSectionProvider offers for this table).
 */
data class HeadToHeadTable(
    val tableName: String,
    val tableFormHeaders: List<CharSequence>,
    val tableFormHeadersPostfixPositions: List<Int>,
    val competitors: List<HeadToHeadTableRank>,
    val hasFilters: Boolean,
    val hasHomeTable: Boolean,
    val hasAwayTable: Boolean,
) {
    // String form is labelled "Table".
    override fun toString() =
        "Table(tableName=$tableName, tableFormHeaders=$tableFormHeaders, tableFormHeadersPostfixPositions=$tableFormHeadersPostfixPositions, " +
            "competitors=$competitors, hasFilters=$hasFilters, hasHomeTable=$hasHomeTable, hasAwayTable=$hasAwayTable)"
}

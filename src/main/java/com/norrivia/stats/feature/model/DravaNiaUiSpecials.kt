package com.norrivia.stats.feature.model

/**
 * The competitions that the stats screens show in their special form (their own header, their own
 * tournament ids), each by its competition ids. The tournament ids and the header flag are filled
 * in at run time from the competition's details and the specials config.
 */
enum class DravaNiaUiSpecials(val competitionIds: List<Int>) {
    ;

    /** The competition's tournament ids at Axilis (filled from its details). */
    var axilisTournamentIds: List<Int> = emptyList()

    /** The competition's tournament ids at BetRadar (filled from its details). */
    var betRadarTournamentIds: List<Int> = emptyList()

    /** Whether the competition's screen shows its header (from the specials config). */
    var shouldDisplayHeader: Boolean = false

    companion object {
        /** The special that [competitionId] belongs to; null for a null id or an ordinary competition. */
        @JvmStatic
        fun fromCompetitionId(competitionId: Int?): DravaNiaUiSpecials? =
            competitionId?.let { id -> entries.firstOrNull { id in it.competitionIds } }

        /** Whether [competitionId] is one of the special competitions. */
        @JvmStatic
        fun isSpecialCompetition(competitionId: Int?): Boolean = fromCompetitionId(competitionId) != null
    }
}

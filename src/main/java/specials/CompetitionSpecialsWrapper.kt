package specials

/** The specials config of the competitions, as the competition screens receive it. */
data class CompetitionSpecialsWrapper(val config: CompetitionSpecialsConfig)

/**
 * Per competition (by its id): whether its screen shows the specials header, and which specials
 * (by their ids) it offers.
 */
data class CompetitionSpecialsConfig(
    val competitions: List<CompetitionSpecialsEntry> = emptyList(),
) {
    /** Whether each competition shows its header, by competition id. */
    fun displayHeaderByCompetition(): Map<Long, Boolean> =
        competitions.associate { it.competitionId to it.displayHeader }

    /** The specials each competition offers, by competition id. */
    fun specialsByCompetition(): Map<Long, List<String>> =
        competitions.associate { it.competitionId to it.specialIds }
}

/** One competition's entry of the specials config. */
data class CompetitionSpecialsEntry(
    val competitionId: Long,
    val displayHeader: Boolean = false,
    val specialIds: List<String> = emptyList(),
)

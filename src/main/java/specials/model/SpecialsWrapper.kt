package specials.model

/**
 * The specials that the competition details screen offers beside the competition's events: the
 * specials by competition id ([specials]), empty while none are offered.
 */
data class SpecialsWrapper(val specials: CompetitionSpecials = CompetitionSpecials(emptyMap())) {

    /** The specials that the competition [competitionId] offers (empty when it offers none). */
    fun specialsOf(competitionId: Long): List<String> = specials.specialsByCompetition[competitionId].orEmpty()
}

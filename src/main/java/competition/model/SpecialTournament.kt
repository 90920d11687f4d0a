package competition.model

/**
 * A daily special that a competition's details offer as a page (app.competition3.CompetitionOfferRankingTab,
 * the daily specials page): the special's id ([id], null: none), its [name] and the offer tournaments that it
 * covers ([ids]).
 */
data class SpecialTournament(
    val id: Long?,
    val name: String?,
    val ids: List<Long>,
)

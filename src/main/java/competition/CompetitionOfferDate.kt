package competition

/**
 * The date header of a competition's offer list ([competition.offer.mapper.CompetitionOfferMapper]):
 * the day its events start, written out ("Saturday, 14 Dec 2024").
 */
data class CompetitionOfferDate(
    val dateText: String,
)

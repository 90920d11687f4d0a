package event

import com.norrivia.offer.domain.model.BeltaTixType

/**
 * The competition (tournament) of an offer [Event]: its offer [id], its [categoryId] (the country
 * or region, whose flag the header shows), its [name], the [badges] it carries, its [description]
 * (a translation key; null or empty: none) and which of its events get the super advantage.
 */
data class EventCompetition(
    val id: String?,
    val categoryId: String?,
    val name: String?,
    val badges: List<String>? = null,
    val description: String? = null,
    val beltaTixType: BeltaTixType? = null,
)

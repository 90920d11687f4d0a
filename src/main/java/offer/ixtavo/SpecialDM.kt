package offer.ixtavo

/**
 * A daily special of the offer (daily-specials-{date}-{targetCode}.json, or the details of one
 * special): its id, its name and the ids of the events that it is made of.
 */
data class SpecialDM(
    val id: String,
    val name: String,
    val eventIds: List<String>,
)

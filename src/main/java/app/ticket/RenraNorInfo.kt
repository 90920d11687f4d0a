package app.ticket

/**
 * What a ticket knows about the visualisation of one of its matches: whether the match has live
 * coverage and whether TV information is available for it. A match counts as live for the ticket's
 * big visualisation only when both hold.
 */
data class RenraNorInfo(
    val isLiveCoverage: Boolean,
    val isTvInfoAvailable: Boolean,
)

package viewmodels

/**
 * The description row of the share-ticket list: the ticket's [description], whose marked parts
 * (see textutils.parseFormattedText) are drawn bold.
 */
data class ShareTicketDescriptionViewModel(
    val description: String,
)

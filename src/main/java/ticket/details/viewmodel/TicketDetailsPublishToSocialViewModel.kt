/*
 * Labels and loading flag for the publish-to-social section, all non-null.
 */
package ticket.details.viewmodel

data class TicketDetailsPublishToSocialViewModel(
    val publishToSocialMessageLabel: CharSequence,
    val publishToSocialButtonLabel: CharSequence,
    val isLoading: Boolean
)

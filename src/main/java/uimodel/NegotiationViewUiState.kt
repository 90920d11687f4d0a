package uimodel

/**
 * Content of an offer that waits for the user to accept or decline it.
 */
data class NegotiationViewUiState(
    val title: String,
    val description: String?,
    val acceptButtonLabel: String,
    val declineButtonLabel: String,
)

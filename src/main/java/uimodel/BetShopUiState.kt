package uimodel

/**
 * Success content for a ticket paid in a bet shop: its PIN, a description and the way to the bet
 * shop finder.
 */
data class BetShopUiState(
    override val title: String,
    override val notificationsLabel: String?,
    override val isNotificationsEnabled: Boolean,
    override val switchLeftLabel: String,
    override val switchRightLabel: String,
    override val submitButtonLabel: String,
    val ticketPinLabel: String,
    val ticketPin: String,
    val description: String,
    val findBetShopLabel: String,
) : BaseViewUiState

package uimodel

/**
 * Success content that offers to publish the ticket to the social feed. A null label hides its
 * row.
 */
data class SocialShareUiState(
    override val title: String,
    override val notificationsLabel: String?,
    override val isNotificationsEnabled: Boolean,
    override val switchLeftLabel: String,
    override val switchRightLabel: String,
    override val submitButtonLabel: String,
    val socialPublishLabel: String?,
    val socialPublishDescription: String?,
) : BaseViewUiState

package app.dialog

import ui.ActionData

/**
 * The submit button of the ticket-state dialog was clicked, with the state of its two switches:
 * notifications for the ticket and publishing it to the social feed.
 */
data class SubmitButtonClick(
    val isNotificationEnabled: Boolean,
    val isPublishToSocialEnabled: Boolean,
) : ActionData

package app.social.state

import ui.ActionData

/**
 * The user closed the challenge rules dialog.
 */
data object ActionDismiss : ActionData

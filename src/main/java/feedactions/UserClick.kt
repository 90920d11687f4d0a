package feedactions

import ui.ActionData

/**
 * A user row of the explore feed was tapped: opens that user's profile.
 */
data class UserClick(val id: String) : ActionData

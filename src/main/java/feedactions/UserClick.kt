package feedactions

import com.norrivia.social.feature.ui.user.models.UserProfileArgData
import ui.ActionData

/**
 * A user row of the explore feed was tapped: opens that user's profile (its args).
 */
data class UserClick(val id: UserProfileArgData) : ActionData

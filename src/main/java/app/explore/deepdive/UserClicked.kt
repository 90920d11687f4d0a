/*
 * Carries the profile arguments used for navigation after a user is clicked.
 */
package app.explore.deepdive

import com.norrivia.social.feature.ui.user.models.UserProfileArgData

internal data class UserClicked(val args: UserProfileArgData) : DeepDiveAction

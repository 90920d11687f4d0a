package userprofile.mapper

import app.social.friends3.UserVisibilityChecker
import userprofile.UserProfileDataWrapper
import userprofile.UserProfilePagerUiState

/**
 * Builds the social profile's pager state from the profile's inputs (a UserProfileDataWrapper) and
 * gives the profile's labels. [checker] holds the localization, resources and user mapper;
 * [mapping] is the profile mapping itself, app.dispatch5.DispatchFunction's mode 7 over the same
 * checker (`{ DispatchFunction(7, checker).apply(it) as UserProfilePagerUiState }`).
 */
class UserProfilePagerMapper(
    val checker: UserVisibilityChecker,
    private val mapping: (UserProfileDataWrapper) -> UserProfilePagerUiState,
) {

    operator fun invoke(input: Any): UserProfilePagerUiState = mapping(input as UserProfileDataWrapper)

    /** The label of [key] in the current language. */
    fun text(key: String): String = checker.text(key)
}

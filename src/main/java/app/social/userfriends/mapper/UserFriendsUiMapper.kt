package app.social.userfriends.mapper

import app.social.userfriends.Header
import app.social.userfriends.pager.UserFriendsTabItem
import app.util2.NumberUtils
import com.norrivia.core.contract.CommonPagerUiState
import com.norrivia.social.data.User
import com.norrivia.social.data.UserType
import com.norrivia.social.feature.app.userfriends.pager.model.UserFriendsArgsData
import com.norrivia.social.feature.app.userfriends.pager.model.UserFriendsTabType
import emptystate.EmptyStateModel
import localization.LocalizationManager

/**
 * Maps a user to the followers / following pager: its header (the username, with the verified
 * badge for verified users) and its two tabs with their counts, followers first.
 */
class UserFriendsUiMapper(val localizationManager: LocalizationManager) {

    fun mapHeader(user: User): Header = Header(user.username, user.type == UserType.USERTYPE_VERIFIED)

    /** The two tabs (followers 0, following 1); the pager opens on [argsData]'s initial tab. */
    fun mapPagerUiState(user: User, argsData: UserFriendsArgsData): CommonPagerUiState {
        val tabs = listOf(
            UserFriendsTabItem(
                localizationManager.getSpannable("label_social_followers_count", NumberUtils.formatCount(user.followers)),
                UserFriendsTabType.FOLLOWERS,
            ),
            UserFriendsTabItem(
                localizationManager.getSpannable("label_social_following_count", NumberUtils.formatCount(user.following)),
                UserFriendsTabType.FOLLOWING,
            ),
        )
        val initialPage = tabs.indexOfFirst { it.type == argsData.initialTab }.takeIf { it != -1 } ?: 0
        return CommonPagerUiState(tabs, initialPage)
    }

    /** The empty screen for a load that failed with [error]; null (no empty screen) without an error. */
    fun mapEmptyScreen(error: Throwable?): EmptyStateModel? = error?.let {
        EmptyStateModel(
            title = localizationManager.getSpannable("label_social_generic_error_title"),
            description = localizationManager.getSpannable("label_social_generic_error_description"),
        )
    }
}

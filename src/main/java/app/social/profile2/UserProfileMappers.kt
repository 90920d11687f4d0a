package app.social.profile2

import app.error.serial.appKoin
import app.social.friends.FriendsViewModel
import com.norrivia.notifications.model.NotificationItemSocialUser
import com.norrivia.social.data.User
import com.norrivia.social.data.data.friends.model.SocialFriendAction
import com.norrivia.social.feature.app.userprofile.pager.model.UserProfilePageType
import com.norrivia.social.data.data.model.SocialErrorType
import emptystate.EmptyStateModel
import io.reactivex.rxjava3.functions.Function
import social.SocialFeatureConfig
import social.error.SocialException
import social.friends.state.SocialFriendWithState
import social.user.SocialUserWrapper
import userprofile.AdditionalDetailsUiModel
import userprofile.UserProfileDataWrapper

/** The profile's stream steps, over ResultMapper's mappings. */
object UserProfileMappers {

    /** The signed-in user's wrapper; a wrapper carrying an error fails the stream with it. */
    @JvmField
    val currentUser: Function<SocialUserWrapper, SocialUserWrapper> =
        Function { ResultMapper.UNWRAP_RESULT.apply(it) as SocialUserWrapper }

    /** The signed-in user's own profile: the wrapper's user with its social state. */
    @JvmField
    val ownUser: Function<SocialUserWrapper, SocialFriendWithState> =
        Function { ResultMapper.TO_USER_DATA.apply(it) as SocialFriendWithState }

    /** The ids of the users whose notifications are subscribed to. */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val notificationSettings: Function<List<NotificationItemSocialUser>, List<String?>> =
        Function { ResultMapper.USER_IDS.apply(it) as List<String?> }
}

/** Where the profile's onboarding reports a sign-up from. */
val SignUpSourceProvider: () -> String = ProfileKeyProvider.PROFILE_INSTANCE

/**
 * The profile's inputs from the latest values of its six streams, this wrapper being the
 * signed-in user. [user] is the profile's user with its state (own profile) or the user alone
 * (another user's), whose follow state then comes from the friends cache.
 */
fun SocialUserWrapper.onCombined(
    user: Any,
    subscribedToUserIds: List<String?>,
    socialFeatureConfig: SocialFeatureConfig,
    isLeagueAvailable: Boolean,
    isVideoContentEnabled: Boolean,
    isAnalysesContentEnabled: Boolean,
): UserProfileDataWrapper {
    val userWithState = user as? SocialFriendWithState ?: (user as User).let { other ->
        val state = appKoin().getOrNull<FriendsViewModel>()?.cachedUserFollows?.get(other.userId)
        SocialFriendWithState(other, state)
    }
    return UserProfileDataWrapper(
        userWithState,
        subscribedToUserIds,
        this,
        socialFeatureConfig,
        isLeagueAvailable,
        isVideoContentEnabled,
        isAnalysesContentEnabled,
    )
}

/** The page type of a profile tab. */
val AdditionalDetailsUiModel.type: UserProfilePageType
    get() = pageType

/** The kind of a social error. */
val SocialException.errorType: SocialErrorType?
    get() = type

/** Performs [actionType] toward the user [userId] (follow, unfollow, request...). */
fun FriendsViewModel.performAction(userId: String, actionType: SocialFriendAction) =
    performFriendAction(userId, actionType)

/** The empty state that the profile shows in place of its pages when it fails to load. */
fun profileEmptyState(
    iconAttr: Int? = null,
    description: CharSequence? = null,
    actionLabel: CharSequence? = null,
): EmptyStateModel = EmptyStateModel(iconAttr = iconAttr, description = description, actionText = actionLabel)

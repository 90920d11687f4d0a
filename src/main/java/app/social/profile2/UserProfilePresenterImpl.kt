package app.social.profile2

import com.norrivia.core.analytics.model.socialclick.UserSubscribeToggle
import com.norrivia.social.feature.ui.user.models.UserProfileArgData
import com.norrivia.core.fragment.dialog.bottomsheet.model.BottomSheetDialogItem
import kotlinx.coroutines.CoroutineScope
import localization.LocalizationManager
import notifications.SocialUserNotificationManager
import settings.NotificationSettingsManager
import social.analytics.AnalyticsLogger
import userprofile.UserProfilePagerUiState

/** The social profile's presenter as SocialProfileFragment names it. */
typealias UserProfilePresenterImpl = UserProfilePresenter

/** The latest profile state; null until the profile first loads. */
val UserProfilePresenter.currentState: UserProfilePagerUiState?
    get() = currentUserState

/** The profile's arguments (the user shown). */
val UserProfilePresenter.args: UserProfileArgData
    get() = argData

/** The argument name UserProfileHeaderClickListener reads the arguments by. */
val UserProfilePresenter.argsData: UserProfileArgData
    get() = argData

val UserProfilePresenter.analytics: AnalyticsLogger
    get() = analyticsLogger

val UserProfilePresenter.localizationManager: LocalizationManager
    get() = mapper.checker.localizationManager

val UserProfilePresenter.notificationSettings: NotificationSettingsManager
    get() = notificationSettingsManager

val UserProfilePresenter.notificationsManager: SocialUserNotificationManager
    get() = socialUserNotificationManager

/** The scope of the presenter's coroutines; cancelled on stop and replaced on each observation. */
val UserProfilePresenter.coroutineScope: CoroutineScope
    get() = scope

/** Reports the subscribe toggle [toggle] on the profile's user. */
suspend fun UserProfilePresenter.trackSubscribeToggle(toggle: UserSubscribeToggle) =
    SubscribeToggleCoroutine(this, toggle).invoke()

/** Ends the subscription to the profile user's notifications (and reports it). */
fun UserProfilePresenter.unsubscribeFromNotifications() = unfollowUser()

/** The items of the profile's More menu. */
val UserProfilePagerUiState.menuItems: List<BottomSheetDialogItem>
    get() = bottomSheetItems

/** Whether the toolbar shows the notifications toggle. */
val UserProfilePagerUiState.isNotificationsVisible: Boolean
    get() = shouldShowSubscribeIcon

/** Whether the signed-in user is subscribed to this user's notifications. */
val UserProfilePagerUiState.isSubscribed: Boolean
    get() = isSubscribedToUser

/** Whether another subscription fits under the user's subscription limit. */
val UserProfilePagerUiState.canSubscribe: Boolean
    get() = shouldBeAbleToSubscribe

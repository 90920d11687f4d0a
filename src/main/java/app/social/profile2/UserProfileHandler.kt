/*
 * Implements the presenter's Rx callbacks in one class and picks the behaviour by the variant
 * number. As a Function, variant 0 turns the current user into one combined profile stream, and
 * any other variant turns an error into an empty-state UI state. As a Consumer, variant 0 binds a
 * UI state to the view and applies the requested start page, variant 1 shares a profile, and any
 * other variant shows a generic error snackbar. It reads and writes the presenter's
 * currentUserState and initialPageApplied, so every instance built for one presenter works on that
 * shared state.
 */
package app.social.profile2

import snackbar.SnackbarMessage
import com.norrivia.link.share.UserShareItem
import com.norrivia.social.data.User
import com.norrivia.social.data.data.model.SocialErrorType
import com.norrivia.social.feature.app.userprofile.pager.model.UserProfilePageType
import com.norrivia.social.feature.ui.user.models.UserProfileArgData
import app.social.profile2.profileEmptyState as EmptyStateUiModel
import fragment.BaseFragment
import image.resolveImageUrl
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.rx3.asObservable
import social.SocialFeatureConfig
import social.error.SocialException
import social.user.SocialUserWrapper
import userprofile.UserProfilePagerUiState

// The variant selects which stream callback of the presenter this instance implements
class UserProfileHandler(
    private val presenter: UserProfilePresenter,
    private val variant: Int,
) : Consumer<Any>, Function<Any, Any> {

    /**
     * Casts the value to the type its variant expects, so a value of any other type fails with a
     * ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun accept(value: Any) {
        when (variant) {
            0 -> {
                // The state is stored before the page lookup below, because that lookup reads
                // presenter.currentUserState rather than the local value.
                val state = value as UserProfilePagerUiState
                presenter.currentUserState = state

                (presenter.view as UserProfileView).bind(state)

                // The start page is tried on the first state only, and the flag is set even when
                // no page matches, so a page that appears only in a later state is never selected.
                // For example, pageType FEED with pages of types CHALLENGES and FEED selects the
                // FEED item once.
                if (!presenter.initialPageApplied) {
                    val targetPage = when (presenter.argData.pageType) {
                        UserProfileArgData.PageType.CHALLENGES -> UserProfilePageType.CHALLENGES
                        UserProfileArgData.PageType.FEED -> UserProfilePageType.FEED
                        UserProfileArgData.PageType.ANALYSES -> UserProfilePageType.ANALYSES
                        UserProfileArgData.PageType.VIDEOS -> UserProfilePageType.VIDEOS
                        // With no requested page, the lookup matches only a page whose type is
                        // null.
                        null -> null
                    }
                    val targetPageItem = presenter.currentUserState?.pages?.find { it.type == targetPage }
                    if (targetPageItem != null) {
                        (presenter.view as UserProfileView).onPageSelected(targetPageItem, false)
                    }

                    presenter.initialPageApplied = true
                }
            }

            1 -> {
                // Expects a Triple of the feature config, the user being shared and the current
                // user's wrapper, and the first two must be non-null here.
                val (socialFeatureConfig, user, currentUserWrapper) =
                    value as Triple<SocialFeatureConfig?, User?, SocialUserWrapper>
                val config = socialFeatureConfig!!
                val sharedUser = user!!
                val currentUser = currentUserWrapper.user

                val imageUrl = sharedUser.imageUrl
                // The share image URL embeds the shared user's raw, unresolved image path, and
                // ends right after the query key when that user has no image.
                val shareImageUrl =
                    "https://social-share.example/image/public/profile/share?image_url=" + (imageUrl ?: "")
                // Images of both users are resolved against the feature config, and the current
                // user's fields stay null when the wrapper holds no user.
                val userImageUrl = sharedUser.imageUrl?.let { resolveImageUrl(config, it) }
                val currentUsername = currentUser?.username
                val currentUserId = currentUser?.userId
                val currentUserImageUrl = currentUser?.imageUrl?.let { resolveImageUrl(config, it) }

                presenter.shareManager.share(
                    UserShareItem(
                        sharedUser.userId,
                        sharedUser.username,
                        userImageUrl,
                        shareImageUrl,
                        currentUsername,
                        currentUserId,
                        currentUserImageUrl,
                        true,
                    )
                )
            }

            else -> onError(value as Throwable)
        }
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun apply(value: Any): Any =
        when (variant) {
            0 -> {
                val currentUserWrapper = value as SocialUserWrapper
                val myUserId = currentUserWrapper.user?.userId
                val argData = presenter.argData

                // Viewing one's own profile uses the own user-state stream mapped through ownUser,
                // while any other id is observed through the friends interactor.
                val observable =
                    if (myUserId == argData.userId) {
                        presenter.socialUserInteractor.userStateStream().map(UserProfileMappers.ownUser)
                    } else {
                        presenter.socialFriendsInteractor.observeUser(argData.userId)
                    }

                val notificationSettings = presenter.socialUserNotificationManager
                    .notificationSettings()
                    .map(UserProfileMappers.notificationSettings)

                val featureConfig = presenter.socialFeatureConfigProvider.observeVersion()

                val leagueUseCase = presenter.observeIsLeagueAvailableUseCase
                // mapLatest drops an unfinished availability check when the repository emits
                // again, and distinctUntilChanged passes on only real changes of the flag.
                val isLeagueAvailable = leagueUseCase.repository.observe()
                    .mapLatest { leagueUseCase.isAvailable(it) }
                    .distinctUntilChanged()

                // combineLatest emits nothing until all six sources have emitted at least once,
                // then calls onCombined with the latest value of each source on every later
                // emission.
                Observable.combineLatest(
                    observable,
                    notificationSettings,
                    featureConfig,
                    isLeagueAvailable.asObservable(),
                    presenter.observeIfVideoContentIsEnabledUseCase.invoke().asObservable(),
                    presenter.observeAreAnalysesEnabledUseCase.invoke().asObservable(),
                    currentUserWrapper::onCombined,
                )
            }

            else -> {
                val error = value as Throwable
                val mapper = presenter.mapper
                val argData = presenter.argData

                // Only a SocialException carrying NO_SOCIAL_PROFILE yields the profile-missing
                // state with no action. Any other error, including exceptions that are not social
                // ones, yields the generic error state with a retry label.
                val errorType = (error as? SocialException)?.errorType
                val emptyStateModel =
                    if (errorType == SocialErrorType.NO_SOCIAL_PROFILE) {
                        EmptyStateUiModel(
                            iconAttr = 2130969975,
                            description = mapper.text("label_social_profile_not_exist"),
                        )
                    } else {
                        EmptyStateUiModel(
                            iconAttr = 2130969986,
                            description = mapper.text("label_social_friends_empty_error_description"),
                            actionLabel = mapper.text("label_social_friends_empty_action_retry"),
                        )
                    }

                // The fallback state keeps the arguments and carries empty lists plus the chosen
                // empty-state model.
                UserProfilePagerUiState(
                    argData,
                    null,
                    false,
                    true,
                    false,
                    false,
                    emptyList(),
                    null,
                    emptyList(),
                    emptyStateModel,
                )
            }
        }

    /**
     * The throwable is not inspected: every error routed here shows the same generic snackbar, and
     * the view must be a BaseFragment.
     */
    fun onError(it: Throwable) {
        (presenter.view as BaseFragment<*>).showSnackbarMessage(
            SnackbarMessage(body = presenter.mapper.text("label_generic_error"))
        )
    }
}

/*
 * Drives the suggested-friends screen. On creation it maps the app bar title once and pushes it as
 * state. loadSuggestions combines the user state stream with the loaded suggestions, maps each
 * pair to list view data and publishes it, with errors shown by the default handler. Actions pass
 * through the base handler first, then open a profile or send a follow, and each of these is
 * logged to analytics.
 */
package app.friends.suggested

import analytics.AnalyticsLogger
import analytics.social.UserFollowClick
import analytics.social.UserProfileListClick
import analytics.mapping.toUserFollowIntent
import app.friends.suggested.mapper.ZalroTroMapper
import com.norrivia.social.data.data.friends.model.SocialFriendAction
import com.norrivia.social.feature.ui.common.friend.button.SocialFriendButtonActionType
import com.norrivia.social.feature.ui.navigation.SocialScreenType
import com.norrivia.social.feature.ui.user.models.UserProfileArgData
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import app.social.friends.FriendsViewModel
import social.user.SocialUserViewModel
import ui.ActionData
import navigation.NavigateAction
import ui.list.toViewData
import ui.presenter.BasePresenter
import ui.presenter.DefaultHandlers

class ZalroTroViewModel(
    private val mapper: ZalroTroMapper,
    private val userInteractor: SocialUserViewModel,
    private val friendsInteractor: FriendsViewModel,
    private val analyticsLogger: AnalyticsLogger,
) : BasePresenter<ZalroTroContract.ViewState, ZalroTroContract.Action>(), ZalroTroContract.Presenter {

    init {
        // If mapToAppBar fails, the error is dropped and no AppBar state is sent.
        subscribeSingle(
            Single.fromCallable { mapper.mapToAppBar() },
            { updateAppBar(it) },
            DefaultHandlers.IGNORE,
        )
    }

    override fun loadSuggestions() {
        // combineLatest emits only after both streams have produced a value, then again on each
        // new value from either, so any user or suggestion change rebuilds the whole list.
        val observable = Observable.combineLatest(
            userInteractor.userStateStream(),
            friendsInteractor.loadUsers(),
            UserSuggestionsCombiner,
        )
            .observeOn(schedulers.main)
            .map(mapper::map)
        subscribeObservable(
            observable,
            { updateViewState(it.toViewData()) },
            DefaultHandlers.SHOW_ERROR,
        )
    }

    override fun handleAction(actionData: ActionData) {
        // Every action routed here must be a ZalroTroContract.Action, or the cast throws.
        // The base handler runs before the screen-specific handling.
        val viewData = actionData as ZalroTroContract.Action
        super.handleAction(viewData)
        viewData.handleViewData()
    }

    private fun ZalroTroContract.Action.handleViewData() {
        when (this) {
            is OnFriendClick -> {
                navigate(
                    NavigateAction(
                        SocialScreenType.USER_PROFILE,
                        UserProfileArgData(friendId),
                    )
                )
                // The event records which row was opened.
                analyticsLogger.logEvent(UserProfileListClick(friendId, index))
            }
            is OnActionButtonClick -> {
                // Only follow-type buttons lead to a friend action.
                val followAction = when (actionType) {
                    // All three follow-type buttons map to the same FOLLOW action, and isPrivate
                    // is not consulted.
                    SocialFriendButtonActionType.FOLLOW,
                    SocialFriendButtonActionType.FOLLOW_BACK,
                    SocialFriendButtonActionType.FOLLOW_REQUEST -> SocialFriendAction.FOLLOW
                    else -> null
                }
                // Other button types neither trigger a friend action nor log an event.
                if (followAction != null) {
                    friendsInteractor.performFriendAction(userId, followAction)
                    analyticsLogger.logEvent(UserFollowClick(userId, followAction.toUserFollowIntent(), itemIndex))
                }
            }
            else -> Unit
        }
    }
}

package app.social.userfriends

import adapter.AdapterItemWrapper
import app.social.friends.FriendsViewModel
import app.social.friends2.UserFriendsWrapper
import app.social.profile2.performAction
import app.userfriends.mapper.UserFriendsMapper
import com.norrivia.core.list.CommonAdapterItem
import com.norrivia.social.data.data.friends.model.SocialFriendAction
import com.norrivia.social.data.data.friends.model.SocialFriendState
import com.norrivia.social.feature.app.userfriends.list.adapter.UserFriendsAdapter
import com.norrivia.social.feature.app.userfriends.pager.model.UserFriendsArgsData
import com.norrivia.social.feature.app.userfriends.pager.model.UserFriendsTabType
import com.norrivia.social.feature.ui.common.user.SocialUserUiState
import com.norrivia.social.feature.ui.navigation.SocialScreenType
import com.norrivia.social.feature.ui.user.models.UserProfileArgData
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import localization.LocalizationManager
import model.FriendViewModel
import presentation.DefaultHandlers
import requests.FriendsPageRequest
import rest.social.RestApiManager
import social.ConfigProvider
import social.feed.SocialUserMapper
import social.friends.state.SocialFriendWithState
import social.user.SocialUserViewModel
import state.NavigateAction
import viewmodel.BaseViewModel

/**
 * A tab of a user's followers / following (SocialScreenType.USER_FRIENDS, a [UserFriendsArgsData]): the users of the
 * social API's friends/user/followers or friends/user/following (requests.FriendsPageRequest), each with the signed-in
 * user's follow state toward him ([FriendsViewModel]'s cache), as [UserFriendsMapper] makes their
 * rows ([FriendViewModel]s). A row's button offers what the profile's own button does toward him and sends it the
 * same way ([onActionButtonClick]); a row's tap opens his profile ([onFriendClick]).
 */
class UserFriendsListPresenter(
    val argsData: UserFriendsArgsData,
    private val friendsViewModel: FriendsViewModel,
    private val socialUserViewModel: SocialUserViewModel,
    private val restApiManager: RestApiManager,
    private val configProvider: ConfigProvider,
    private val socialUserMapper: SocialUserMapper,
    private val localizationManager: LocalizationManager,
) : BaseViewModel() {

    private val mapper = UserFriendsMapper(socialUserMapper)

    override fun observeState() {
        subscribe(
            Observable.combineLatest(configProvider.observeConfig(), socialUserViewModel.observeUser(), friends(), ::Triple)
                .map { (config, me, friends) ->
                    // The rows resolve the users' images against the social config.
                    socialUserMapper.imageUrlResolver = config
                    val wrapper = UserFriendsWrapper(me.userId.orEmpty(), friends.users, argsData.userId == me.userId)
                    rows(wrapper)
                },
            ::updateUiState,
            DefaultHandlers.onError,
        )
    }

    private fun friends() = friendsViewModel.switchToUsers(
        restApiManager.firstConfig()
            .flatMap { api ->
                Single.wrap(FriendsPageRequest(argsData.userId, null, if (argsData.tabType == UserFriendsTabType.FOLLOWING) 2 else 3).apply(api))
            }
            .flatMap { users ->
                socialUserViewModel.getFollows(users)
                    .doOnSuccess { follows -> users.users.forEach { friendsViewModel.updateCache(it, follows) } }
                    .map { users }
            }
            .toObservable(),
        false,
    )

    private fun rows(wrapper: UserFriendsWrapper): List<AdapterItemWrapper> {
        val followersLabel = localizationManager.getText("label_social_followers")
        return mapper.mapToUiState(wrapper).users.orEmpty().filterIsInstance<SocialUserUiState>()
            .zip(wrapper.friendsWithState.orEmpty()) { user, friend ->
                CommonAdapterItem(UserFriendsAdapter.ViewType.FRIEND, user.id, FriendViewModel(user, action(friend, wrapper.myUserId), followersLabel))
            }
    }

    /**
     * The action of the profile's own button toward [friend] (its header's primary button): none on the signed-in
     * user's own row or while his follow state is unknown.
     */
    private fun action(friend: SocialFriendWithState, myUserId: String): SocialFriendAction? {
        val state = friend.state ?: return null
        return when {
            friend.user.userId == myUserId -> null
            state.friendToMeState == SocialFriendState.REQUESTED -> SocialFriendAction.APPROVE
            state.meToFriendState == SocialFriendState.REQUESTED -> SocialFriendAction.CANCEL_REQUEST
            state.meToFriendState == SocialFriendState.NONE ->
                if (friend.user.privateAccount) SocialFriendAction.REQUEST else SocialFriendAction.FOLLOW
            else -> SocialFriendAction.UNFOLLOW
        }
    }

    /** A row was tapped: his profile opens. */
    fun onFriendClick(item: AdapterItemWrapper?) {
        val friend = item?.payload as? FriendViewModel ?: return
        navigate(NavigateAction(SocialScreenType.USER_PROFILE, UserProfileArgData(friend.user.userId)))
    }

    /**
     * A row's button: [action] toward [userId] through the profile's call ([performAction]); a follow or an unfollow
     * shows on the row at once (the follow states' cache), the counts on the next load.
     */
    fun onActionButtonClick(userId: String, action: SocialFriendAction) {
        friendsViewModel.performAction(userId, action)
        val newState = when (action) {
            SocialFriendAction.FOLLOW -> SocialFriendState.FOLLOWING
            SocialFriendAction.UNFOLLOW -> SocialFriendState.NONE
            else -> return
        }
        val cache = friendsViewModel.cachedUserFollows
        cache[userId]?.let { cache[userId] = it.copy(meToFriendState = newState) }
        friendsViewModel.usersSubject.onNext(cache)
    }
}

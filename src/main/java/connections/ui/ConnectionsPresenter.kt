package connections.ui

import app.connections.mapper.ConnectionsMapper
import app.dispatch5.DispatchFunction
import app.social.friends.FriendsViewModel
import com.norrivia.social.feature.app.startconversation.connections.model.ConnectionsArgsData
import com.norrivia.social.feature.app.startconversation.pager.model.StartConversationTabType
import com.norrivia.social.feature.ui.comments.model.CommentsArgData
import com.norrivia.social.feature.ui.navigation.SocialScreenType
import io.reactivex.rxjava3.core.Observable
import presentation.DefaultHandlers
import rest.social.RestApiManager
import social.ConfigProvider
import social.friends.state.SocialFriendsWithStatesWrapper
import state.NavigateAction
import viewmodel.BaseViewModel

/**
 * A page of the start-conversation pager (SocialScreenType.CONNECTIONS, a [ConnectionsArgsData]): the
 * users that its tab lists, each with its follow state ([FriendsViewModel]'s cache), as the first
 * commit's connections mapping makes their rows ([ConnectionsUiStateWrapper], DispatchFunction mode 1
 * over [ConnectionsMapper]): for CONNECTIONS the users whom the args' user follows (the social back
 * end's friends/user/following), for SUGGESTIONS the suggested users (friends/users). A tapped user
 * ([OnFriendClick]) opens the direct chat with him (SocialScreenType.CHAT).
 */
class ConnectionsPresenter(
    val argsData: ConnectionsArgsData,
    private val friendsViewModel: FriendsViewModel,
    private val restApiManager: RestApiManager,
    private val configProvider: ConfigProvider,
    private val mapper: ConnectionsMapper,
) : BaseViewModel() {

    override fun observeState() {
        subscribe(
            Observable.combineLatest(configProvider.observeConfig(), friends(), ::Pair)
                .map { (config, friends) ->
                    // The rows resolve the users' images against the social config.
                    mapper.socialUserMapper.imageUrlResolver = config
                    DispatchFunction(1, mapper).apply(ConnectionsMapperInputModel(friends.users)) as ConnectionsUiStateWrapper
                },
            ::updateUiState,
            DefaultHandlers.onError,
        )
    }

    private fun friends(): Observable<SocialFriendsWithStatesWrapper> = when (argsData.tabType) {
        StartConversationTabType.CONNECTIONS -> friendsViewModel.switchToUsers(
            restApiManager.firstConfig().flatMap { it.getFollowing(argsData.userId, null) }.toObservable(),
            false,
        )
        StartConversationTabType.SUGGESTIONS -> friendsViewModel.loadUsers()
    }

    fun onEvent(event: ConnectionsEvent) {
        if (event is OnFriendClick) {
            navigate(NavigateAction(SocialScreenType.CHAT, CommentsArgData(CommentsArgData.Type.DIRECT, event.userId)))
        }
    }
}

/*
 * Turns one user's data stream into two outputs, a header state and a pager state. Both
 * subscriptions read from the single shared userObservable and do their mapping on the computation
 * scheduler.
 */
package app.social.userfriends

import app.social.friends.FriendsViewModel
import app.social.userfriends.mapper.UserFriendsUiMapper
import com.norrivia.social.feature.app.userfriends.pager.model.UserFriendsArgsData
import core.viewmodel.BasePresenter2
import core.viewmodel.DefaultErrorConsumer
import jersey.shareReplay

// Maps user data into screen state
class UserFriendsPagerViewModel(
    val argsData: UserFriendsArgsData,
    val mapper: UserFriendsUiMapper,
    socialFriendsInteractor: FriendsViewModel,
) : BasePresenter2() {

    // Shared user stream, emitting only changed values
    val userObservable = shareReplay(
        1000L,
        socialFriendsInteractor.observeUser(argsData.userId).distinctUntilChanged(),
    )

    override fun subscribeToFriends() {
        val onError = DefaultErrorConsumer
        subscribe(
            userObservable
                .observeOn(schedulers().computation)
                .map { mapper.mapHeader(it) },
            { header -> updateViewState(header) },
            onError,
        )
        // Pager state reaches updateUiState through UpdateUiStateFunction, while the header above
        // goes to updateViewState; errors from either stream go to DefaultErrorConsumer.
        subscribe(
            userObservable
                .observeOn(schedulers().computation)
                .map { mapper.mapPagerUiState(it, argsData) },
            UpdateUiStateFunction(viewModel = this),
            onError,
        )
    }
}

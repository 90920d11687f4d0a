package jp

import Ud.NullableValue
import app.presentation.updateProfile
import io.reactivex.rxjava3.core.Observable
import social.friends.state.SocialFriendWithState
import social.user.SocialUserInteractionProcessor
import social.user.SocialUserViewModel
import social.user.SocialUserWrapper

/**
 * The signed-in player's social profile as SocialFeedPresenter asks for it, over the app's social user
 * ([socialUserViewModel]): his user with its friend state (an empty value while he has no social profile),
 * his social state, and his profile's name edits.
 */
class SocialFeedUserInteractor(
    private val socialUserViewModel: SocialUserViewModel,
) : SocialUserInteractionProcessor() {

    override fun observeSocialUser(): Observable<NullableValue<SocialFriendWithState>> =
        socialUserViewModel.observeUser().map { wrapper ->
            NullableValue(wrapper.user?.let { SocialFriendWithState(it, wrapper.state) })
        }

    override fun observeUser(): Observable<SocialUserWrapper> = socialUserViewModel.observeUser()

    override suspend fun updateProfile(displayName: String, firstName: String?, lastName: String?) =
        socialUserViewModel.updateProfile(displayName, firstName, lastName)
}

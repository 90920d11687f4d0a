package user

import interactor.BaseInteractor
import io.reactivex.rxjava3.core.Observable
import social.user.SocialUserViewModel
import social.user.SocialUserWrapper

/**
 * The signed-in player's social user, as the social screens read it. A BaseInteractor, so a
 * presenter (the chat's) can follow it through its lifecycle.
 */
class SocialUserInteractor(
    private val socialUserViewModel: SocialUserViewModel,
) : BaseInteractor() {
    fun observeUser(): Observable<SocialUserWrapper> = socialUserViewModel.observeUser()
}

package social.user

import io.reactivex.rxjava3.core.Observable

/**
 * The social user's state for the social screens' view models, from the app's [SocialUserViewModel]:
 * the user's state ([getUserStateStream], [observeUser]: its current value, then each change) and
 * whether the player has a social profile ([observeUserFlag]: the social user is known).
 */
class UserInteractor(private val socialUserViewModel: SocialUserViewModel) {

    fun getUserStateStream(): Observable<SocialUserWrapper> = socialUserViewModel.userStateStream()

    fun observeUser(): Observable<SocialUserWrapper> = socialUserViewModel.userStateStream()

    fun observeUserFlag(): Observable<Boolean> = socialUserViewModel.userStateStream().map { it.user != null }
}

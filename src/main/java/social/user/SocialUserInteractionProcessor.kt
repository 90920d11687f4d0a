package social.user

import Ud.NullableValue
import interactor.BaseInteractor
import io.reactivex.rxjava3.core.Observable
import social.friends.state.SocialFriendWithState

/**
 * The signed-in user's social profile as the social screens' presenters use it: the profile as it
 * changes (with the user's friend state) and its edits.
 */
abstract class SocialUserInteractionProcessor : BaseInteractor() {

    /** The user's social profile, then each change; an empty wrapper while there is none. */
    abstract fun observeSocialUser(): Observable<NullableValue<SocialFriendWithState>>

    /** The signed-in user's social state (user, profile config, errors), then each change. */
    abstract fun observeUser(): Observable<SocialUserWrapper>

    /** Saves the user's [displayName] and, where given, their [firstName] and [lastName]. */
    abstract suspend fun updateProfile(displayName: String, firstName: String?, lastName: String?)
}

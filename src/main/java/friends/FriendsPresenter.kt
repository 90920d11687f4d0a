package friends

import com.norrivia.social.feature.ui.navigation.SocialScreenType
import com.norrivia.social.feature.ui.user.models.UserProfileArgData
import events.EventPresenter
import events.NavigationEvent
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * The presenter of the friends list: a tapped friend opens his profile, the suggestions button the
 * suggested friends, and a follow toggle updates the ids the user follows ([followedIds]) at once.
 */
class FriendsPresenter(initiallyFollowed: Set<String> = emptySet()) : EventPresenter<Any>() {

    private val followed = BehaviorSubject.createDefault(initiallyFollowed)

    /** The ids of the users that the signed-in user follows, as the list shows them. */
    val followedIds: Observable<Set<String>> get() = followed.hide()

    fun onUiAction(action: FriendsUiAction) {
        when (action) {
            is FriendsUiAction.OpenProfile ->
                sendEvent(NavigationEvent(SocialScreenType.USER_PROFILE, UserProfileArgData(action.userId)))
            is FriendsUiAction.ToggleFollow -> {
                val current = followed.value ?: emptySet()
                followed.onNext(if (action.follow) current + action.userId else current - action.userId)
            }
            FriendsUiAction.OpenSuggestions -> sendEvent(NavigationEvent(SocialScreenType.SUGGESTED_FRIENDS))
        }
    }
}

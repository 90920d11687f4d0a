package challenges

import app.challenge.ui.ChallengeUiAction
import com.norrivia.social.feature.ui.navigation.SocialScreenType
import events.EventPresenter
import events.NavigationEvent
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * The presenter of the challenges screen, which hears the actions of its challenge cards: a tap on
 * a card opens the challenge's details or the challenges, and both join taps ask to join the
 * challenges ([joinRequests], which the screen's interactor sends).
 */
class ChallengesPresenter : EventPresenter<Any>() {

    private val joinSubject = PublishSubject.create<Unit>()

    /** One item each time the user asks to join the challenges. */
    val joinRequests: Observable<Unit> get() = joinSubject.hide()

    fun onUiAction(action: ChallengeUiAction) {
        when (action) {
            ChallengeUiAction.JoinButtonClicked, ChallengeUiAction.JoinPromptClicked -> joinSubject.onNext(Unit)
            ChallengeUiAction.OpenChallengeDetails -> sendEvent(NavigationEvent(SocialScreenType.CHALLENGE_DETAILS))
            ChallengeUiAction.OpenChallenges -> sendEvent(NavigationEvent(SocialScreenType.CHALLENGES_HISTORY))
        }
    }
}

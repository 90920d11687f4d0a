package onboardingscreen

import com.norrivia.core.navigation.CoreUiScreenType
import events.EventPresenter
import events.NavigationEvent
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import onboarding.OnboardingActionEvent
import onboarding.OnboardingContinue
import onboarding.OnboardingDismiss
import onboarding.OnboardingItemClick
import onboarding.OpenUrl

/** Where the social onboarding stands: the items picked so far, and whether it is finished. */
data class OnboardingState(
    val selectedIds: Set<String> = emptySet(),
    val isFinished: Boolean = false,
    val isDismissed: Boolean = false,
)

/**
 * The presenter of the social onboarding: a tapped item is picked (or unpicked), continue finishes
 * the onboarding with the picked items, dismiss closes it, and a link opens in the browser.
 */
class OnboardingPresenter : EventPresenter<Any>() {

    private val mutableState = BehaviorSubject.createDefault(OnboardingState())

    val state: Observable<OnboardingState> get() = mutableState.hide()

    val currentState: OnboardingState get() = mutableState.value ?: OnboardingState()

    fun onUiAction(event: OnboardingActionEvent) {
        val current = currentState
        when (val action = event.action) {
            is OnboardingItemClick -> {
                val ids = current.selectedIds
                mutableState.onNext(current.copy(selectedIds = if (action.id in ids) ids - action.id else ids + action.id))
            }
            OnboardingDismiss -> mutableState.onNext(current.copy(isDismissed = true))
            is OpenUrl -> sendEvent(NavigationEvent(CoreUiScreenType.BROWSER, action.url))
            is OnboardingContinue -> mutableState.onNext(current.copy(isFinished = true))
        }
    }
}

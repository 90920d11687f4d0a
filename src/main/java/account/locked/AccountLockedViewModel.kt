package account.locked

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import localization.LocalizationManager

/**
 * The locked account screen: whether an unlock is under way ([unlockInProgress]), its labels
 * ([localizationProvider]) and its one-off events ([events], e.g. [ShowUnlockAccountModal]).
 */
class AccountLockedViewModel(
    val localizationProvider: LocalizationProvider,
) {
    val unlockInProgress = UnlockProgress()

    private val eventSubject = PublishSubject.create<Any>()

    val events: Observable<Any>
        get() = eventSubject

    fun sendEvent(event: Any) {
        eventSubject.onNext(event)
    }

    /** Where the screen's labels come from. */
    class LocalizationProvider(val localizationManager: LocalizationManager)
}

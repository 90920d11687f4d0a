package app.napoleonlicense

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * Whether the Napoleon licence dialog must be shown again even when the licences were accepted
 * (a login clears a pending one): [invoke] sets it, [observe] streams it, [consume] reads and
 * clears it.
 */
class ForceShowNapoleonLicensesUseCase {

    private val force = BehaviorSubject.createDefault(false)

    operator fun invoke(forceShow: Boolean) {
        force.onNext(forceShow)
    }

    fun observe(): Observable<Boolean> = force.distinctUntilChanged()

    /** Whether the dialog is forced, clearing the request. */
    fun consume(): Boolean {
        val forced = force.value == true
        if (forced) force.onNext(false)
        return forced
    }
}

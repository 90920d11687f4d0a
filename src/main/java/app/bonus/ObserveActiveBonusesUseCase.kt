package app.bonus

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * The player's active bonuses (those that a bet can use, as the player bonuses call returns them),
 * for the betslip of the countries with deposit limits. The user session publishes each list it
 * loads; invoking the use case observes them, the current list first (empty until one is loaded),
 * and skips a list equal to the one before it.
 */
class ObserveActiveBonusesUseCase {

    private val activeBonuses = BehaviorSubject.createDefault<List<Any>>(emptyList())

    fun publish(bonuses: List<Any>) {
        activeBonuses.onNext(bonuses)
    }

    operator fun invoke(): Observable<List<Any>> = activeBonuses.distinctUntilChanged()
}

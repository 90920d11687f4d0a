package app.bonus

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.SortedSet
import result.DataResult

/**
 * Holds the player's bonus eligibility for the betslip: the user session asks the back end for it
 * whenever the player's bonus account groups change ([lastSet] are the groups last asked for) and
 * publishes the answer here; the betslip streams read it from [stateSubject] through [observe].
 * Until the first answer the state is loading.
 */
class BonusEligibilityManager {

    val stateSubject: BehaviorSubject<DataResult<List<Any>>> =
        BehaviorSubject.createDefault(DataResult.loading())

    /** The bonus account groups that eligibility was last requested for; null after a reset. */
    var lastSet: SortedSet<String>? = null

    fun publishResult(eligibility: List<Any>) {
        stateSubject.onNext(DataResult.success(eligibility))
    }

    fun publishError(error: Throwable) {
        stateSubject.onNext(DataResult.error(error))
    }

    /** The eligibility states, the current one first. */
    fun observe(): Observable<DataResult<List<Any>>> = stateSubject.hide()
}

package account.locked

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

/** Whether an account unlock is under way ([update] sets it; [changes] replays the current value). */
class UnlockProgress {

    private val subject = BehaviorSubject.createDefault(false)

    val value: Boolean
        get() = subject.value ?: false

    val changes: Observable<Boolean>
        get() = subject

    fun update(inProgress: Boolean) {
        subject.onNext(inProgress)
    }
}

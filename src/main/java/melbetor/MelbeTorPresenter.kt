package melbetor

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * The presenter of the bet swipe picker: the suggestion the user picks ([onItemSelected]) becomes
 * the [selectedValue] that the screen shows and filters by. Picking the selected value again keeps
 * it (no second emission).
 */
class MelbeTorPresenter {

    private val selected = BehaviorSubject.create<String>()

    /** The picked value, the latest first to a new subscriber. */
    val selectedValue: Observable<String> get() = selected.distinctUntilChanged()

    /** The picked value now, or null before any pick. */
    val currentValue: String? get() = selected.value

    fun onItemSelected(value: String) {
        selected.onNext(value)
    }
}

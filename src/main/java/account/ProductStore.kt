package account

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

/** The products (sports, casino, ...) enabled for the user's account. */
class ProductStore {

    private val products = BehaviorSubject.createDefault(emptySet<String>())

    fun observe(): Observable<Set<String>> = products.hide()

    fun update(enabled: Set<String>) = products.onNext(enabled)
}

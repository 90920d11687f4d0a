package catalogsource

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

/** The catalog that the app holds now: [updates] gives the last one and each new one. */
object CatalogSource {
    private val subject = BehaviorSubject.create<List<*>>()

    @JvmStatic
    val updates: Observable<List<*>>
        get() = subject.hide()

    @JvmStatic
    fun publish(items: List<*>) = subject.onNext(items)
}

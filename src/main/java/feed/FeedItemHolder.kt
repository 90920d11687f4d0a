package feed

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

/** The feed rows shown, by ticket id: [stateStore] keeps each row's latest wrapper. */
class FeedItemHolder {

    val stateStore = StateStore()

    /** The latest wrapper per row id, and the whole map as it changes. */
    class StateStore {
        private val items = BehaviorSubject.createDefault<Map<Long, FeedItemWrapper>>(emptyMap())

        fun update(id: Long, wrapper: FeedItemWrapper) {
            items.onNext(items.value.orEmpty() + (id to wrapper))
        }

        operator fun get(id: Long): FeedItemWrapper? = items.value?.get(id)

        fun observe(): Observable<Map<Long, FeedItemWrapper>> = items.hide()
    }
}

package LQ

/** A screen view model's stream of states, as its decorators pass it on (a coroutine flow). */
typealias Flowable<T> = kotlinx.coroutines.flow.Flow<T>

package streams

import io.reactivex.rxjava3.core.Completable

/**
 * The creation of an API of type [T] by a stats API factory: it completes once the API is built
 * and published to the factory's subscribers, and fails with the error that stopped it.
 */
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias StreamSource<T> = Completable

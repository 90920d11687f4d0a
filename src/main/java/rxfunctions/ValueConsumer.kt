package rxfunctions

import io.reactivex.rxjava3.functions.Consumer

/** A consumer of the values of a stream that a presenter subscribes to: RxJava's [Consumer]. */
typealias ValueConsumer<T> = Consumer<T>

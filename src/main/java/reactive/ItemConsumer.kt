package reactive

import io.reactivex.rxjava3.functions.Consumer

/**
 * An Rx consumer of the items of a stream.
 */
interface ItemConsumer<T : Any> : Consumer<T>

package reactive

import io.reactivex.rxjava3.functions.Predicate

/**
 * An Rx filter over the items of a stream: true keeps the item.
 */
interface ItemPredicate<T : Any> : Predicate<T>

package predicates

import io.reactivex.rxjava3.functions.Predicate as RxPredicate
import java.util.function.Predicate

/**
 * An RxJava [predicate] as a java.util.function.Predicate (for removeIf and streams). [kind] 2
 * passes the value's test through; any other kind negates it.
 */
class PredicateAdapter<T : Any>(
    private val kind: Int,
    private val predicate: RxPredicate<in T>,
) : Predicate<T> {

    override fun test(value: T): Boolean = if (kind == 2) predicate.test(value) else !predicate.test(value)
}

package util

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

/**
 * The id helpers of the offer mappers and presenters: ids (numbers) go into lists as their text,
 * the form in which the offer and the stats compare them.
 */
object CharSequenceHasher {

    /** Adds [number] to [list] as its text. */
    @JvmStatic
    fun addLongValue(number: Long, list: MutableCollection<in String>) {
        list.add(number.toString())
    }

    /** Adds [number] (an id) to [list] as its text. */
    @JvmStatic
    fun addHash(number: Any?, list: MutableCollection<in String>) {
        list.add(number.toString())
    }

    /** Adds [number] (an id) to [list] as its text. */
    @JvmStatic
    fun addNumberId(number: Number, list: MutableCollection<in String>) {
        list.add(number.toString())
    }

    /**
     * The first item of [observable], or its error (NoSuchElementException when it completes
     * without one); [expression] names the call for the null check of its result.
     */
    @JvmStatic
    fun <T : Any> firstOrErrorChecked(observable: Observable<T>, expression: String): Single<T> {
        val single: Single<T>? = observable.firstOrError()
        return checkNotNull(single) { "$expression must not be null" }
    }
}

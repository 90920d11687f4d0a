package casinoremote

import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function
import rest.social.SocialApi

/**
 * One back-end call made on a service client once it is given, picked by [kind]. Kind 8: the
 * notifications of the bucket [a] (its id) of type [b] from the page [c] (null: the first page) on
 * the social API.
 */
class ApiCallFunction(
    private val kind: Int,
    private val a: Any?,
    private val b: Any?,
    private val c: Any?,
) : Function<Any, SingleSource<*>> {
    override fun apply(api: Any): SingleSource<*> = when (kind) {
        8 -> (api as SocialApi).getBucketNotifications(a as String, b as Int, c as String?)
        else -> throw IllegalArgumentException("No API call of kind $kind")
    }
}

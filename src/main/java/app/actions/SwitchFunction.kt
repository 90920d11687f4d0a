package app.actions

import io.reactivex.rxjava3.functions.Function
import okhttp3.OkHttpClient
import okhttp3.Interceptor

/**
 * One function class for several small stream steps, picked by [caseId]; [capture] is what the
 * step needs. Case 24 (the API factories' client step): each client from the connection stream
 * becomes a copy that also runs the interceptors in [capture] (an array of interceptors), in order,
 * after the client's own. The copy shares the client's pools.
 */
class SwitchFunction(private val caseId: Int, private val capture: Any?) : Function<Any, Any> {

    override fun apply(input: Any): Any = when (caseId) {
        24 -> {
            val client = input as OkHttpClient
            val interceptors = capture as Array<*>
            client.newBuilder().apply {
                interceptors.forEach { addInterceptor(it as Interceptor) }
            }.build()
        }
        // The other steps (29, 12, 7) belong to their own parts and are added there.
        else -> throw IllegalArgumentException("SwitchFunction has no step $caseId")
    }
}

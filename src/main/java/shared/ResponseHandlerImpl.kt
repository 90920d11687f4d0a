package shared

import io.reactivex.rxjava3.core.Single
import network.ApiResponse

/**
 * Turns a back-end answer into its result: a successful answer gives its body, any other answer
 * (or a successful one without a body) fails with its code and error text.
 */
open class ResponseHandlerImpl {
    fun handle(response: Single<ApiResponse>): Single<Any> = response.flatMap { answer ->
        val body = answer.body
        if (answer.isSuccessful && body != null) {
            Single.just(body)
        } else {
            Single.error(IllegalStateException("Request failed (${answer.code}): ${answer.errorBody.orEmpty()}"))
        }
    }
}

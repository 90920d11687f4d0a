package rest.social

import social.error.SocialException
import okhttp3.Interceptor
import okhttp3.Response
import com.norrivia.social.data.Error
import com.norrivia.social.data.ErrorType

class SocialErrorInterceptor : Interceptor {

    @Suppress("ThrowsCount")
    override fun intercept(chain: Interceptor.Chain): Response {
        val realChain = chain as okhttp3.internal.http.RealInterceptorChain
        // The request goes out unchanged; only the response is inspected.
        val response = realChain.proceed(realChain.request())

        // When isSuccessful is false the response is never returned; a SocialException is always thrown.
        if (!response.isSuccessful) {
            val error = try {
                // A missing body is decoded as zero bytes rather than skipped.
                Error.ADAPTER.decode(response.body?.bytes() ?: ByteArray(0))
            } catch (t: Throwable) {
                // If decoding fails, a code of 401 still yields an unauthenticated Error, and any
                // other value leaves it null.
                if (response.code == 401) {
                    Error(
                        code = ErrorType.ERRORTYPE_UNAUTHENTICATED,
                    )
                } else {
                    null
                }
            }

            throw SocialException(error)
        } else {
            return response
        }
    }
}

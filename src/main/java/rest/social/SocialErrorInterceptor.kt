package rest.social

import social.error.SocialException
import tS.A_2
import tS.B_2
import tS.O_2
import com.norrivia.social.data.Error
import com.norrivia.social.data.ErrorType

class SocialErrorInterceptor : B_2 {

    @Suppress("ThrowsCount")
    override fun intercept(chain: A_2): O_2 {
        val realChain = chain as yS.e_2
        // The request goes out unchanged; only the response is inspected.
        val response = realChain.b(realChain.e)

        // When e() is false the response is never returned; a SocialException is always thrown.
        if (!response.e()) {
            val error = try {
                // A missing body is decoded as zero bytes rather than skipped.
                Error.ADAPTER.decode(response.g?.a() ?: ByteArray(0))
            } catch (t: Throwable) {
                // If decoding fails, a d of 401 still yields an unauthenticated Error, and any
                // other value leaves it null.
                if (response.d == 401) {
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

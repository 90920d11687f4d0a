/*
 * OkHttp interceptor that puts the given country code in a language header on every request.
 */
package article.network

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain

class LanguageInterceptor(
    private val countryCode: String
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        return with(chain as RealInterceptorChain) {
            val originalRequest = request()
            val requestBuilder = originalRequest.newBuilder()
            // Because addHeader appends, a language header already on the request stays and is
            // sent alongside this one.
            requestBuilder.addHeader("language", countryCode)
            val request = requestBuilder.build()
            this.proceed(request)
        }
    }
}

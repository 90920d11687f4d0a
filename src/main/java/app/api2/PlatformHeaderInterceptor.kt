/*
 * Adds the paramKey field, valued "android", to each GET as a query parameter and to each POST
 * body through encodeBody; other methods pass through unchanged.
 */
package app.api2

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain

class PlatformHeaderInterceptor(key: String) : ParamBodyInterceptor(key) {
    override fun intercept(chain: Interceptor.Chain): Response {
        val kChain = chain as RealInterceptorChain

        return kChain.request().run {
            when (method) {
                "GET" -> newBuilder().apply {
                    // addQueryParameter appends, so an existing parameter of the same name stays
                    // beside the new one.
                    url(this@run.url.newBuilder().apply {
                        addQueryParameter(paramKey, value)
                    }.build())
                }.build()
                "POST" -> encodeBody(this, false)
                else -> this
            }
        }.let {
            kChain.proceed(it)
        }
    }
}

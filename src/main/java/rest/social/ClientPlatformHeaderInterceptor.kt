package rest.social

import okhttp3.Interceptor
import okhttp3.Response

class ClientPlatformHeaderInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // This cast throws ClassCastException for any chain that is not a RealInterceptorChain.
        val realChain = chain as okhttp3.internal.http.RealInterceptorChain
        val builder = realChain.request().newBuilder()
        // The pair client_platform / android is fixed and goes on every request.
        builder.header("client_platform", "android")
        val newRequest = builder.build()

        return realChain.proceed(newRequest)
    }
}

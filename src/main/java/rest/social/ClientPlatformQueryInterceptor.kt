/*
 * Adds a client_platform parameter to the body of POST requests through ParamBodyInterceptor's
 * encodeBody, and passes every other request on unchanged.
 */
package rest.social

import app.api2.ParamBodyInterceptor
import okhttp3.Interceptor
import okhttp3.Response

class ClientPlatformQueryInterceptor : ParamBodyInterceptor("client_platform") {

    override fun intercept(chain: Interceptor.Chain): Response {
        // The cast throws ClassCastException when the chain is not a RealInterceptorChain.
        val realChain = chain as okhttp3.internal.http.RealInterceptorChain
        val request = realChain.request()

        // Only POST requests get the parameter added to their body
        val newRequest = if (request.method == "POST")
            encodeBody(request, true)
        else
            request

        return realChain.proceed(newRequest)
    }
}

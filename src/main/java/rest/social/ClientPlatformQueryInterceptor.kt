package rest.social

import app.api2.ParamBodyInterceptor
import tS.A_2
import tS.O_2

class ClientPlatformQueryInterceptor : ParamBodyInterceptor("client_platform") {

    override fun intercept(chain: A_2): O_2 {
        val realChain = chain as yS.e_2
        val request = realChain.e

        // Only POST requests get the parameter added to their body
        val newRequest = if (request.b == "POST")
            encodeBody(request, true)
        else
            request

        return realChain.b(newRequest)
    }
}

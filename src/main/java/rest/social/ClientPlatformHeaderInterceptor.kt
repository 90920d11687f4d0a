package rest.social

import tS.A_2
import tS.B_2
import tS.O_2

class ClientPlatformHeaderInterceptor : B_2 {

    override fun intercept(chain: A_2): O_2 {
        // This cast throws ClassCastException for any chain that is not a yS.e_2.
        val realChain = chain as yS.e_2
        val builder = realChain.e.c()
        // The pair client_platform / android is fixed and goes on every request.
        builder.d("client_platform", "android")
        val newRequest = builder.b()

        return realChain.b(newRequest)
    }
}

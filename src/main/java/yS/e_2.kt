package yS

import okhttp3.Interceptor
import tS.A_2
import tS.K_2
import tS.O_2

/**
 * The interceptor chain that the app's interceptors cast their chain to: [e] is the request on its
 * way out, and [b] passes a request on to the next interceptor (or the network) and gives back its
 * response. It hands every call on to the OkHttp chain it wraps, so it can stand wherever OkHttp
 * expects an [Interceptor.Chain]; each [tS.B_2] gets its chain wrapped in one.
 */
class e_2(private val chain: Interceptor.Chain) : Interceptor.Chain by chain, A_2 {

    /** The request of this call as it reaches the interceptor. */
    override val e: K_2 = K_2(chain.request())

    /** Passes [request] on down the chain and returns the response it got. */
    override fun b(request: K_2): O_2 = O_2(chain.proceed(request.request))

    companion object {
        /** The chain as an [e_2]: itself when it is one already, else wrapped. */
        @JvmStatic
        fun of(chain: Interceptor.Chain): e_2 = chain as? e_2 ?: e_2(chain)
    }
}

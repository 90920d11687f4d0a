package tS

/**
 * The chain an interceptor ([B_2]) gets: [e] is the request on its way out, and [b] passes a
 * request on to the next interceptor (or the network) and gives back its response. The chain that
 * OkHttp hands over is wrapped in one ([yS.e_2]) before the interceptor sees it.
 */
interface A_2 {

    /** The request of this call as it reaches the interceptor. */
    val e: K_2

    /** Passes [request] on down the chain and returns the response it got. */
    fun b(request: K_2): O_2
}

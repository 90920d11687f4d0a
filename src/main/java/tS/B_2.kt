package tS

import okhttp3.Interceptor
import okhttp3.Response

/**
 * An interceptor: it sees each request on its way out and can change it or its response. It is an
 * OkHttp [Interceptor], so it goes into any client builder as it is; OkHttp's chain is wrapped in
 * a [yS.e_2] and handed to [intercept] with the app's request and response types.
 */
interface B_2 : Interceptor {

    /** Handles one call: usually changes [chain]'s request, passes it on and returns the response. */
    fun intercept(chain: A_2): O_2

    // The wrapped chain is both kinds of chain; as an A_2 it goes to the app's intercept.
    override fun intercept(chain: Interceptor.Chain): Response = intercept(yS.e_2.of(chain) as A_2).response
}

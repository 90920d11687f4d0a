package stats

import tS.A_2
import tS.B_2
import tS.O_2

/**
 * Asks the stats back ends for their Wire protobuf answers: every call of the stats clients
 * carries "Accept: application/protobuf", unless the request names what it accepts already.
 */
class StatsInterceptor : B_2 {

    override fun intercept(chain: A_2): O_2 {
        val request = chain.e
        if (request.c.b(ACCEPT) != null) {
            return chain.b(request)
        }
        return chain.b(request.c().d(ACCEPT, PROTOBUF).b())
    }

    private companion object {
        const val ACCEPT = "Accept"
        const val PROTOBUF = "application/protobuf"
    }
}

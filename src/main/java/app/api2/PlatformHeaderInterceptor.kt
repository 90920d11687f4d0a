package app.api2

import tS.A_2
import tS.O_2
import yS.e_2

/**
 * GET requests get the field as a query parameter, POST requests get it in the body, and other
 * methods pass unchanged.
 */
class PlatformHeaderInterceptor(key: String) : ParamBodyInterceptor(key) {
    override fun intercept(chain: A_2): O_2 {
        val kChain = chain as e_2

        return kChain.e.run {
            when (b) {
                "GET" -> c().apply {
                    a = this@run.a.f().apply {
                        a(paramKey, value)
                    }.b()
                }.b()
                "POST" -> encodeBody(this, false)
                else -> this
            }
        }.let {
            kChain.b(it)
        }
    }
}

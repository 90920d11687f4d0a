package kmp.client

import kmp.headers.UserAgentHeader

/**
 * Settings shared by the KMP HTTP clients. The application configures the User-Agent once at
 * startup; clients read it when they build their requests.
 */
object KmpClient {

    @Volatile
    var userAgentHeader: UserAgentHeader? = null
        private set

    @JvmStatic
    fun configure(header: UserAgentHeader) {
        userAgentHeader = header
    }
}

package config

import app.config.UserDataConfig
import app.userconfig.UserDataPathSubConfig

/**
 * The config of the user REST services, from the remote config: where the user API lives
 * ([baseUrl], or [overrideBaseUrl] where it is not blank), the path versions of its calls, the
 * pages the payment provider returns to after a deposit or withdrawal, the headers that go with the
 * calls, and the user features that are on.
 */
data class UserConfig(
    val baseUrl: String,
    val overrideBaseUrl: String = "",
    val apiVersions: UserDataPathSubConfig? = UserDataPathSubConfig(),
    val transferSuccessUrl: String? = null,
    val transferFailureUrl: String? = null,
    val transferCancelUrl: String? = null,
    val userApiHeaderValue: String? = null,
    val origin: String? = null,
    val iovationEnabled: Boolean = false,
    val userUpdatesEnabled: Boolean = false,
) {
    companion object {
        /**
         * The user REST config of the remote config's user data: the payment provider's pending
         * page is where a cancelled transfer returns to.
         */
        @JvmStatic
        fun from(data: UserDataConfig): UserConfig = UserConfig(
            baseUrl = data.userApiEndpoint,
            apiVersions = data.pathSubConfig,
            transferSuccessUrl = data.transactionSuccessUrl,
            transferFailureUrl = data.transactionFailedUrl,
            transferCancelUrl = data.transactionPendingUrl,
            origin = data.originHeader,
            iovationEnabled = data.useIovation,
            userUpdatesEnabled = data.useBetlerSseConnection,
        )
    }
}

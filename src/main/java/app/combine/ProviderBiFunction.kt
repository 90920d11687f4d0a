package app.combine

import app.jalvedor.UserSessionProvider
import app.user.model.User
import com.norrivia.user.data.biometric.BiometricConfig
import io.reactivex.rxjava3.functions.BiFunction

/**
 * Combines the user with the biometric login's state for [provider]'s streams: the login screen
 * offers the biometric prompt to a logged-out user whose credentials are kept.
 *
 * @param sourceId which of the provider's combined streams this serves (2: user with biometrics)
 */
class ProviderBiFunction(
    private val sourceId: Int,
    private val provider: UserSessionProvider,
) : BiFunction<User, BiometricConfig, Pair<User, BiometricConfig>> {

    override fun apply(user: User, biometrics: BiometricConfig): Pair<User, BiometricConfig> =
        user to biometrics
}

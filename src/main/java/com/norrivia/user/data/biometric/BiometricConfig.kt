package com.norrivia.user.data.biometric

/**
 * Whether biometric login can be offered: the device can authenticate the player
 * ([isBiometricAvailable]), the player turned it on ([isBiometricEnabled]) and there are
 * credentials to sign in with ([username], null when none are kept).
 */
data class BiometricConfig(
    val isBiometricAvailable: Boolean,
    val isBiometricEnabled: Boolean,
    val username: String?,
) {
    /** Whether the biometric prompt may sign the player in. */
    val canLogin: Boolean
        get() = isBiometricAvailable && isBiometricEnabled && username != null
}

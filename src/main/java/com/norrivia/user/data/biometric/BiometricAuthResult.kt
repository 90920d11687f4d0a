package com.norrivia.user.data.biometric

/** The answer of a biometric check: whether the player was recognised, and the error when not. */
data class BiometricAuthResult(
    val isSuccess: Boolean,
    val error: Throwable? = null,
)

package com.norrivia.user.data.biometric

/**
 * The device's state when a biometric login prompt is considered: the prompt is offered only while
 * the screen is on ([isScreenOn]) and the keyguard is not locked ([isKeyguardLocked]).
 */
data class BiometricState(
    val isScreenOn: Boolean,
    val isKeyguardLocked: Boolean,
)

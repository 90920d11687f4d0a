package com.norrivia.user.data.biometric

/** The device state of a biometric login, under the name that the user stream combines it by. */
typealias BiometricAuthData = BiometricState

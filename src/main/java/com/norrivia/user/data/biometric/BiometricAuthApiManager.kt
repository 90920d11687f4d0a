package com.norrivia.user.data.biometric

/**
 * The biometric sign-in as the session keeper prepares it: [authenticator] is set up for the
 * account of each user that the session emits (none while logged out), so that a biometric login
 * is offered only for the account whose credentials [biometricManager] keeps.
 */
class BiometricAuthApiManager(val biometricManager: BiometricManager) {

    val authenticator = Authenticator()

    inner class Authenticator {

        /** The account name the biometric sign-in is set up for; null while logged out. */
        @Volatile
        var accountName: String? = null
            private set

        /** Sets the biometric sign-in up for [accountName] (null: nobody signed in). */
        fun initForUser(accountName: String?) {
            this.accountName = accountName
        }

        /** Whether stored biometric credentials belong to the account set up last. */
        val hasCredentialsForUser: Boolean
            get() = accountName != null && biometricManager.storedCredentials()?.username == accountName
    }
}

package com.norrivia.user.data.biometric

import LQ.n_2
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import app.user.model.UsernameState
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Biometric login of the player: whether the device can authenticate with a fingerprint or face,
 * whether the player turned biometric login on ([userPreferences], kept in the
 * "biometric_preferences" file) and the credentials it signs in with. The credentials are kept in
 * memory only, for this run of the app, so no password is written to storage.
 *
 * Each change is announced on [changes], and [observeBiometricConfig] streams the result.
 */
class BiometricManager(private val context: Context) {

    private val preferences: SharedPreferences =
        context.getSharedPreferences("biometric_preferences", Context.MODE_PRIVATE)

    /** Emits after each change of the settings or of the kept credentials. */
    val changes: PublishSubject<Unit> = PublishSubject.create()

    /** The player's choice of biometric login. */
    val userPreferences = BiometricPreferences(preferences)

    @Volatile
    private var credentials: UsernameState? = null

    /** Whether the device has biometric hardware with an enrolled fingerprint or face. */
    fun isBiometricAvailable(): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return false
        val manager = context.getSystemService(android.hardware.biometrics.BiometricManager::class.java) ?: return false
        @Suppress("DEPRECATION")
        return manager.canAuthenticate() == android.hardware.biometrics.BiometricManager.BIOMETRIC_SUCCESS
    }

    /** The current state of biometric login. */
    fun currentConfig(): BiometricConfig = BiometricConfig(
        isBiometricAvailable = isBiometricAvailable(),
        isBiometricEnabled = userPreferences.isBiometricEnabledForUser(),
        username = credentials?.username,
    )

    /** The state of biometric login now, then after each change. */
    fun observeBiometricConfig(): n_2<BiometricConfig> =
        n_2.wrap(changes.startWithItem(Unit).map { currentConfig() })

    /** Keeps the credentials of a successful login for the next biometric login. */
    fun saveCredentials(state: UsernameState) {
        credentials = state
        changes.onNext(Unit)
    }

    /** The kept credentials, null when there are none. */
    fun storedCredentials(): UsernameState? = credentials

    /** Drops the kept credentials (e.g. when they were refused). */
    fun clearCredentials() {
        credentials = null
        changes.onNext(Unit)
    }

    /** The player's biometric-login switch. */
    class BiometricPreferences(private val preferences: SharedPreferences) {

        fun isBiometricEnabledForUser(): Boolean = preferences.getBoolean(KEY_ENABLED, false)

        fun setBiometricEnabledForUser(enabled: Boolean) {
            preferences.edit().putBoolean(KEY_ENABLED, enabled).apply()
        }

        private companion object {
            const val KEY_ENABLED = "biometric_enabled_for_user"
        }
    }
}

package app.session

import io.reactivex.rxjava3.core.Single

/**
 * SEON device fingerprinting for fraud checks: the fingerprint payload is sent with the session's
 * user data, with registration and with money transfers (deposit, withdrawal).
 */
interface SeonManager {

    /** Collects the device fingerprint and gives it as SEON's JSON payload. */
    fun collectFingerprint(): Single<String>

    /** The SEON session payload that registration sends along with the player's data. */
    fun getSessionData(): Single<String>
}

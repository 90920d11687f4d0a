package seon

import account.UserAccount
import app.session.SeonManager
import com.norrivia.user.data.rest.model.SeonMethodType
import com.norrivia.user.data.rest.model.SeonTransactionType
import timber.log.Timber

/**
 * The SEON device fingerprinting of a money transaction: [seonService] collects the device's
 * fingerprint (through [seonManager]) for a transaction's [SeonPayload] under the session id that
 * the caller sets first.
 */
class SessionManager(private val seonManager: SeonManager) {

    private val service = SeonService(seonManager)

    fun seonService(): SeonService = service

    class SeonService(private val seonManager: SeonManager) {

        /** The session id the next fingerprint is collected under. */
        @JvmField
        var d: String? = null

        /** The latest fingerprint collected, with the payload it was collected for. */
        @Volatile
        var lastFingerprint: Pair<SeonPayload, String>? = null

        /** Collects the device's fingerprint for [payload]; a failure is logged. */
        fun a(payload: SeonPayload) {
            seonManager.collectFingerprint().subscribe(
                { fingerprint -> lastFingerprint = payload to fingerprint },
                { error -> Timber.w(error, "SEON fingerprint of session %s failed", d) },
            )
        }
    }
}

/** What a transaction's fingerprint is collected for: the player, the transaction and its method. */
data class SeonPayload(
    val sessionManager: SessionManager,
    val user: UserAccount,
    val transactionType: SeonTransactionType,
    val methodType: SeonMethodType,
    val extra: Any?,
)

/*
 * Dispatches one RxJava callback to one of three actions chosen by kind. Kind 0 logs an error and
 * re-applies a reaction change to the ticket cache, and kind 1 sets a fresh identifier and sends a
 * SEON payload for the emitted user. Any other kind starts biometric authentication. The four
 * constructor values are cast to the types each kind expects, so a mismatched caller fails with a
 * ClassCastException at accept time.
 */
package belritor

import androidx.fragment.app.Fragment
import app.biometric.BiometricAuthUiManager
import io.reactivex.rxjava3.functions.Consumer
import com.norrivia.social.data.ReactionType
import com.norrivia.user.data.biometric.BiometricAuthResult
import com.norrivia.user.data.rest.model.SeonMethodType
import com.norrivia.user.data.rest.model.SeonTransactionType
import logging.AppLogger
import seon.SeonPayload
import seon.SessionManager
import account.UserAccount
import java.util.UUID

@Suppress("UNCHECKED_CAST")
class ActionConsumer(
    val target: Any?,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int
) : Consumer<Any> {
    override fun accept(o: Any) {
        when (kind) {
            0 -> {
                // updateReaction passes current then new reaction as second and third, and they
                // reach applyReactionToCache in the opposite order, so the cached counts move back
                // and undo the optimistic change after a failed request.
                val e = o as Throwable
                AppLogger.tree.error(e)
                (target as TicketReactionsViewModel).applyReactionToCache(
                    first as String,
                    second as ReactionType?,
                    third as ReactionType?
                )
            }
            1 -> {
                val user = o as UserAccount
                val sessionManager = target as SessionManager
                // The random UUID string is filtered to letters, digits and -._~ before the
                // service sends the payload built next.
                sessionManager.seonService().d = UUID.randomUUID().toString().replace("[^a-zA-Z0-9-._~]".toRegex(), "")
                sessionManager.seonService().a(
                    SeonPayload(
                        sessionManager,
                        user,
                        first as SeonTransactionType,
                        second as SeonMethodType,
                        third
                    )
                )
            }
            else -> {
                // The cast only checks the emitted type; the result value itself is not read.
                o as BiometricAuthResult
                (target as BiometricAuthUiManager).authenticate(
                    first as Fragment,
                    second as () -> Unit,
                    third as (Throwable) -> Unit
                )
            }
        }
    }
}

package hubcalls

import app.user.model.SuperBetUser
import appconfig.AppConfig
import com.microsoft.signalr.HubConnection
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function
import pushhub.PushHubClient

/**
 * A call on a hub connection, selected by [kind]. Kind 22 signs [user] in on the connection that
 * it is applied to: it invokes "Login" with the player id and session id taken from the user's
 * session ("<session>|<player>"); a guest or a user without a session has nothing to sign in.
 */
class HubLoginCall(
    private val kind: Int,
    private val client: PushHubClient,
    private val user: SuperBetUser,
    private val config: AppConfig,
) : Function<HubConnection, CompletableSource> {

    override fun apply(connection: HubConnection): CompletableSource = when (kind) {
        22 -> {
            val session = user.sessionId
            if (user.isGuest || session == null || !session.contains("|")) {
                Completable.complete()
            } else {
                val (sessionId, playerId) = session.split("|")
                client.connection = connection
                connection.invoke("Login", playerId, sessionId)
            }
        }
        else -> throw IllegalArgumentException("Unknown hub call kind $kind")
    }
}

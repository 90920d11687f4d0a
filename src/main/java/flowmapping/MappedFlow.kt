package flowmapping

import app.usersession.SessionState
import app.video.NoUser
import app.video.UserId
import channel.NoVideoChannel
import com.norrivia.remoteconfig.data.model.ApiRemoteConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each value of [source] mapped by the step [kind] selects:
 * - 10: a session state ([SessionState], what user.UserProvider.doOnUserChanged gives) to whose
 *   videos are loaded: [UserId] when logged in, else [NoUser].
 * - 11: an update signal to [NoVideoChannel]: the channel is given up until it is loaded again.
 * - 19: the app's remote config ([ApiRemoteConfig]) to the address of the ObraRia (Sportradar)
 *   stats page, its stats section's "obraRiaUrl" (empty when it names none).
 */
class MappedFlow(private val source: Flow<*>, private val kind: Int) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect { value -> collector.emit(map(value)) }
    }

    private fun map(value: Any?): Any? = when (kind) {
        10 -> {
            val userId = (value as SessionState).userId
            if (value.isLoggedIn && userId != null) UserId(userId) else NoUser
        }
        11 -> NoVideoChannel
        19 -> (value as ApiRemoteConfig).stats?.get("obraRiaUrl")?.takeIf { it.isJsonPrimitive }?.asString.orEmpty()
        else -> throw IllegalArgumentException("No mapping of kind $kind")
    }
}

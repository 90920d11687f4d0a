package flowmapping

import app.user.model.User
import app.video.NoUser
import app.video.UserId
import channel.NoVideoChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each value of [source] mapped by the step [kind] selects:
 * - 10: a user ([User]) to whose videos are loaded: [UserId] when logged in, else [NoUser].
 * - 11: an update signal to [NoVideoChannel]: the channel is given up until it is loaded again.
 */
class MappedFlow(private val source: Flow<*>, private val kind: Int) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect { value -> collector.emit(map(value)) }
    }

    private fun map(value: Any?): Any? = when (kind) {
        10 -> {
            val userId = (value as User).userId
            if (value.isLoggedIn && userId != null) UserId(userId) else NoUser
        }
        11 -> NoVideoChannel
        else -> throw IllegalArgumentException("No mapping of kind $kind")
    }
}

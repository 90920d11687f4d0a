package app.jalvedor

import app.user.model.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * Whether a session is open, from each user of [users]: true while a player is signed in, without
 * repeats; up to [bufferCapacity] values wait for a slow collector.
 */
class MappedUserFlow(
    private val users: Flow<User>,
    private val bufferCapacity: Int,
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        users.map { user -> user.isLoggedIn }
            .distinctUntilChanged()
            .buffer(bufferCapacity)
            .collect(collector)
    }
}

package app.flows

import app.jalvedor.UserSessionProvider
import app.user.UserState
import app.user.model.User
import app.usersession.SessionState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * The session state of each user of [users], as [provider] makes it
 * ([UserSessionProvider.toSessionState]), without repeats; up to [bufferCapacity] states wait for a
 * slow collector.
 */
class ProviderUserFlow(
    private val users: Flow<User>,
    private val provider: UserSessionProvider,
    private val bufferCapacity: Int,
) : Flow<SessionState> {

    override suspend fun collect(collector: FlowCollector<SessionState>) {
        users.map { user -> UserSessionProvider.toSessionState(provider, UserState(user)) }
            .distinctUntilChanged()
            .buffer(bufferCapacity)
            .collect(collector)
    }
}

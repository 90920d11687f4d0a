/*
 * Turns a stream of users into a stream of refer-a-friend statuses: each user received is looked
 * up through the repository's rest manager, and the status is passed to the wrapped upstream
 * collector.
 */
package app.referfriend

import app.user.model.User
import com.norrivia.user.data.raf.data.model.ApiRafStatus
import exceptions.RafStatusUnavailableException
import kotlinx.coroutines.flow.FlowCollector

class RafStatusFlowCollector(
    private val upstream: FlowCollector<ApiRafStatus>,
    private val repository: ReferFriendRepository
) : FlowCollector<User> {

    /**
     * Throws RafStatusUnavailableException when the user has no id or the fetch returns null;
     * nothing is emitted for that user.
     */
    override suspend fun emit(value: User) {
        upstream.emit(
            repository.referFriendRestManager.getStatus(
                value.userId ?: throw RafStatusUnavailableException
            ) ?: throw RafStatusUnavailableException
        )
    }
}

package app.consumers

import app.jalvedor.UserSessionProvider
import app.usersession.SessionState
import io.reactivex.rxjava3.functions.Consumer

/**
 * Keeps what [provider]'s streams emit as its current state: a [SessionState] becomes the
 * provider's [UserSessionProvider.sessionState].
 *
 * @param sourceId which of the provider's streams this serves (21: the user changes)
 */
class ProviderConsumer(
    private val sourceId: Int,
    private val provider: UserSessionProvider,
) : Consumer<Any> {

    override fun accept(value: Any) {
        if (value is SessionState) provider.sessionState = value
    }
}

/*
 * Holds chat state in a BehaviorSubject seeded with an empty StateContainer, so every new
 * subscriber receives a value at once; one object serves the chat, messaging and lifecycle source
 * roles.
 */
package app.jalvedor

import android.content.Context
import app.chat.ChatStateSource
import app.lifecycle.LifecycleStateSource
import app.mappers.ChatStateMapper
import app.messaging.MessagingStateSource
import app.state.EmptyState
import app.state.StateContainer
import io.reactivex.rxjava3.subjects.BehaviorSubject

class ChatStateStore(
    val context: Context,
    val mapper: ChatStateMapper
) : ChatStateSource, MessagingStateSource, LifecycleStateSource {

    val stateSubject = BehaviorSubject.createDefault(StateContainer(EmptyState()))
}

/*
 * Keeps cached messages in memory as one immutable list inside a MutableStateFlow, and every
 * change builds a new list within update, so concurrent callers retry rather than lose writes.
 * Deleting only sets a flag and keeps the message in the list, while like and unlike change the
 * count only when the flag actually flips.
 */
package analysis.local

import social.analysis.AnalysisId
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import statsmapper.findIndex

class MessageStore : AnalysisLocalSource {

    private val state = MutableStateFlow<List<LocalAnalysis>>(emptyList())

    override suspend fun deleteMessage(messageId: AnalysisId) {
        state.update { messages ->
            messages.map { message ->
                if (message.id == messageId) {
                    message.copy(isDeleted = true)
                } else {
                    message
                }
            }
        }
    }

    override suspend fun likeMessage(messageId: AnalysisId) {
        state.update { messages ->
            messages.map { message ->
                if (message.id == messageId && message.isLiked.not()) {
                    message.copy(
                        likesCount = message.likesCount.inc(),
                        isLiked = true
                    )
                } else {
                    message
                }
            }
        }
    }

    override suspend fun unlikeMessage(messageId: AnalysisId) {
        state.update { messages ->
            messages.map { message ->
                if (message.id == messageId && message.isLiked) {
                    message.copy(
                        likesCount = message.likesCount.dec(),
                        isLiked = false
                    )
                } else {
                    message
                }
            }
        }
    }

    override suspend fun upsertMessages(messages: List<LocalAnalysis>) {
        state.update { currentMessages ->
            val mutableMessages = currentMessages.toMutableList()

            messages.forEach { message ->
                val messageIndex = currentMessages.findIndex { it.id == message.id }
                if (messageIndex != null) {
                    mutableMessages[messageIndex] = message
                } else {
                    mutableMessages.add(message)
                }
            }

            mutableMessages
        }
    }
}

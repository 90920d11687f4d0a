package analysis.local

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

/**
 * The in-memory [UserAnalysisLocalSource]: the analyses in the order they were first stored, a
 * deleted one kept with its status set to deleted (so that it can be restored) and left out of
 * what is read. Likes count up and down once per change of the liked flag.
 */
class UserAnalysisStore : UserAnalysisLocalSource {

    private val state = MutableStateFlow<List<UserAnalysisModel>>(emptyList())

    override val messages: Flow<List<UserAnalysisModel>> =
        state.map { all -> all.filter { it.messageStatus != AnalysisStatus.DELETED } }

    override fun observeMessage(messageId: String): Flow<UserAnalysisModel?> = flow {
        val message = state.map { all ->
            all.firstOrNull { it.messageId == messageId && it.messageStatus != AnalysisStatus.DELETED }
        }.distinctUntilChanged()
        // Not stored when asked: a single null, and the flow ends (the repository then loads the analysis,
        // stores it and observes it again). A stored one is followed from then on, a null once deleted.
        if (message.first() == null) {
            emit(null)
            return@flow
        }
        emitAll(message)
    }

    override suspend fun upsertMessages(messages: List<UserAnalysisModel>) {
        state.update { current ->
            val updated = current.toMutableList()
            messages.forEach { message ->
                val index = updated.indexOfFirst { it.messageId == message.messageId }
                if (index >= 0) updated[index] = message else updated.add(message)
            }
            updated
        }
    }

    override suspend fun likeMessage(messageId: String) = change(messageId) { message ->
        if (message.isLiked) message else message.copy(likes = message.likes + 1, isLiked = true)
    }

    override suspend fun unlikeMessage(messageId: String) = change(messageId) { message ->
        if (message.isLiked) message.copy(likes = message.likes - 1, isLiked = false) else message
    }

    override suspend fun deleteMessage(messageId: String) = change(messageId) { message ->
        message.copy(messageStatus = AnalysisStatus.DELETED)
    }

    override suspend fun restoreMessage(messageId: String) = change(messageId) { message ->
        message.copy(messageStatus = AnalysisStatus.PUBLISHED)
    }

    private fun change(messageId: String, transform: (UserAnalysisModel) -> UserAnalysisModel) {
        state.update { current ->
            current.map { message -> if (message.messageId == messageId) transform(message) else message }
        }
    }
}

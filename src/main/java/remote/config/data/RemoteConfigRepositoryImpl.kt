package remote.config.data

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import remote.config.model.UserState
import remote.config.repository.RemoteConfigRepository

/**
 * Keeps the remote config in a state flow: it starts at null and holds the latest config after
 * that, so a new observer gets the current value at once.
 */
class RemoteConfigRepositoryImpl : RemoteConfigRepository {

    private val state = MutableStateFlow<UserState?>(null)

    val flow: StateFlow<UserState?> = state.asStateFlow()

    override val currentConfig: UserState?
        get() = state.value

    override fun updateConfig(config: UserState) {
        state.value = config
    }
}

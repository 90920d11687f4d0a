package remote.config.domain

import kotlinx.coroutines.flow.StateFlow
import remote.config.data.RemoteConfigRepositoryImpl
import remote.config.model.UserState
import remote.config.repository.RemoteConfigRepository

class ObserveRemoteConfigUseCase(
    private val remoteConfigRepository: RemoteConfigRepository
) {

    /**
     * Throws ClassCastException unless the repository is RemoteConfigRepositoryImpl; value may be
     * null.
     */
    fun getConfigFlow(): StateFlow<UserState?> =
        (remoteConfigRepository as RemoteConfigRepositoryImpl).flow
}

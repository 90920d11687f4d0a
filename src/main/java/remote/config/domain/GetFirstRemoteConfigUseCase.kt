/*
 * Reads the current remote config at once, without collecting any flow.
 */
package remote.config.domain

import remote.config.model.UserState
import remote.config.repository.RemoteConfigRepository
import remote.config.data.RemoteConfigRepositoryImpl

class GetFirstRemoteConfigUseCase(private val repository: RemoteConfigRepository) {

    /**
     * The flow is a StateFlow, so its replay cache holds just the current value, which this
     * returns and which may be null.
     */
    fun getFirstConfigItem(): UserState? =
        (repository as RemoteConfigRepositoryImpl).flow.replayCache.first()
}

package remote.config.domain

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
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

    /** The remote config once it is loaded: the current one first, then every change. */
    fun observe(): Flow<UserState> = getConfigFlow().filterNotNull()

    /** The remote config once it is loaded (as [observe]): the app's config stores combine it with their flags. */
    @get:JvmName("getLoadedConfigFlow")
    val configFlow: Flow<UserState>
        get() = observe()
}

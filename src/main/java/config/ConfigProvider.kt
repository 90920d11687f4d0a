package config

import com.norrivia.remoteconfig.data.model.ApiRemoteConfig
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.flow.Flow

/**
 * Serves the app config that the offer screens are built from. The config comes from the remote
 * config and changes while the app runs.
 */
interface ConfigProvider {

    /**
     * The offer back-end config: the current one first, then every change. Subscribers that rebuild
     * their services filter out configs whose relevant part did not change.
     */
    fun observeFirstFlag(): Observable<EventConfig>

    /**
     * The app's remote config that the offer config is read from, with the other services' sections
     * (the stats screens read their pages' addresses there): the current one first, then every new
     * one.
     */
    val configFlow: Flow<ApiRemoteConfig>
}

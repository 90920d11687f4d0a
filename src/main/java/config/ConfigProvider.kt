package config

import io.reactivex.rxjava3.core.Observable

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
}

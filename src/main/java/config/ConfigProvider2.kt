package config

import io.reactivex.rxjava3.core.Observable
import provider.ProviderState

/**
 * The stats screens' view of the environment config store: the state of the remote config joined
 * with the environment flags ([liveevent.ConfigProvider.liveEventTrackerConfig]), observed as the
 * environment flag ([observeEnvironmentFlag]) or as the flags ([observeFlags]); both give the
 * current state first, then each change. The environment flag is the store's [ProviderState].
 */
interface ConfigProvider2 : liveevent.ConfigProvider {
    fun observeEnvironmentFlag(): Observable<ProviderState> = liveEventTrackerConfig.map { it as ProviderState }

    fun observeFlags(): Observable<ProviderState> = liveEventTrackerConfig.map { it as ProviderState }
}

package configproviders

import io.reactivex.rxjava3.core.Observable
import provider.ProviderState

/**
 * The environment config as the match's TV channels dialog reads it: the current config first,
 * then each change (app.config2.EnvironmentFlagStore's observeEnvironmentFlag gives the same).
 */
interface ConfigProvider {
    fun observeConfig(): Observable<ProviderState>
}

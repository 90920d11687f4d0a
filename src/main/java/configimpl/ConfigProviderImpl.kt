package configimpl

import LQ.n_2
import app.di.RemoteEventConfigProvider
import com.norrivia.remoteconfig.data.model.ApiRemoteConfig
import config.ConfigProvider
import config.EventConfig
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.rx3.asObservable
import remoteconfig.RemoteConfigLoader

/**
 * The app config from the remote config: the whole config that [remoteConfigLoader] last loaded
 * ([observeConfig]: the current one first, then each new one) and the offer back ends' part of it
 * ([observeFirstFlag], as [RemoteEventConfigProvider] reads it).
 */
class ConfigProviderImpl(private val remoteConfigLoader: RemoteConfigLoader) : ConfigProvider {

    private val eventConfigProvider = RemoteEventConfigProvider(remoteConfigLoader)

    /** The remote config; nothing until the first one is loaded. */
    fun observeConfig(): n_2<ApiRemoteConfig> =
        n_2.wrap(remoteConfigLoader.latest.filterNotNull().asObservable())

    /** The betslip's default predefined stakes of the last config (none before the first one). */
    val defaultPredefinedStakes: List<Int>
        get() = remoteConfigLoader.latest.value?.jalvedor?.predefinedStakes.orEmpty()

    override fun observeFirstFlag(): Observable<EventConfig> = eventConfigProvider.observeFirstFlag()

    override val configFlow: Flow<ApiRemoteConfig>
        get() = eventConfigProvider.configFlow
}

/*
 * Controller that, when started, launches a coroutine in its scope that observes remote config
 * from the AppConfigStore. It maps the flow with ConfigFlowMapper, wraps it through
 * AppUtils.wrapFlowIfNeeded and collects every emission into an L_2 collector bound to this
 * controller.
 */
package presenter.sync

import androidx.compose.material.L_2
import app.config2.AppConfigStore
import app.config2.ConfigFlowMapper
import app.util.AppUtils
import component.DependencyComponent
import config.ConfigStore
import container.DependencyContainer
import controller.BaseController
import app.error.serial.KoinHolder
import factories.ComponentFactory

class ConfigSyncController constructor(val configProvider: ConfigStore) : BaseController(), DependencyComponent {
    /**
     * SYNCHRONIZED mode runs the factory at most once, even when the first access comes from
     * several threads at the same time.
     */
    val lazyDependencies = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ComponentFactory(this, 18))

    override fun getKoin(): DependencyContainer = KoinHolder.get()

    override fun onStart() {
        AppUtils.launchCoroutineDefaults(scope) {
            val store = this@ConfigSyncController.configProvider as AppConfigStore
            val flow = store.observeRemoteConfigUseCase.observe()
            val mapped = ConfigFlowMapper(flow, store, 0)
            val wrapped = AppUtils.wrapFlowIfNeeded(mapped)
            wrapped.collect(L_2(4, this@ConfigSyncController))
        }
    }
}

/*
 * Ties network metric collection to lifecycle callbacks. onStart attaches a listener to the shared
 * interceptor, and onStop launches MotionStateAction and then detaches that listener. onResume
 * cancels any earlier monitoring job and starts a new collection driven by the monitoring flag.
 * The flag and the language-tag data are each wrapped once into shared flows and reused.
 * AddMetricCollector reads monitoringFlag and addMetricUseCase from this class, and all coroutines
 * run in the one scope.
 */
package app.feed

import analytics.AnalyticsDataProvider
import app.jalvedor.ConfigProvider
import app.di3.FlushMetricsAction
import app.di3.MetricsCallbacks
import app.featureflags.FeatureFlagFacade
import app.flow.mapper.FlowMapper
import app.util.AppUtils
import com.norrivia.feature.domain.model.FeatureFlagProductKey
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import statsmapper.CollectionUtils
import lifecycle.LifecycleComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.rx3.asFlow
import org.koin.core.component.KoinComponent

/**
 * The constructor properties are public because AddMetricCollector reaches addMetricUseCase
 * through the owner.
 */
class NetworkMetricsViewModel(
    val networkClientMetricsApiConfigProvider: ApiConfigProvider,
    val networkClientMetricsInterceptor: NetworkMetricsInterceptor,
    val addMetricUseCase: MetricsCallbacks,
    val flushMetricsUseCase: FlushMetricsAction,
    val updateNetworkClientMetricsApiConfig: MetricsCallbacks,
    featureFlagLib: FeatureFlagFacade,
    analyticsDataProvider: AnalyticsDataProvider,
) : LifecycleComponent(), KoinComponent {

    /**
     * The context is built from a SupervisorJob and Dispatchers.IO. With a SupervisorJob, one
     * failing child coroutine does not cancel the others in this scope.
     */
    val scope = CoroutineScope(kotlin.coroutines.f_2.c(SupervisorJob(), Dispatchers.IO))

    /**
     * Boolean flag "monitoring.network-metrics", defaulting to false. AddMetricCollector checks
     * this flow before passing any metric on, so metrics are skipped while it reads false.
     */
    val monitoringFlag = CollectionUtils.toSharedFlow(
        AppUtils.wrapFlowIfNeeded(
        featureFlagLib.observeBooleanFlag(
            "monitoring.network-metrics",
            false,
            FeatureFlagProductKey.DEFAULT,
        ),
    ), 0L, 3)

    /**
     * The provider must also be a ConfigProvider, or construction fails with ClassCastException.
     * Its Rx language-tag stream is converted to a Flow before sharing.
     */
    val analyticsData = CollectionUtils.toSharedFlow(
        AppUtils.wrapFlowIfNeeded(
        FlowMapper(
            (analyticsDataProvider as ConfigProvider).observeLanguageTags().asFlow(),
            4
        )
    ), 0L, 3)

    override fun onStop() {
        super.onStop()
        AppUtils.launchCoroutineDefaults(scope, null, null, MotionStateAction(this, null))
        // Once this is cleared, requests still pass through the interceptor but no metrics are
        // built or delivered.
        networkClientMetricsInterceptor.metricListener = null
    }

    override fun onStart() {
        super.onStart()
        val metricListener =
            androidx.compose.ui.node.a_2(
                13, this
            )
        // Replaces any listener set earlier, so only this instance receives metrics from requests
        // through the shared interceptor.
        networkClientMetricsInterceptor.metricListener = metricListener
    }

    /**
     * Kept so the next onResume can cancel the collection it replaces.
     */
    private var monitoringJob: kotlinx.coroutines.Job? = null

    override fun onResume() {
        // Each resume replaces the previous collection in this scope, driven by the monitoring flag flow.
        monitoringJob?.cancel()
        monitoringJob = AppUtils.launchCoroutineDefaults(scope, null, null) {
            val flaggableDataFlow = AppUtils.createChannelFlow(
                FlowMapper(monitoringFlag, 3),
                SuspendTask(null, this@NetworkMetricsViewModel, 0)
            )

            // Collection suspends inside the launched job until the flow ends or the job is
            // cancelled.
            flaggableDataFlow.collect(
                androidx.compose.material.L_2(
                    2, this@NetworkMetricsViewModel
                )
            )
        }
    }
}

package app.feed

import app.util.AppUtils
import metrics.ClientMetricsParams

class AddMetricCollector(private val owner: NetworkMetricsViewModel, private val metric: ClientMetricsParams) {
    suspend fun addMetric() {
        // Metrics are only recorded while the monitoring flag is not switched off
        if (AppUtils.collectToList(owner.monitoringFlag) == false) {
            return
        }
        // Any flag result other than false lets the metric be recorded.
        owner.addMetricUseCase.invoke(metric)
    }
}

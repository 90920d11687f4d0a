/*
 * Decodes the metrics payload: a push interval in milliseconds and the metric definitions read
 * from the "metrics" key.
 */
package clientmetrics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.norrivia.multiplatform.feature.core.clientmetrics.data.model.ApiMetricsConfig")
internal data class ApiMetricsConfig(
    @SerialName("push_interval_ms")
    val pushIntervalMillis: Int,

    @SerialName("metrics")
    val apiMetrics: List<ApiMetric>
)

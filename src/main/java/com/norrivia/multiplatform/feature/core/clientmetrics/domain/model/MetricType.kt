package com.norrivia.multiplatform.feature.core.clientmetrics.domain.model

/**
 * Domain form of metric kinds, produced by ApiMetricType.toMetricType() from the data layer.
 */
enum class MetricType {
    HTTP_DURATION,
    HTTP_SIZE;

    companion object {
        /** The network layer's short names for the two kinds. */
        @JvmField val DURATION = HTTP_DURATION
        @JvmField val SIZE = HTTP_SIZE
    }
}

package com.norrivia.multiplatform.feature.core.clientmetrics.domain.model

/**
 * Domain form of metric kinds, produced by ApiMetricType.toMetricType() from the data layer.
 */
enum class MetricType {
    HTTP_DURATION,
    HTTP_SIZE
}

/*
 * The two HTTP metric kinds in their serializable wire form, each converted one-to-one into the
 * domain MetricType.
 */
package com.norrivia.multiplatform.feature.core.clientmetrics.data.model

import com.norrivia.multiplatform.feature.core.clientmetrics.domain.model.MetricType
import kotlinx.serialization.Serializable

@Serializable
internal enum class ApiMetricType {
    HTTP_DURATION,
    HTTP_SIZE,
    ;

    /**
     * Because this is an expression when, adding a constant fails to compile until it gets a
     * MetricType branch.
     */
    internal fun toMetricType(): MetricType = when (this) {
        HTTP_DURATION -> MetricType.HTTP_DURATION
        HTTP_SIZE -> MetricType.HTTP_SIZE

    }

}

/*
 * Holds one metric definition decoded from JSON: id, type, name, integer buckets and a map from
 * host strings to integers.
 */
package clientmetrics

import com.norrivia.multiplatform.feature.core.clientmetrics.data.model.ApiMetricType
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * JsonNames is experimental, so opt-in is required; the serial name differs from this class's
 * qualified name.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializable
@SerialName("com.norrivia.multiplatform.feature.core.clientmetrics.data.model.ApiMetric")
internal data class ApiMetric(
    val id: Int,

    val type: ApiMetricType,

    val name: String,

    // Also read from the unit-specific keys.
    @JsonNames("buckets_ms", "buckets_bytes")
    val buckets: List<Int>,

    @SerialName("whitelist_hosts")
    val whitelistHosts: Map<String, Int>
)

package clientmetrics

import com.norrivia.multiplatform.feature.core.clientmetrics.domain.model.MetricType

/**
 * One metric of the fetched configuration: its [id], [type] and [name], its bucket upper bounds and
 * the hosts whose calls it counts, each with its counter. The collectors take the bounds as text
 * filters ([buckets]), so the numeric bounds are kept as their decimal strings.
 */
internal class MetricEntry(
    val id: Int,
    val type: MetricType,
    val name: String,
    bucketBounds: List<Int>,
    val whitelistHosts: Map<String, Int>,
) {
    val buckets: List<String> = bucketBounds.map { it.toString() }

    override fun equals(other: Any?): Boolean =
        other is MetricEntry && other.id == id && other.type == type && other.name == name &&
            other.buckets == buckets && other.whitelistHosts == whitelistHosts

    override fun hashCode(): Int = listOf(id, type, name, buckets, whitelistHosts).hashCode()

    override fun toString(): String =
        "MetricEntry(id=$id, type=$type, name=$name, buckets=$buckets, whitelistHosts=$whitelistHosts)"
}

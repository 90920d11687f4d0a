package syncer

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import metrics.model.MetricEntry

/** Turns the collected client metrics into the JSON text that is sent to the metrics API. */
object ResultHandlerHelper {

    /**
     * The duration entries go under "durations" and the size entries under "sizes"; each entry
     * keeps its metric id, host counter, method, path, status code, bucket, count and warnings.
     */
    fun buildMetricsPayload(durations: List<MetricEntry>, sizes: List<MetricEntry>): String =
        buildJsonObject {
            put("durations", JsonArray(durations.map(::entryJson)))
            put("sizes", JsonArray(sizes.map(::entryJson)))
        }.toString()

    private fun entryJson(entry: MetricEntry) = buildJsonObject {
        put("metric_id", entry.sessionId)
        put("host", entry.counter)
        put("method", entry.method)
        put("path", entry.path)
        put("status_code", entry.requestId)
        put("bucket", entry.bucket)
        put("count", entry.count)
        put("warnings", JsonArray(entry.warnings.map { JsonPrimitive(it) }))
    }
}

package remote

/** A call to the client metrics API. */
sealed interface MetricsRequest

/**
 * Fetches the client metrics configuration; answered with a [response.MetricsResponse].
 * [kind] names the call (2, the configuration) and [body] is unused for a fetch.
 */
class MetricsFetchRequest(val kind: Int, val body: String?) : MetricsRequest

/** Sends one collected metrics [payload] (JSON text), with optional extra [headers]. */
class SendMetricsRequest(val payload: String, val headers: Map<String, String>?) : MetricsRequest

/**
 * The client metrics API: runs one request and gives its answer (the configuration for a
 * [MetricsFetchRequest], the server's reply for a [SendMetricsRequest]). Failing calls throw, an
 * [java.io.IOException] for network trouble.
 */
fun interface MetricsRemoteSource {
    suspend fun execute(request: MetricsRequest): Any?
}

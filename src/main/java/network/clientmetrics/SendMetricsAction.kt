/*
 * Thin wrapper that runs one repository sendMetrics call.
 */
package network.clientmetrics

internal class SendMetricsAction(private val repository: NetworkClientMetricsRepository) {
    suspend fun run() {
        this.repository.sendMetrics()
    }
}

/*
 * Runs for as long as the ticker flow lasts and launches one send per tick in the repository
 * scope, so a slow send does not hold up later ticks.
 */
package network.clientmetrics

import kotlinx.coroutines.launch

internal class PollTickerAction(private val repository: NetworkClientMetricsRepository, private val delayMillis: Long,)
{
    suspend fun run() {
        // Each tick triggers sending of the collected metrics
        this.repository.tickerUtil.tickerFlow(this.delayMillis).collect {
            repository.scope.launch {
                SendMetricsAction(repository).run()
            }
        }
    }
}

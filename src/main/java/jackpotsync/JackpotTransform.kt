package jackpotsync

import gamesdata.GamesConfig
import jackpot.JackpotsData
import jackpot.JackpotsRepository
import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns each lobby settings value of the jackpot source into the jackpots to show: none while
 * jackpots are off, else the repository's. ([continuation] and [arity] are the form the callers
 * build it in; nothing reads them.)
 */
class JackpotTransform(
    private val continuation: Any?,
    private val repository: JackpotsRepository,
    private val arity: Int,
) : suspend (FlowCollector<JackpotsData>, GamesConfig) -> Unit {

    override suspend fun invoke(collector: FlowCollector<JackpotsData>, config: GamesConfig) {
        if (!config.jackpotsEnabled) {
            collector.emit(JackpotsData.EMPTY)
            return
        }
        val jackpots = try {
            repository.loadJackpots()
        } catch (e: Exception) {
            if (e is kotlinx.coroutines.CancellationException) throw e
            timber.log.Timber.w(e, "Jackpots failed; showing none")
            JackpotsData.EMPTY
        }
        collector.emit(jackpots)
    }
}

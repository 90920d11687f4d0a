package flowcombine

import casino.jackpots.JackpotHubViewModel
import jackpot.JackpotCategory
import providers.CasinoFeatureFlags

/**
 * Combines three latest values for [owner]; [kind] 1: the jackpot hub's feature flags, its
 * jackpots and its refresh signal, mapped to the hub's list by the hub's list mapper.
 */
class TripleCombiner(private val owner: Any, private val dummy: Any?, private val kind: Int) : (Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? = when (kind) {
        1 -> (owner as JackpotHubViewModel).listMapper.map(first as CasinoFeatureFlags, second as List<JackpotCategory>)
        else -> throw IllegalArgumentException("No combination of kind $kind")
    }
}

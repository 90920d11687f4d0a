package jackpot

import com.norrivia.casino.data.model.jackpot.ApiJackpotFeedsState

/** What the jackpot feeds' stream has sent before its first message: nothing (the start of its states). */
class EmptyEvent

/**
 * The states of the jackpots' pots that the jackpot feeds' stream has sent so far, by jackpot id:
 * each pot as its latest message gave it.
 */
data class JackpotFeedResponseState(
    val jackpots: Map<String, ApiJackpotFeedsState> = emptyMap(),
) {
    /** These states with [update]'s (by jackpot id) on top: a pot it sends replaces the same pot; the others stay. */
    fun merge(update: Map<String, ApiJackpotFeedsState>): JackpotFeedResponseState =
        JackpotFeedResponseState(
            jackpots + update.mapValues { (jackpotId, state) ->
                val before = jackpots[jackpotId] ?: return@mapValues state
                val sent = state.pots.orEmpty()
                val kept = before.pots.orEmpty().filter { pot -> sent.none { it.potId == pot.potId } }
                state.copy(pots = kept + sent)
            },
        )
}

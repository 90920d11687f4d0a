package app.jackpot.mapping

import jackpotinput.JackpotInputModel
import jackpotmodel.Jackpot

/** Maps the jackpot feeds to the jackpots that the casino screens show. */
class CasinoViewBase {

    /**
     * The jackpots of [input]'s feeds, null when the feeds hold none. Paused jackpots are left
     * out unless [includeInactive].
     */
    fun mapJackpots(input: JackpotInputModel, includeInactive: Boolean): List<Jackpot>? =
        input.feeds.jackpots?.filter { includeInactive || it.isActive }
}

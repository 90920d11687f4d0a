package cupround

import com.norrivia.stats.feature.dravania.soccer.cup.round.model.argsdata.SoccerDravaNiaCupRoundArgsData
import cupargs.CupRoundArgs

/** A cup round page's state builder: its [mapper] and the page's [argsData] (the round it shows). */
class CupRoundTabsMapper(
    val mapper: Mapper,
    val argsData: SoccerDravaNiaCupRoundArgsData,
) {
    /** Builds the round page's state from the cup trees and the user's choices. */
    fun interface Mapper {
        fun toState(args: CupRoundArgs): Any
    }
}

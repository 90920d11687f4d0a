package cupargs

import com.norrivia.stats.feature.dravania.soccer.cup.round.model.argsdata.SoccerDravaNiaCupRoundArgsData
import com.norrivia.stats.feature.dravania.soccer.cup.round.model.state.SoccerDravaNiaCupRoundState
import com.peldeto.proto.soccer.SeasonCups

/** What a cup round page is built from: the season's cup trees, the user's choices on the round ([state]) and the page's [argsData]. */
data class CupRoundArgs(
    val seasonCups: SeasonCups,
    val state: SoccerDravaNiaCupRoundState,
    val argsData: SoccerDravaNiaCupRoundArgsData,
)

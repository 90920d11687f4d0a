package cupinput

import com.norrivia.stats.feature.dravania.soccer.cup.pager.model.state.SoccerDravaNiaCupRoundSelectorState
import com.peldeto.proto.soccer.SeasonCups

/** What a cup's round tabs are built from: the season's cup trees ([seasonCups]) and the round selector's state. */
data class CupInput(
    val seasonCups: SeasonCups,
    val selectorState: SoccerDravaNiaCupRoundSelectorState,
)

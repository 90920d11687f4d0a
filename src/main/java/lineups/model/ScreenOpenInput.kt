package lineups.model

import com.norrivia.stats.feature.matchdetails.general.lineups.model.args.LineupsArgsData
import com.norrivia.stats.feature.matchdetails.general.lineups.model.wrapper.SquadState

/**
 * What a match's lineups page (stats.lineups.LineupsPresenter) reports as opened: the teams'
 * lineups and squads that it shows ([squadState]) and the match's args ([general]).
 */
data class ScreenOpenInput(
    val squadState: SquadState,
    val general: LineupsArgsData.General,
)

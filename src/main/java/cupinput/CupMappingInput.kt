package cupinput

import app.headerfilter.HeaderFilterViewModel
import com.ixvavan.CupRound
import cupstate.CupBracketRoundInfo

/**
 * What the cup bracket's mapper (lorrotec.CupStateMapper) maps: the round shown, its blocks'
 * expansion and selection, and the round filter (the rounds and the one picked).
 */
data class CupMappingInput(
    val round: CupRound,
    val roundInfo: CupBracketRoundInfo,
    val filterViewModel: HeaderFilterViewModel,
)

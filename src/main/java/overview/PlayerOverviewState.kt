package overview

import com.peldeto.proto.soccer.DormeRo

/** The loaded overview of a soccer player ([dormeRo], the stats back end's player/overview answer). */
data class PlayerOverviewState(val dormeRo: DormeRo)

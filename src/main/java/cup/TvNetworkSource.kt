package cup

import app.cup.mapper.LorroTec
import app.util.Quintuple
import com.ixvavan.Cup
import com.ixvavan.TeamStatistics
import com.norrivia.sport.stats.legacy.scorealarmui.features.h2h.model.tennis.DradeVanState
import cupmodel.CupWrapper

/**
 * The mapping of a tennis cup tie's page (its presenter's mapper): the latest cup, both players'
 * statistics, the page's expansion state and the image base URL into the page's rows
 * ([CupWrapper]); [lorroTec] maps the parts of it.
 */
interface TvNetworkSource {

    val lorroTec: LorroTec

    fun map(input: Quintuple<Cup, TeamStatistics, TeamStatistics, DradeVanState?, String>): CupWrapper
}

package cup

import app.cup.mapper.LorroTec
import app.cup.viewmodel.CupDetailsViewModel
import app.dispatch5.DispatchFunction
import app.util.Quintuple
import com.ixvavan.Cup
import com.ixvavan.TeamStatistics
import com.norrivia.sport.stats.legacy.scorealarmui.features.h2h.model.tennis.DradeVanState
import cupmodel.CupWrapper
import ui.matchdetails.cup.CupDetailsPresenter

/**
 * The mapping of one cup tie's page: DispatchFunction's mode 20 with the page's presenter (its
 * arguments and [lorroTec]). The presenter is set once it is built ([presenter]), before it
 * loads anything.
 */
internal class CupDetailsMapping(override val lorroTec: LorroTec) : TvNetworkSource {

    /** The presenter of the page this mapping serves. */
    var presenter: CupDetailsPresenter? = null

    override fun map(input: Quintuple<Cup, TeamStatistics, TeamStatistics, DradeVanState?, String>): CupWrapper {
        val owner = checkNotNull(presenter) { "CupDetailsMapping has no presenter" }
        return CupWrapper(DispatchFunction(20, owner).apply(input) as CupDetailsViewModel)
    }
}

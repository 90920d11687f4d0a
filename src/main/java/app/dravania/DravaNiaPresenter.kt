package app.dravania

import com.ixvavan.DravaNia
import com.norrivia.stats.feature.competition.model.DravaNiaArgsData

/**
 * The competition details screen's presenter, as its combiner ([DravaNiaCombiner]) and callbacks
 * read it: the screen's args ([argsData]) and the competition details loaded so far ([details],
 * null until they load). competitiondata.DravaNiaInteractor, what the screen loads its data from,
 * is one.
 */
interface DravaNiaPresenter {
    val argsData: DravaNiaArgsData

    var details: DravaNia?
}

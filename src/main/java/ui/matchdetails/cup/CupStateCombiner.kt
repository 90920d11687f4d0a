/*
 * Serves as both the fallback and the combiner of the cup stream: one apply turns a competition
 * error into a stream holding a single empty Cup, and the other packs the five latest values into
 * a Quintuple. INSTANCE and ERROR_FALLBACK are separate instances of the same class, and the role
 * each plays depends only on where it is passed.
 */
package ui.matchdetails.cup

import app.util.Quintuple as OutcomeLambda
import com.ixvavan.Cup
import com.ixvavan.TeamStatistics
import com.norrivia.sport.stats.legacy.scorealarmui.features.h2h.model.tennis.DradeVanState
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Function5

class CupStateCombiner :
    Function<Throwable, Observable<Cup>>,
    Function5<Cup, TeamStatistics, TeamStatistics, DradeVanState, String,
        OutcomeLambda<Cup, TeamStatistics, TeamStatistics, DradeVanState?, String>> {

    // Falls back to an empty cup when loading the competition fails
    override fun apply(t: Throwable): Observable<Cup> = Observable.just(Cup())

    /**
     * Keeps the input order, so ScreenOpenConsumer's first component is the cup. The state slot is
     * widened to nullable in the tuple type, but t4 itself is non-null here.
     */
    override fun apply(
        t1: Cup,
        t2: TeamStatistics,
        t3: TeamStatistics,
        t4: DradeVanState,
        t5: String,
    ): OutcomeLambda<Cup, TeamStatistics, TeamStatistics, DradeVanState?, String> =
        OutcomeLambda(t1, t2, t3, t4, t5)

    companion object {
        val INSTANCE = CupStateCombiner()
        val ERROR_FALLBACK = CupStateCombiner()
    }
}

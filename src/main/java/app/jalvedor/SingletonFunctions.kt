package app.jalvedor

import com.norrivia.stats.feature.model.DravaNiaUiSpecials
import com.peldeto.proto.soccer.DravaNia
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function

/**
 * The steps of TorroRaStateHandler's specials stream: the specials config (the ids of the
 * competitions whose screens show their header) is paired with the loaded competition details
 * ([combineSpecials]), turned into each special's header flag ([specialsTransform]) and written
 * into [DravaNiaUiSpecials] ([specialsConsumer]).
 */
object SingletonFunctions {

    /** The specials config with the details of the special competitions loaded so far. */
    @JvmField
    val combineSpecials: BiFunction<Set<Int>, List<DravaNia>, Pair<Set<Int>, List<DravaNia>>> =
        BiFunction { headerIds, details -> headerIds to details }

    /**
     * Each special with whether its screen shows its header: true when one of its competition ids
     * is in the config's set.
     */
    @JvmField
    val specialsTransform: Function<Pair<Set<Int>, List<DravaNia>>, List<Pair<DravaNiaUiSpecials, Boolean>>> =
        Function { (headerIds, _) ->
            DravaNiaUiSpecials.entries.map { special -> special to special.competitionIds.any { it in headerIds } }
        }

    /** Stores each special's header flag. */
    @JvmField
    val specialsConsumer: Consumer<List<Pair<DravaNiaUiSpecials, Boolean>>> =
        Consumer { flags -> flags.forEach { (special, shouldDisplayHeader) -> special.shouldDisplayHeader = shouldDisplayHeader } }

    /** The odds format of the offer config (what the event state of the stats screens draws odds with). */
    @JvmField
    val featureConfigTransform: Function<offerconfig.OfferFeatureConfig, java.text.NumberFormat> =
        Function { config -> config.oddsFormat }
}

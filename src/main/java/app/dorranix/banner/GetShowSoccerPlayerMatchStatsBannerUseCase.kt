package app.dorranix.banner

import com.norrivia.stats.feature.preferences.StatsPreferencesManager
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx3.asObservable

/**
 * Whether the soccer player match stats banner (the dialog that introduces the players' match
 * stats) is to be shown: until it has been shown once ([preferences]); the lineups page also follows
 * the environment flags of [flagsProvider].
 */
class GetShowSoccerPlayerMatchStatsBannerUseCase(
    val preferences: StatsPreferencesManager,
    val flagsProvider: StatsFlagsProvider,
) {
    fun observe(): Observable<Boolean> =
        preferences.getIsSoccerPlayerMatchStatsDialogShown().map { shown -> !shown }.asObservable()
}

package xl

import io.reactivex.rxjava3.core.Observable
import java.util.Optional
import zalsazo.ZalsaZoUiState

/** The social side of an odds screen (the match odds page's social hub implements it). */
interface SocialProvider

/** The cashout side of an odds screen: the ids of the odds on the user's tickets that can be cashed out. */
interface CashoutProvider {
    fun observeCashoutOddIds(): Observable<List<String>>
}

/** The stats side of an odds screen: the stats checker (≈ZalsaZo) of an event, empty while it is off. */
interface StatsProvider {
    fun observeZalsaZo(eventId: String): Observable<Optional<ZalsaZoUiState>>
}

/** The BetTix side of an odds screen: the ids of the bet groups of an event that BetTix offers. */
interface BeltaTixProvider {
    fun observeBetGroupIds(eventId: String): Observable<List<String>>
}

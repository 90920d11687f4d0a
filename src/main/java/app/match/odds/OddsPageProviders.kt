package app.match.odds

import io.reactivex.rxjava3.core.Observable
import java.util.Optional
import xl.BeltaTixProvider
import xl.CashoutProvider
import xl.StatsProvider
import zalsazo.ZalsaZoUiState

/**
 * The cashout, stats checker and BetTix sides of the match odds page in this build, where none of
 * their services is part of the running app (the cashout manager, cashout.CashoutTicketsManager,
 * does not compile yet; no stats checker or BetTix service is configured): no odd can be cashed
 * out, the event has no stats checker and BetTix offers none of its bet groups.
 */
class OddsPageProviders : CashoutProvider, StatsProvider, BeltaTixProvider {
    override fun observeCashoutOddIds(): Observable<List<String>> = Observable.just(emptyList())

    override fun observeZalsaZo(eventId: String): Observable<Optional<ZalsaZoUiState>> = Observable.just(Optional.empty())

    override fun observeBetGroupIds(eventId: String): Observable<List<String>> = Observable.just(emptyList())
}

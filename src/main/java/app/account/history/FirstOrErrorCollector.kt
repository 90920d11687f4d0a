/*
 * Turns an Rx status stream into a suspending value source: each call reads the view model's
 * config provider, waits for its first status and emits that one value.
 */
package app.account.history

import app.config2.CountryConfigStore
import flow.ValueCollector
import kotlinx.coroutines.rx3.await
import app.account.history.PromotionsBonusesViewModel as HistoryBonusesViewModel

// Emits the first value of the observed status to the collector.
class FirstOrErrorCollector(private val viewModel: HistoryBonusesViewModel) :
    suspend (ValueCollector) -> Unit {
    override suspend fun invoke(collector: ValueCollector) {
        // An empty stream makes firstOrError fail and await throw, so nothing is emitted. The cast
        // throws if the provider is not a CountryConfigStore.
        collector.emit(
            (viewModel.userFeatureAccountConfigProvider as CountryConfigStore).observeStatusFlow()
                .firstOrError()
                .await()
        )
    }

}

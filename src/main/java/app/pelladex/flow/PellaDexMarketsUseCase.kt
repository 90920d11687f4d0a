package app.pelladex.flow

import domain.BetBuilderMarketsRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.mapLatest
import offer.BetBuilderMarket

/**
 * Use case around bet builder markets.
 *
 * @property isPellaDexEnabledUseCase Gate verifying the feature toggle.
 * @property getPellaDexEventIdsUseCase Use case providing the bet builder event IDs.
 * @property pellaDexMarketsRepository Repository of bet builder markets.
 */
class PellaDexMarketsUseCase(
  private val isPellaDexEnabledUseCase: IsPellaDexEnabledUseCase,
  private val getPellaDexEventIdsUseCase: GetPellaDexEventIdsUseCase,
  private val pellaDexMarketsRepository: BetBuilderMarketsRepository,
) {
  /**
   * The bet builder markets of event [eventId], again whenever the feature toggle changes: null
   * while the feature is off, when the event is not one of the bet builder's events (or they could
   * not be had) or when its markets could not be had.
   */
  @OptIn(ExperimentalCoroutinesApi::class)
  fun observeMarkets(eventId: String): Flow<List<BetBuilderMarket>?> =
    isPellaDexEnabledUseCase.isEnabled().distinctUntilChanged().mapLatest { isEnabled ->
      if (!isEnabled) return@mapLatest null
      val eventIds = getPellaDexEventIdsUseCase.getEventIds().dataOrNull() ?: return@mapLatest null
      if (eventId !in eventIds) return@mapLatest null
      try {
        pellaDexMarketsRepository.getMarkets(eventId)
      } catch (e: CancellationException) {
        throw e
      } catch (e: Exception) {
        null
      }
    }
}

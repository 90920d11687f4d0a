package app.pelladex.flow

import app.offer.odds.Odd
import betbuilderdata.PellaDexPreview
import domain.BetBuilderPreviewRepository
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf

/**
 * Use case around bet builder previews.
 *
 * @property isPellaDexEnabledUseCase Gate verifying the feature toggle.
 * @property pellaDexPreviewRepository Repository of bet builder previews.
 * @property pellaDexMarketsUseCase Use case around bet builder markets.
 */
class PellaDexPreviewUseCase(
  private val isPellaDexEnabledUseCase: IsPellaDexEnabledUseCase,
  private val pellaDexPreviewRepository: BetBuilderPreviewRepository,
  private val pellaDexMarketsUseCase: PellaDexMarketsUseCase,
) {
  /**
   * The preview (combined odd) of [selections] (odd uuids) of event [eventId]: while the feature
   * is off, a single null and no request (as the first commit's preview lambda,
   * app/coroutines/SuspendLambdaDispatch's kind 5, does).
   */
  @OptIn(ExperimentalCoroutinesApi::class)
  fun observePreview(eventId: String, selections: Set<String>): Flow<PellaDexPreview?> =
    isPellaDexEnabledUseCase.isEnabled().distinctUntilChanged().flatMapLatest { isEnabled ->
      if (isEnabled) pellaDexPreviewRepository.getPreview(eventId, selections) else flowOf(null)
    }

  /**
   * The odd that the bet builder builds of [selections] (odd uuids, in the order they were
   * picked) of event [eventId], at their combined value: the pick that goes on the betslip.
   */
  suspend fun buildOdd(eventId: String, selections: List<String>): Odd =
    pellaDexPreviewRepository.buildOdd(eventId, selections)
}

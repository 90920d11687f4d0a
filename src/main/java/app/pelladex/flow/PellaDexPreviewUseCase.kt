package app.pelladex.flow

import domain.BetBuilderPreviewRepository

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
)

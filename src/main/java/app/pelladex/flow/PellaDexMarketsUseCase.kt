package app.pelladex.flow

import domain.BetBuilderMarketsRepository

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
)

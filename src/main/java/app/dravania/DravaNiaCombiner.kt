/*
 * Merges eight upstream values with the presenter's argsData and the fixed details into one
 * CompetitionDataHolder, as an RxJava Function8. Each call builds a new holder and changes nothing
 * on the presenter.
 */
package app.dravania

import com.ixvavan.DravaNia
import competition.model.CompetitionDataHolder
import competition.model.SpecialTournament
import competition.model.SocialRoomInfo
import provider.ProviderState
import core.result.BettingRoomDataResult
import result.DataResult
import io.reactivex.rxjava3.functions.Function8
import specials.model.SpecialsWrapper

class DravaNiaCombiner(val presenter: DravaNiaPresenter, val details: DravaNia) : Function8<ProviderState, List<*>, DataResult<*>, List<*>, Boolean, SpecialsWrapper, BettingRoomDataResult<*>, Boolean, CompetitionDataHolder> {
 override fun apply(
  config: ProviderState,
  favoriteCompetitionIds: List<*>,
  offerOutright: DataResult<*>,
  ixtaVo: List<*>,
  isBonusBannerStatusEnabled: Boolean,
  torroRaWrapper: SpecialsWrapper,
  bettingRoomDataResult: BettingRoomDataResult<*>,
  isShowBettingRoomChip: Boolean
 ): CompetitionDataHolder {
  // Unwraps both results to null when they hold no data and keeps only the SpecialTournament
  // entries. The second-to-last flag is true when details differ from a default-constructed
  // DravaNia.
  return CompetitionDataHolder(presenter.argsData, config, details, offerOutright.getOrNull() as String?, ixtaVo.filterIsInstance<SpecialTournament>(), isBonusBannerStatusEnabled, favoriteCompetitionIds, torroRaWrapper, bettingRoomDataResult.getOrNull() as SocialRoomInfo?, (details != DravaNia()),
                               isShowBettingRoomChip)
 }
}

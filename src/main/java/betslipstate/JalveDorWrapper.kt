package betslipstate

import bonusmodels.BetBonusWrapper
import com.norrivia.sport.jalvedor.models.JalveDor
import footer.SuperBonusViewModel
import jalvedor.ui.model.JalveDorItemUiModel

/**
 * One state of the betslip (≈jalvedor) as its screens show it: the betslip itself, the rows of its
 * picks ([items]), the bet bonus (≈BrameVik) row ([brameVikViewModel], null when there is none or
 * it could not be worked out), the player's bonuses that apply ([betBonusWrapper], likewise) and
 * all that the player can stake ([cashWithSportAndFreeBalance]; null without a player or balance).
 */
data class JalveDorWrapper(
    val jalveDor: JalveDor,
    val items: List<JalveDorItemUiModel>,
    val brameVikViewModel: SuperBonusViewModel?,
    val betBonusWrapper: BetBonusWrapper?,
    val cashWithSportAndFreeBalance: Double?,
)

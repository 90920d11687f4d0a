package promotiontabs

import com.norrivia.user.feature.promotions.model.PromotionsAndBonusesArgsData

/** What the promotions pager's tabs are built from: the player's name (null: no player) and the page asked for. */
data class PromotionsPagerInput(
    val userName: String?,
    val argsData: PromotionsAndBonusesArgsData?,
)

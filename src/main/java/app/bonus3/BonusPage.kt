/*
 * Pairs a page title with a user screen type and optional promotions-and-bonuses arguments.
 */
package app.bonus3

import com.norrivia.user.feature.promotions.model.PromotionsAndBonusesArgsData
import com.norrivia.user.navigation.UserScreenType

data class BonusPage(
    val title: CharSequence,
    val screenType: UserScreenType,
    val argsData: PromotionsAndBonusesArgsData?,
)

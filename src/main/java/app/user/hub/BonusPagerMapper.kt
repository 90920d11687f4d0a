package app.user.hub

import app.bonus3.BonusPage
import app.bonus3.BonusPagerMapperInputModel
import com.norrivia.user.feature.promotions.model.PromotionsAndBonusesArgsData
import com.norrivia.user.feature.promotions.pager.model.PromotionsAndBonusesPageType
import com.norrivia.user.navigation.UserScreenType
import localization.LocalizationManager

/**
 * The pages of the bonus pager: their titles (localized labels) and the promo hub page each opens.
 * The active and history pages name their bonus count when there are any.
 */
class BonusPagerMapper(private val localizationManager: LocalizationManager) {

    fun text(key: String): CharSequence = localizationManager.getString(key)

    /** The licence page of a NAPOLEON player (the promo hub has no page type of its own for it). */
    fun createLicensePage(): BonusPage =
        BonusPage(text("martech.hub.nav.tab_license"), UserScreenType.BONUS_PAGE, null)

    fun createActiveBonusesPage(input: BonusPagerMapperInputModel): BonusPage = BonusPage(
        title = withCount(text("martech.hub.nav.tab_bonuses"), input.activeBonusesCount),
        screenType = UserScreenType.BONUS_PAGE,
        argsData = PromotionsAndBonusesArgsData(PromotionsAndBonusesPageType.BONUSES),
    )

    fun createBonusesHistoryPage(input: BonusPagerMapperInputModel): BonusPage = BonusPage(
        title = withCount(text("martech.hub.nav.tab_history"), input.historyBonusesCount),
        screenType = UserScreenType.BONUS_PAGE,
        argsData = PromotionsAndBonusesArgsData(PromotionsAndBonusesPageType.HISTORY),
    )

    private fun withCount(title: CharSequence, count: Int): CharSequence = if (count > 0) "$title ($count)" else title
}

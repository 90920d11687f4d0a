package app.user.hub

import app.config.AccountConfigProvider
import com.norrivia.user.feature.promotions.model.PromotionsAndBonusesArgsData

/**
 * The bonus pager's model: the page that it opens on ([argsData]), the country config whose country
 * picks the pages (a CountryConfigStore), the mapper of its pages ([pagerMapper]) and the bonuses
 * that each launch refreshes ([bonusesInteractor]). [HubContentFlow] kind 0 builds its pager state.
 */
class BonusPagerViewModel(
    val pagerMapper: BonusPagerMapper,
    val countryConfig: AccountConfigProvider,
    val argsData: PromotionsAndBonusesArgsData,
    val bonusesInteractor: BonusesInteractor,
)

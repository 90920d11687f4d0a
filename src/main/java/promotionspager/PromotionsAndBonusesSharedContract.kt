package promotionspager

import com.norrivia.user.feature.promotions.pager.model.PromotionsAndBonusesPageType

/**
 * What the promo hub's pages share with their pager: a page asks it to switch to another page
 * ([openPage]), as the bonus history's empty state opens the available promotions.
 */
interface PromotionsAndBonusesSharedContract {
    fun openPage(pageType: PromotionsAndBonusesPageType)
}

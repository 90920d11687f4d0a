package app.account.history

/**
 * What the bonus history page's view model ([PromotionsBonusesViewModel]) offers its screen besides
 * the actions: the empty history's "view offers" button opens the promo hub's available promotions.
 */
interface HistoryBonusesContract {
    fun openAvailablePromotions()
}

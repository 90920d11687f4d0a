package promotionactions

import app.headerfilter.FilterOption

/**
 * The actions of the promo hub's cards and header that reach AvailablePromotionsViewModel.
 */
sealed class PromotionAction {
    /** A header filter was picked. */
    data class FilterAction(val filter: FilterOption) : PromotionAction()

    /** A card was expanded or collapsed. */
    data class ToggleAction(val tableId: String) : PromotionAction()

    /** A link of a card opens in the screen of [screenType]. */
    data class BrowserAction(val screenType: Any, val url: String?) : PromotionAction()

    /** The opt-in button of a card was tapped. */
    data class OptInAction(val tableId: String) : PromotionAction()

    /** The welcome bonus card's button was tapped. */
    object WelcomeBonusAction : PromotionAction()

    /** The info link of a card was tapped. */
    data class InfoAction(val url: Any?) : PromotionAction()

    /** A guest tapped the login banner. */
    object LoginAction : PromotionAction()

    /** A bonus usage of the welcome offer was tapped. */
    data class WelcomeOfferAction(val id: String) : PromotionAction()
}

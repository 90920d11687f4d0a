package historyactions

import ui.ActionData

/**
 * The actions of the bonus history list that its view model (app.account.history.PromotionsBonusesViewModel)
 * takes in onAction: a bonus card's details toggle, a tap on its terms and conditions.
 */
sealed interface HistoryBonusesActionData : ActionData

/** The details of the bonus card [bonusId] (the card's child id, the key of the expanded state) were tapped. */
data class BonusDetailsToggle(val bonusId: String) : HistoryBonusesActionData

/** The terms and conditions of a bonus card were tapped: they open at [url] in the in-app browser. */
data class BonusTermsClick(val url: String) : HistoryBonusesActionData

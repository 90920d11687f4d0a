package app.rankings

import bonusmodel.WelcomeBonusUsageItemViewModel
import brinerex.BrineRex

/**
 * A tap on an expandable usage item of a welcome bonus page: the item and the state it asks for
 * (expanded or not) go to the welcome bonus dialog ([dialog]), which shows its pages again with the
 * item in that state.
 */
class UsageItemExpandCallback(private val dialog: BrineRex) : (WelcomeBonusUsageItemViewModel, Boolean) -> Unit {

    override fun invoke(item: WelcomeBonusUsageItemViewModel, expanded: Boolean) {
        dialog.expandUsageItem(item, expanded)
    }
}

package brinerex

import bonusmodel.WelcomeBonusButtonsViewModel

/** A tap on the button row [item] of a welcome bonus page, which the welcome bonus dialog handles. */
data class BonusItemEvent(val item: WelcomeBonusButtonsViewModel)

package app.promotions

import app.bonus.models.Bonus2
import app.promotions.model.WelcomeOfferDetails
import app.promotions.model.WelcomeOfferInput
import viewmodel.WelcomeOfferBonusUsage

/** The expanded welcome offer card's bonuses, each heading with its usage rows. */
typealias BonusDetailsUiModel = WelcomeOfferDetails

/** What the expanded welcome offer card is built from: the welcome bonuses, config and screen state. */
typealias BonusDetailsInput = WelcomeOfferInput

/** One welcome bonus whose usage rows are to be built. */
data class BonusUsageWrapper(val bonus: Bonus2)

/** The usage rows of one welcome bonus (where and how it can be used), the last without its divider. */
data class BonusUsageDialogUiModel(val usages: List<WelcomeOfferBonusUsage>)

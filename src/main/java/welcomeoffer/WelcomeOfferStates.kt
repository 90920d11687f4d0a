package welcomeoffer

import com.norrivia.user.data.bonus.v3.domain.model.WelcomeOfferBonus
import com.norrivia.user.data.promotions.domain.model.ICorePromotionEligibilities
import com.norrivia.user.feature.promotions.availablewelcomeoffer.model.AvailableWelcomeOfferPromotionBonusUsageDialogContentUiState
import bonusinput.BulletPoint
import bonusinput.DescriptionSection

/** The welcome-offer bonuses to list. */
data class AvailableWelcomeOfferInput(val bonuses: List<WelcomeOfferBonus>)

/** One bonus whose offers are mapped. */
data class BonusOfferInput(val bonus: WelcomeOfferBonus)

data class BonusHeaderUiState(val title: CharSequence, val description: CharSequence?)

/** One offer row: checked when it is the bonus's selected offer. */
data class BonusOfferItemUiState(
    val title: CharSequence,
    val subtitle: CharSequence?,
    val isChecked: Boolean,
    val dialogContent: AvailableWelcomeOfferPromotionBonusUsageDialogContentUiState,
)

data class BonusItemUiState(val header: BonusHeaderUiState, val offers: List<BonusOfferItemUiState>)

data class BonusListUiState(val items: List<BonusItemUiState>)

/** A promotion's description parts ([DescriptionSection.type] is an [ICorePromotionEligibilities] value). */
data class PromotionDescriptionModel(
    val descriptionSections: List<DescriptionSection>?,
    val bulletPoints: List<BulletPoint>?,
)

/** Whether the promotion cards show the short description (its first bullet only). */
data class PromotionDescriptionConfig(val shortDescriptionsEnabled: Boolean)

/** The input of a promotion card's description. */
data class PromotionDescriptionInput(val promotion: PromotionDescriptionModel, val config: PromotionDescriptionConfig)

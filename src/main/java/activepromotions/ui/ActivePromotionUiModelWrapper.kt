/*
 * Groups the UI models that render one active promotion: a required header and footer, with
 * optional progress, multi-condition progress, heading, restrictions and reward.
 */
package activepromotions.ui

import app.bonus.ui.PromotionHeading
import app.bonus.ui.BonusProgressUiModel as ProgressModel
import app.bonus.ui.BonusRestrictionUiModel as PromotionRestriction
import app.promotion.ui.PromotionFooterUiModelWrapper
import app.promotion.ui.PromotionRewardUiModel

/**
 * restrictionUiModels is nullable, so a null list and an empty list are separate values.
 */
public final data class ActivePromotionUiModelWrapper(
    val headerUiModel: ActivePromotionHeaderUiModel,
    val progressUiState: ProgressModel?,
    val multiConditionProgressUiState: ActivePromotionMultiConditionProgressUiState?,
    val headingUiModel: PromotionHeading?,
    val restrictionUiModels: List<PromotionRestriction>?,
    val rewardUiModel: PromotionRewardUiModel?,
    val footerUiModel: PromotionFooterUiModelWrapper
)

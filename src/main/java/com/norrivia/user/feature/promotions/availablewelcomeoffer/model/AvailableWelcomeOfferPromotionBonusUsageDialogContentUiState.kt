package com.norrivia.user.feature.promotions.availablewelcomeoffer.model

/** The content of an offer's bonus-usage dialog. */
data class AvailableWelcomeOfferPromotionBonusUsageDialogContentUiState(
    val title: CharSequence,
    val description: CharSequence?,
    val bulletsDescription: CharSequence,
    val wageringDescription: CharSequence,
    val buttonTitle: CharSequence,
)

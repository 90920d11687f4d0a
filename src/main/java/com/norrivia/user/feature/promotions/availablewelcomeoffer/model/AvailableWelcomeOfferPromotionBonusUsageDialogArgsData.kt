package com.norrivia.user.feature.promotions.availablewelcomeoffer.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Arguments of the welcome offer's bonus usage dialog: the bonus usage that was tapped. */
@Parcelize
data class AvailableWelcomeOfferPromotionBonusUsageDialogArgsData(
    val id: String,
) : Parcelable

package com.norrivia.user.feature.promotions.model

import android.os.Parcelable
import com.norrivia.user.feature.promotions.pager.model.PromotionsAndBonusesPageType
import kotlinx.parcelize.Parcelize

/**
 * Arguments of a page of the promotions and bonuses hub: which page it shows (available or active
 * promotions, bonuses, history).
 */
@Parcelize
data class PromotionsAndBonusesArgsData(
    val pageType: PromotionsAndBonusesPageType,
) : Parcelable

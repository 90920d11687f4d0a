/*
 * Extension helpers that work out how much of a JalveDor stake bonuses can cover, and bind stake
 * views. The free-bet amount and the wagering limit both depend on the current stake.
 * getFreeBetAccountName reuses both calculations, trying free-bet first, to choose an account
 * name. bindPredefinedStakes fills a container with pick views and shows or hides it with its
 * caption. createBonusStakeModel builds a display model from a translated title and a formatted
 * amount.
 */
package com.norrivia.sport.jalvedor.adapter.viewholders

import android.view.View
import android.widget.LinearLayout
import app.async.CommonUtils
import app.bonus.BonusStakeViewModel
import app.config4.AppConfig2
import localization.LocalizationManager
import app.misc.ConfigStakeCallback
import app.stake.StakeChangeListener
import app.bonus.ui2.AppUtils
import app.util2.isValid
import app.views.ViewUtils
import com.norrivia.sport.jalvedor.models.JalveDor
import com.norrivia.sport.jalvedor.settings.models.PredefinedStakes
import com.norrivia.user.data.model.BalanceAccountType
import com.norrivia.user.data.model.BonusCategoryType
import kotlin.math.min
import statsmapper.CollectionUtils

/**
 * Stays 0.0 unless wagering is enabled. Example: limit 10, stake 25 and cash 20 give min(10, 5) =
 * 5; cash above the stake makes the result negative.
 */
fun JalveDor.getWageringBonusAmountLimit(): Double {
    var stakeLimit = 0.0
    if (betBonusWrapper.wageringBonus?.enabled == true) {
        val limit = betBonusWrapper.wageringBonus?.value ?: 0.0
        val cashBalance = norriViaUser?.let { AppUtils.getCashBalanceValue(it) } ?: 0.0
        val stake = this.stake.toDouble()
        stakeLimit = min(limit, stake - cashBalance)
    }
    return stakeLimit
}

/**
 * Needs both an enabled free bet and the checked flag; a null or NaN value leaves 0.0. Free bet 5
 * with stake 8 gives 5, with stake 3 gives 3.
 */
fun JalveDor.getFreeBetBonusAmount(): Double {
    var amount = 0.0
    val freeBetEnabled = betBonusWrapper.freeBetBonus?.enabled == true

    if (freeBetEnabled && isFreeBetBonusChecked) {
        val freeBetAmount = betBonusWrapper.freeBetBonus?.value
        if (freeBetAmount?.isNaN() == false) {
            val stake = this.stake.toDouble()
            amount = if (stake < freeBetAmount) stake else freeBetAmount
        }
    }

    return amount
}

fun JalveDor.isFreeBetBonusApplicable() =
    betBonusWrapper.freeBetBonus?.enabled == true && isFreeBetBonusChecked && betBonusWrapper.freeBetBonus?.value.isValid

fun JalveDor.isWageringBonusApplicable() =
    betBonusWrapper.wageringBonus?.enabled == true && betBonusWrapper.wageringBonus?.value.isValid

// Name of the bonus account that pays for the applied bonus, "undefined" when there is none
fun JalveDor.getFreeBetAccountName() =
    when {
        // Free-bet is tested first, so a valid free-bet amount decides the account even when a
        // wagering limit exists too.
        getFreeBetBonusAmount().isValid ->
            norriViaUser?.balance?.accounts
                ?.firstOrNull { it.type == BalanceAccountType.BONUS_MONEY && it.category == BonusCategoryType.FREE_BET }
                ?.name

        getWageringBonusAmountLimit().isValid ->
            norriViaUser?.balance?.accounts
                ?.firstOrNull { CommonUtils.isNonFreeBetSportsbookAccount(it) }
                ?.name

        else -> null
    } ?: "undefined"

fun PredefinedStakes.bindPredefinedStakes(
    predefinedCaptionView: View?,
    predefinedStakesContainer: LinearLayout,
    config: AppConfig2,
    stakeChangeListener: StakeChangeListener?
) {
    // At most four predefined stakes are shown
    val stakes = this.stakes?.take(4)?.let { it.toMutableList() } ?: emptyList()

    ViewUtils.inflateAndBindViews(
        predefinedStakesContainer, stakes, StakePickViewFactory,
        ConfigStakeCallback(config, stakeChangeListener)
    )

    // Visibility follows the full stakes list, not the truncated one, so a null or empty list
    // hides both caption and container.
    predefinedCaptionView?.visibility =
        if (CollectionUtils.isNotNullOrEmpty(this.stakes)) View.VISIBLE else View.GONE
    predefinedStakesContainer.visibility =
        if (CollectionUtils.isNotNullOrEmpty(this.stakes)) View.VISIBLE else View.GONE
}

/**
 * Translates the title key and formats value with the JalveDor's money format, attaching its
 * currency.
 */
fun createBonusStakeModel(
    jalvedor: JalveDor,
    localizationManager: LocalizationManager,
    value: Double,
    title: String
) = BonusStakeViewModel(
    title = localizationManager.translate(title),
    valueText = jalvedor.localizedMoneyFormat.format(value),
    iconCurrency = jalvedor.currency
)
